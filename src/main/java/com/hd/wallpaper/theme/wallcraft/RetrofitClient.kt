package com.hd.wallpaper.theme.wallcraft

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Process-wide singleton that holds the one Api built for this app.
 */
class RetrofitClient private constructor(context: Context) {
    val myApi: Api

    companion object {
        private var instance: RetrofitClient? = null
        /**
         * Synchronized so concurrent first calls build only one client; later calls ignore the
         * context they pass.
         */
        @Synchronized
        fun getInstance(context: Context): RetrofitClient {
            if (instance == null) {
                instance = RetrofitClient(context)
            }
            return instance!!
        }
    }

    init {
        // Response cache in the app cache directory, capped at 5 * 1024 * 1024 = 5,242,880 bytes.
        val cache = Cache(context.cacheDir, (5 * 1024 * 1024).toLong())
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .cache(cache)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://assets.example/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        myApi = retrofit.create(Api::class.java)
    }
}
