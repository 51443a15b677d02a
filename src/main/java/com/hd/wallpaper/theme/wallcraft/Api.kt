package com.hd.wallpaper.theme.wallcraft

import com.hd.wallpaper.theme.wallcraft.models.CateImgModel
import com.hd.wallpaper.theme.wallcraft.models.CategoriesModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The wallpaper API: the list of categories, and the wallpapers of one category by its slug.
 */
interface Api {
    @get:GET("categories")
    val categories: Call<CategoriesModel>

    @GET("categories/{slug}")
    fun getCateImg(@Path("slug") slug: String): Call<CateImgModel>
}
