// Test-only shim for the host: Robolectric 4.18.1's ShadowWallpaperManager has fields of this
// API 36 type, which android-all 15 (SDK 35) lacks, so WallpaperManager fails to load without it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
