package com.hd.wallpaper.theme.wallcraft.models

/**
 * One category's wallpapers as the API answers them, filled by Gson.
 */
class CateImgModel(val cateName: CateName?) {
    class CateName(val totalCount: Int?, val name: String?, val cateImages: ArrayList<CateImage>?)

    class CateImage(val id: Int?, val title: String?, val fullImage: String?, val thumbImage: String?)
}
