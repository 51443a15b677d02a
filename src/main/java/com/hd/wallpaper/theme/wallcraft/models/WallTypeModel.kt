package com.hd.wallpaper.theme.wallcraft.models

import java.io.Serializable

/**
 * One wallpaper as the lists show it. Serializable, since the list travels in an Intent; isLiked
 * holds FavDB's status, "0" or "1".
 */
class WallTypeModel(
    val cat: Int,
    val isPremium: Boolean,
    val id: Int,
    val title: String?,
    val fullImage: String?,
    val thumbImage: String?,
    var isLiked: String?
) : Serializable
