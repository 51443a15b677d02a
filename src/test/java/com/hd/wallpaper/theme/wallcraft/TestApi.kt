package com.hd.wallpaper.theme.wallcraft

import com.sun.net.httpserver.HttpServer

import java.nio.file.Paths

import org.robolectric.shadows.ShadowLooper

import wallpaperapi.WallpaperApiServer

/**
 * The API stand-in from stubs/ on 127.0.0.1, and RetrofitClient's setting pointed at it. RetrofitClient
 * keeps the first address it reads, so the port stays the same across stop and start.
 */
object TestApi {
    private var server: HttpServer? = null
    private var port = 0

    fun start() {
        if (server == null) {
            server = WallpaperApiServer.start(port, Paths.get("stubs/server/data"))
            port = server!!.address.port
            System.setProperty("wallcraft.api.url", "http://127.0.0.1:$port/api/")
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }
}
