package com.hd.wallpaper.theme.wallcraft.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.ItemClicked
import com.hd.wallpaper.theme.wallcraft.OnClicked
import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.models.CategoriesModel

/**
 * Shows category names and highlights the selected one. mList must be non-null before the first
 * count or bind, since both use it with !!.
 */
class CateAdapter(
    private var mList: ArrayList<CategoriesModel.Category>?,
    val context: Context,
    private val callback: ItemClicked,
    val onClicked: OnClicked,
) : RecyclerView.Adapter<CateAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted until a click or search mode changes it.
     */
    private var selected = 0
    private var searchClick: Boolean? = false
    /**
     * True makes the next bind draw every row unhighlighted. This call does not refresh the list
     * itself, and any category click resets it to false.
     */
    fun selectedCate(condition: Boolean) {
        this.searchClick = condition
        Log.d("searchClick", searchClick.toString())
    }

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // inflates the cat_recycler_item view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cat_recycler_item, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val category = mList!![position]
        holder.catName.text = category.name


        // Exact, case-sensitive matches only. These three stored names get display labels; every
        // other name is shown as stored.
        if (category.name.equals("engine",ignoreCase = false)){
            holder.catName.text = "Engine"
        }

            if (category.name.equals("CityEscape",ignoreCase = false)){
                holder.catName.text = "Cityscape"
        }

            if (category.name.equals("SuperHero",ignoreCase = false)){
                holder.catName.text = "Super Hero"
        }

        // marks the clicked category as selected and reports it
        holder.itemView.setOnClickListener {
            // position and category are captured at bind time. The whole-list refresh below
            // rebinds every row, so the captured values stay current.
            onClicked.onClickedItem(position)
            this@CateAdapter.searchClick = false
            selected = position
            // A full refresh is needed because the previously highlighted row also has to be
            // redrawn.
            notifyDataSetChanged()
             callback.onCategorySelected(
                category.id,
                category.name,
                category.slug
            )

        }
        // Search mode overrides the selection, so no row is highlighted.
        if (searchClick == true)
            holder.catName.setBackgroundResource(R.drawable.rectangle)
        else if (selected == position)
            holder.catName.setBackgroundResource(R.drawable.ic_rectangle)
        else
            holder.catName.setBackgroundResource(R.drawable.rectangle)
    }
    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList!!.size
    }

    // Holds the category name view
    @SuppressLint("ResourceAsColor")
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val catName: TextView = itemView.findViewById(R.id.cat_name)

    }

    /**
     * Copies newList, so later changes to the caller's list don't reach the adapter. selected
     * keeps its index, which now points into the new list.
     */
    fun setFilter(newList: List<CategoriesModel.Category>) {
        mList = ArrayList<CategoriesModel.Category>().apply {
            addAll(newList)
        }
        notifyDataSetChanged()
    }
}
