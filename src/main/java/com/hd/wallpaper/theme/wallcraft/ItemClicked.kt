package com.hd.wallpaper.theme.wallcraft

/**
 * Told which category was chosen in CateAdapter.
 */
interface ItemClicked {
    fun onCategorySelected(id: Int?, name: String?, slug: String)
}
