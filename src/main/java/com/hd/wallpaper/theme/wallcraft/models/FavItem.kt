package com.hd.wallpaper.theme.wallcraft.models

/**
 * One saved favourite, read from FavDB.
 */
class FavItem(val id: Int, val title: String?, val image: String)
