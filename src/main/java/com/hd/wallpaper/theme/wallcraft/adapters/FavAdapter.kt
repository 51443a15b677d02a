/*
 * Lists the user's saved wallpapers, lets each one be removed from favourites, and lets a tapped
 * one be applied to the home screen, the lock screen or both. Binding loads the image with Glide
 * and wires two actions. The favourite button deletes the row from FavDB and from the backing
 * list. Tapping the image opens a bottom sheet whose three choices call setWallpaper with code 0,
 * 1 or 2. setWallpaper shows a progress dialog, downloads the full bitmap through Glide and hands
 * it to WallpaperManager; the dialog is then dismissed with a toast on success, on a setBitmap
 * exception or on a failed load.
 */
package com.hd.wallpaper.theme.wallcraft.adapters

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.helpers.FavDB
import com.hd.wallpaper.theme.wallcraft.models.FavItem

class FavAdapter(private val mList: ArrayList<FavItem>, val context: Context) :
    RecyclerView.Adapter<FavAdapter.ViewHolder>() {

    /**
     * Created in onCreateViewHolder, which runs before any row is bound, so the non-null assertion
     * in the remove handler holds once a row exists.
     */
    private var favDB: FavDB? = null
    /**
     * Replaced by initProgressDialog on each setWallpaper call; the Glide callbacks dismiss
     * whichever dialog is current when the load finishes.
     */
    var progressDialog: ProgressDialog? = null

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the fav_item view
        // that is used to hold list item
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fav_item, parent, false)

        // Reassigned for every new holder; each instance is built from the same adapter context.
        favDB = FavDB(context)

        return ViewHolder(view)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val favItem = mList[position]

        Glide.with(context).load(favItem.image).into(holder.selectWallpaper)

        holder.selectWallpaper.setOnClickListener {
            val dialog = BottomSheetDialog(context)
            // Inflated without a parent because the bottom sheet supplies its own container when
            // setContentView is called.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.set_wallpaper_dialog, null)

            dialog.setContentView(view)
            dialog.show()


            val tvSetHomeScreen = view.findViewById<TextView>(R.id.tv_set_home_screen)
            val tvSetLockScreen = view.findViewById<TextView>(R.id.tv_set_lock_screen)
            val tvSetBoth = view.findViewById<TextView>(R.id.tv_set_both)

            tvSetHomeScreen.setOnClickListener {
                setWallpaper(favItem.image, 0)
                dialog.dismiss()
            }

            // The lock-screen option is hidden below Android N (API 24), where the flag-taking
            // setBitmap overload does not exist, so code 1 is only sent on N and later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                tvSetLockScreen.visibility = View.GONE
            } else {
                tvSetLockScreen.setOnClickListener {
                    setWallpaper(favItem.image, 1)
                    dialog.dismiss()
                }
            }

            tvSetBoth.setOnClickListener {
                setWallpaper(favItem.image, 2)
                dialog.dismiss()
            }

        }

        // Deletes the stored favourite by its id first, then drops the row locally, so the list
        // matches the database without a reload.
        holder.btnFav.setOnClickListener {
            favDB!!.remove_fav(favItem.id)
            removeItem(position)
            Toast.makeText(context, R.string.removed_fav, Toast.LENGTH_SHORT).show()
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the wallpaper image and the favourite button
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val selectWallpaper: ImageView = ItemView.findViewById(R.id.fav_Wall)
        val btnFav: ImageView = ItemView.findViewById(R.id.fav_btn)
    }

    /**
     * Removes the item and notifies RecyclerView. For example, deleting index 2 of 5 leaves 4
     * items and marks 4 items from index 2 as changed. A full rebind follows, so the remaining
     * rows pick up their new positions in their click handlers.
     */
    private fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, mList.size)
        notifyDataSetChanged()
    }

    /**
     * check selects the target: 0 makes the plain setBitmap call, 1 sets the lock screen only, and
     * 2 makes the plain call followed by the lock-screen call. Returns true as soon as the load is
     * queued, before the bitmap is applied; the outcome is reported only by toast.
     */
    private fun setWallpaper(image: String, check: Int): Boolean {
        initProgressDialog()
        Glide.with(context)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                @SuppressLint("SuspiciousIndentation")
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Each setBitmap attempt below dismisses the dialog whether it succeeds or
                    // throws, and a toast tells which.
                    val myWallpaperManager = WallpaperManager.getInstance(context)

                        if (check == 0) {
                            try {
                                myWallpaperManager.setBitmap(resource)
                                progressDialog!!.dismiss()
                                Toast.makeText(context, R.string.set_home, Toast.LENGTH_SHORT)
                                    .show()
                            }catch (e: Exception){
                                e.printStackTrace()
                                progressDialog!!.dismiss()
                                Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                            }
                        } else if (check == 1) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                try {
                                    // A null crop hint applies the whole bitmap, true allows the
                                    // wallpaper to be backed up, and FLAG_LOCK limits the change
                                    // to the lock screen.
                                    myWallpaperManager.setBitmap(
                                        resource, null,
                                        true, WallpaperManager.FLAG_LOCK
                                    )
                                    progressDialog!!.dismiss()
                                    Toast.makeText(context, R.string.set_lock, Toast.LENGTH_SHORT)
                                        .show()
                                }catch (e: Exception){
                                    e.printStackTrace()
                                    progressDialog!!.dismiss()
                                    Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else if (check == 2) {
                            try {
                                myWallpaperManager.setBitmap(resource)
                                // Below N only the plain call above runs for code 2.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    myWallpaperManager.setBitmap(
                                        resource, null,
                                        true, WallpaperManager.FLAG_LOCK
                                    )
                                }
                                progressDialog!!.dismiss()
                                Toast.makeText(context, R.string.set_both, Toast.LENGTH_SHORT)
                                    .show()
                            }catch (e: Exception){
                                e.printStackTrace()
                                progressDialog!!.dismiss()
                                Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                            }
                        }

                }

                // Dismisses the dialog opened by initProgressDialog when the image can't be
                // downloaded; otherwise it would stay up.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    progressDialog!!.dismiss()
                    Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                }

                // Nothing to release here: the bitmap is used only inside onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        return true
    }
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context)
        // show() runs before setContentView, so the custom layout replaces the content the dialog
        // sets up when it is first shown; the transparent window background leaves only that
        // layout visible.
        progressDialog!!.show()
        progressDialog!!.setContentView(R.layout.progress_dialog)
        progressDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
