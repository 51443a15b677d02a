package com.hd.wallpaper.theme.wallcraft.models

/**
 * The categories answer of the API, filled by Gson.
 */
class CategoriesModel(
    val totalCount: Int?,
    val categories: ArrayList<Category>?
) {
    class Category(val id: Int?, val name: String?, val slug: String)
}
