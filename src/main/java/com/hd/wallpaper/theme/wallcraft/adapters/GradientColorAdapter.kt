/*
 * Shows a list of gradient swatches and opens SelectAnyoneActivity for the one tapped. updateData
 * replaces the adapter's own list and redraws every row. Each bind paints a two-stop gradient from
 * the model's colors and sets a click listener. The listener always passes the row position, and
 * passes colorType only when it is true.
 */
package com.hd.wallpaper.theme.wallcraft.adapters

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.activities.SelectAnyoneActivity
import com.hd.wallpaper.theme.wallcraft.models.GradientColorModel

class GradientColorAdapter : RecyclerView.Adapter<GradientColorAdapter.ViewHolder>() {
    /**
     * The adapter owns this list, and updateData copies items into it, so adding or removing items
     * in the caller's list has no effect here until the next updateData call.
     */
    private val mList: ArrayList<GradientColorModel> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorImg: ImageView = itemView.findViewById<ImageView>(R.id.color_img)
    }

    fun updateData(arrayList: ArrayList<GradientColorModel>) {
        // The list is cleared before adding, so the new data replaces the old instead of being
        // appended. notifyDataSetChanged then rebinds every visible row, which keeps the positions
        // captured in listeners current.
        mList.clear()
        mList.addAll(arrayList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.color_recycler_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = mList[position]
        try {
            // startColor sits at the top and endColor at the bottom, so 0xFFFF0000 and 0xFF0000FF
            // fade from red to blue downward.
            holder.colorImg.setImageDrawable(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(mList[position].startColor, mList[position].endColor)
            ))
        } catch (error: Error) {
            // Only Error is caught here; it is logged and binding goes on to set the click
            // listener.
            error.printStackTrace()
        }
        holder.itemView.setOnClickListener {

            // Both branches start the same activity with colorPosition, so when colorType is false
            // the receiver finds no colorType extra at all.
            if (color.colorType) {
                val intent = Intent(it.context, SelectAnyoneActivity::class.java)
                intent.putExtra("colorType", color.colorType)
                intent.putExtra("colorPosition", position)
                it.context.startActivity(intent)
            } else {
                val intent = Intent(it.context, SelectAnyoneActivity::class.java)
                intent.putExtra("colorPosition", position)
                it.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
