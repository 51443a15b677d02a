/*
 * Shows wallpapers from a WallTypeModel list, lets the user apply one to the home screen, the lock
 * screen or both, and toggles favorites stored in FavDB. onCreateViewHolder must run before any
 * bind because it sets favDB, and on first start it also seeds the table. Each bind first reads
 * the stored favorite status into model.isLiked and the heart icon. It then loads the full image
 * through Glide and wires the wallpaper and favorite listeners. setWallpaper downloads a bitmap
 * into a Glide target and applies it with WallpaperManager, showing progressDialog until the load
 * fails or a setBitmap attempt ends.
 */
package com.hd.wallpaper.theme.wallcraft.adapters

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.helpers.FavDB
import com.hd.wallpaper.theme.wallcraft.models.WallTypeModel

/**
 * mList may be null in the type, but getItemCount and onBindViewHolder dereference it with !!, so
 * a null list throws NullPointerException once RecyclerView asks for the count.
 */
class SelectAnyoneAdapter(private val mList: ArrayList<WallTypeModel>?, val context: Context) :
    RecyclerView.Adapter<SelectAnyoneAdapter.ViewHolder>() {

    /**
     * This field is replaced on each bind, and each drawable is handed to Glide as that row's
     * placeholder.
     */
    private var circularProgressDrawable: CircularProgressDrawable? = null
    private var favDB: FavDB? = null
    /**
     * This field is kept so the Glide callbacks in setWallpaper can dismiss the dialog. Each
     * setWallpaper call replaces it with a new one.
     */
    private var progressDialog: ProgressDialog? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectWallpaper: ImageView = itemView.findViewById<ImageView>(R.id.select_wallpaper)
        val btnFav: ImageView = itemView.findViewById<ImageView>(R.id.btn_add_to_favorite)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        //create database
        // A new FavDB is made on every onCreateViewHolder call, and later binds use the most
        // recent one.
        favDB = FavDB(context)

        //FIRST START OF THE APP
        if (context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean(
                "firstStart",
                true
            )
        ) {
            // favDB is assigned just above, so the !! inside does not throw. The method clears the
            // firstStart flag, so later holders skip this step.
            createTableOnFirstStart()
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.select_recycler_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Spinner settings are a 5px stroke and a 50px radius, and start() begins the animation
        // that shows until Glide delivers the image.
        circularProgressDrawable = CircularProgressDrawable(context)
        // set stroke width here
        circularProgressDrawable!!.strokeWidth = 5f
        circularProgressDrawable!!.centerRadius = 50f
        circularProgressDrawable!!.start()

        val model = mList!![position]

        // Runs before the listeners are set, so isLiked holds the stored status when the heart is
        // tapped. With no matching row, isLiked stays as it was and the icon shows the empty heart.
        readCursorData(model, holder)
        // When offline, no load is started and a toast appears for each row bound.
        if (isConnected(context)) {
            // DiskCacheStrategy.DATA caches the downloaded source bytes, so a later setWallpaper
            // load of the same URL can be read from disk.
            Glide.with(context).load(model.fullImage).placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.selectWallpaper)
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
        Log.d("fullImg", model.fullImage.toString())
        Log.d("thumbImg", model.thumbImage.toString())

        holder.selectWallpaper.setOnClickListener {

            // Init bottom sheet dialog for set wallpaper either on Home or Lock or both
            val dialog = BottomSheetDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.set_wallpaper_dialog, null)
            dialog.setContentView(view)
            dialog.show()

            val setHome: TextView = view.findViewById(R.id.tv_set_home_screen)
            val setLock: TextView = view.findViewById(R.id.tv_set_lock_screen)
            val setBoth: TextView = view.findViewById(R.id.tv_set_both)

            setHome.setOnClickListener {
                // The second argument selects the target: 0 for home, 1 for lock, 2 for both.
                // fullImage!! throws if the model has no image URL.
                setWallpaper(model.fullImage!!, 0)
                dialog.dismiss()
            }

            // The lock-only option is hidden below API 24 (N), because setBitmap with FLAG_LOCK
            // only exists from that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                setLock.visibility = View.GONE
            } else {
                setLock.setOnClickListener {

                    setWallpaper(model.fullImage!!, 1)
                    dialog.dismiss()
                }
            }

            setBoth.setOnClickListener {

                setWallpaper(model.fullImage!!, 2)
                dialog.dismiss()
            }

        }

        holder.btnFav.setOnClickListener {
            // isLiked is compared as the strings "0" and "1". Any other value, such as null on a
            // model with no stored row, makes the tap do nothing.
            if (model.isLiked == "0") {

                model.isLiked = "1"
                // The row is written with isLiked already set to "1", so a later readCursorData
                // shows the filled heart.
                favDB!!.insertIntoTheDatabase(model.title, model.fullImage, model.id, model.isLiked)
                holder.btnFav.setImageResource(R.drawable.ic_baseline_favorite_24)
                Toast.makeText(context, R.string.saved_fav, Toast.LENGTH_SHORT).show()

            } else if (model.isLiked == "1") {

                model.isLiked = "0"
                // The row is removed by id, so readCursorData will find no row and leave the empty
                // heart.
                favDB!!.remove_fav(model.id)
                holder.btnFav.setImageResource(R.drawable.ic_baseline_favorite_null_24)
                Toast.makeText(context, R.string.removed_fav, Toast.LENGTH_SHORT).show()
            }

        }

    }


    override fun getItemCount(): Int {
        //Return the total count of items
        return mList!!.size
    }

    /**
     * activeNetworkInfo is null when there is no default network. The result is true only when a
     * network exists and reports connected.
     */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * true is returned right after the load starts, before the bitmap arrives, so the result does
     * not tell whether the wallpaper was set.
     */
    private fun setWallpaper(image: String, check: Int): Boolean {
        initProgressDialog()
        // CustomTarget built without a size loads the bitmap at its original dimensions.
        Glide.with(context).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val wallpaperManager = WallpaperManager.getInstance(context)
                if (check == 0) {
                    try {
                        wallpaperManager.setBitmap(bitmap)
                        // The dialog is dismissed after each setBitmap attempt, in both the
                        // success and exception paths, and a toast tells which.
                        progressDialog!!.dismiss()
                        Toast.makeText(context, R.string.set_home, Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog!!.dismiss()
                        Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                    }
                    // check for lock
                } else if (check == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            // A null crop uses the whole bitmap, true allows a backup, and
                            // FLAG_LOCK sets only the lock screen.
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                            progressDialog!!.dismiss()
                            Toast.makeText(context, R.string.set_lock, Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressDialog!!.dismiss()
                            Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                        }
                    }
                    //check for both
                } else if (check == 2) {
                    try {
                        // The home screen is set first. If the lock call then throws, the home
                        // wallpaper has already changed but the not_set toast is shown.
                        wallpaperManager.setBitmap(bitmap)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                        }
                        progressDialog!!.dismiss()
                        Toast.makeText(context, R.string.set_both, Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog!!.dismiss()
                        Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // A failed download dismisses the dialog and reports not_set.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                progressDialog!!.dismiss()
                Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show()
            }

            // The bitmap is used only inside onResourceReady, so nothing is held that needs
            // releasing here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return true
    }

    private fun createTableOnFirstStart() {
        // apply() writes the flag in the background but updates the in-memory preferences at once,
        // so the next getBoolean call already reads false.
        favDB!!.insertEmpty()
        // set the first time to false
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("firstStart", false)
        editor.apply()
    }

    @SuppressLint("Range")
    private fun readCursorData(wallTypeModel: WallTypeModel, holder: ViewHolder) {
        val cursor: Cursor? = favDB!!.read_all_data(wallTypeModel.id)
        val db: SQLiteDatabase = favDB!!.readableDatabase
        var fav_status: String?
        // A recycled row may still show the previous item's filled heart.
        holder.btnFav.setImageResource(R.drawable.ic_baseline_favorite_null_24)
        try {
            // Every row for the id is read, and the last row's status wins for both isLiked and
            // the icon.
            while (cursor!!.moveToNext()) {
                fav_status = cursor.getString(cursor.getColumnIndex(FavDB.FAVORITE_STATUS))
                wallTypeModel.isLiked = fav_status

                if (fav_status != null && fav_status == "1") {

                    holder.btnFav.setImageResource(R.drawable.ic_baseline_favorite_24)
                } else if (fav_status != null && fav_status == "0") {
                    holder.btnFav.setImageResource(R.drawable.ic_baseline_favorite_null_24)
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close()
            // This runs in finally, so the cursor and database are closed even when reading a
            // column throws.
            db.close()
        }
    }

    private fun initProgressDialog() {
        // A new dialog is made on each call. setContentView comes after show(), and the
        // transparent window background leaves only the progress_dialog layout visible.
        progressDialog = ProgressDialog(context)
        progressDialog!!.show()
        progressDialog!!.setContentView(R.layout.progress_dialog)
        progressDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
