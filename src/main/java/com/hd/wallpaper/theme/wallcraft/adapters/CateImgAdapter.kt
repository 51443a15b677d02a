/*
 * Shows a grid of wallpaper thumbnails for one category and sends each tap to one of two screens
 * based on the item's premium flag. The list starts empty and is filled by updateData, which
 * replaces its contents in place and redraws every row. Each bind loads the thumbnail with Glide
 * behind a spinning placeholder. Premium items open PremiumActivity. Other items open
 * SelectAnyoneActivity with the category, the tapped index and the whole list, so the next screen
 * can page through the same items.
 */
package com.hd.wallpaper.theme.wallcraft.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.activities.PremiumActivity
import com.hd.wallpaper.theme.wallcraft.activities.SelectAnyoneActivity
import com.hd.wallpaper.theme.wallcraft.models.WallTypeModel

class CateImgAdapter(
    private val cat_name: String,
    val context: Context
) : RecyclerView.Adapter<CateImgAdapter.ViewHolder>() {

    /**
     * Public and refilled in place by updateData rather than reassigned, so any code holding this
     * reference sees the replaced contents.
     */
    var mList: ArrayList<WallTypeModel> = ArrayList()
    private var circularProgressDrawable: CircularProgressDrawable? = null

    // replaces the shown wallpapers
    fun updateData(arrayList : ArrayList<WallTypeModel>) {
        mList.clear()
        mList.addAll(arrayList)
        notifyDataSetChanged()
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.img_recycler_item, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A fresh spinner is built on every bind and stored in the field, so each row's Glide
        // request gets its own placeholder; the stroke width of 5 and radius of 30 are in pixels.
        this.circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable?.strokeWidth = 5f
        circularProgressDrawable?.centerRadius = 30f
        circularProgressDrawable?.start()

        val wallTypeModel = mList[position]
        Glide.with(context).load(wallTypeModel.thumbImage).placeholder(circularProgressDrawable)
            .into(holder.imgWall)

            if (wallTypeModel.isPremium){
                holder.itemView.setOnClickListener {
                    val intent = Intent(it.context, PremiumActivity::class.java)
                    it.context.startActivity(intent)
                }
            }else {
                holder.itemView.setOnClickListener {
                    val intent = Intent(it.context, SelectAnyoneActivity::class.java)
                    // Passes the category name under the key slug and the adapter position from
                    // bind time. The list is passed too, and goes in through the Serializable
                    // overload because ArrayList implements Serializable.
                    intent.putExtra("slug", cat_name)
                    intent.putExtra("position", position)
                    intent.putExtra("list", mList)
                    it.context.startActivity(intent)
                }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
    // Holds the wallpaper image view
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imgWall: ImageView = itemView.findViewById(R.id.img_Wall)
    }
}
