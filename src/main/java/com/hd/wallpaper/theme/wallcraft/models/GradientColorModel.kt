package com.hd.wallpaper.theme.wallcraft.models

/**
 * A gradient swatch, from startColor at the top to endColor at the bottom.
 */
class GradientColorModel(val startColor: Int, val endColor: Int, val colorType: Boolean)
