/*
 * Turns a RecyclerView into a horizontal slider that snaps to one item at a time and reports which
 * item sits at the centre once scrolling stops. The view is captured when it is attached to the
 * window, and a LinearSnapHelper is installed on it then. On each idle scroll state, the children
 * now on screen are measured against the list's horizontal centre, and the nearest one's layout
 * position goes to the listener in callback.
 */
package com.hd.wallpaper.theme.wallcraft

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SliderLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private lateinit var recyclerView: RecyclerView
    var callback: OnItemSelectedListener? = null

    /**
     * Keeps the view for the later centre search; onScrollStateChanged relies on this having run
     * first, since recyclerView is lateinit.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // attachToRecyclerView throws if a fling listener is already set, so a snap helper is
        // added only when none is present.
        if (recyclerView.onFlingListener == null) {
            val linearSnapHelper: SnapHelper = LinearSnapHelper()
            linearSnapHelper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * With a vertical orientation no horizontal scroll is consumed, and 0 is reported.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (orientation == HORIZONTAL) {
            super.scrollHorizontallyBy(dx, recycler, state)
        } else 0
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // Find the child whose center is nearest to the center of the list
                val recyclerViewCenterX = recyclerViewCenterX
                // Starting at the list width means a child whose centre is a full width or more
                // away is never picked; with no children, position stays NO_POSITION and that
                // value is still sent.
                var minDistance = recyclerView.width
                var position = RecyclerView.NO_POSITION
                val childCount = recyclerView.childCount
                for (index in 0 until childCount) {
                    val childAt = recyclerView.getChildAt(index)
                    // With the list at left 0 and 1000 wide, the centre is 500; a child spanning
                    // 300 to 700 has centre 500 and distance 0.
                    val distance =
                        Math.abs(getDecoratedLeft(childAt) + (getDecoratedRight(childAt) - getDecoratedLeft(
                            childAt
                        )) / 2 - recyclerViewCenterX)
                    if (distance < minDistance) {
                        position = recyclerView.getChildLayoutPosition(childAt)
                        minDistance = distance
                    }
                }
                if (callback != null) {
                    callback!!.onItemSelected(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val recyclerViewCenterX: Int
        get() = (recyclerView.right - recyclerView.left) / 2 + recyclerView.left


    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    /**
     * Forces horizontal layout whatever the LinearLayoutManager default would be.
     */
    init {
        this.orientation = HORIZONTAL
    }
}
