package com.hd.wallpaper.theme.wallcraft

/**
 * Told the adapter position of a clicked category.
 */
interface OnClicked {
    fun onClickedItem(position: Int)
}
