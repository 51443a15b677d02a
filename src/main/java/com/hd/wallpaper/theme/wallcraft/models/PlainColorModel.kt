package com.hd.wallpaper.theme.wallcraft.models

/**
 * A plain colour swatch; colorImg is the colour int.
 */
class PlainColorModel(val colorImg: Int, val colorType: Boolean)
