package com.hd.wallpaper.theme.wallcraft

import android.content.Context

import androidx.core.content.ContextCompat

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
            // The system property points the app at another server, such as the stand-in in stubs/.
            .baseUrl(System.getProperty("wallcraft.api.url", "https://assets.example/api/"))
            // Retrofit runs callbacks on the main thread only where it detects Dalvik; this keeps
            // them there on any host, as the callbacks touch views.
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        myApi = retrofit.create(Api::class.java)
    }
}
