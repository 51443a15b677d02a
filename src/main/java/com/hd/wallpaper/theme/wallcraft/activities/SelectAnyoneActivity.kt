/*
 * Shows wallpapers in a slider and saves the one in view. onCreate picks one of two modes from the
 * Intent. With "colorPosition" it renders that colour or gradient into a cached PNG and shows it
 * as a one-item list. Otherwise it takes the serialized list, the start "position" and the "slug"
 * title. The slider's layout manager reports the selected position through onItemSelected, which
 * keeps selected current. The download button saves list[selected] into the app's pictures folder
 * through Glide.
 */
package com.hd.wallpaper.theme.wallcraft.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.SliderLayoutManager
import com.hd.wallpaper.theme.wallcraft.adapters.SelectAnyoneAdapter
import com.hd.wallpaper.theme.wallcraft.databinding.ActivitySelectAnyoneBinding
import com.hd.wallpaper.theme.wallcraft.models.WallTypeModel

import java.io.File

/**
 * Wallpaper viewer: the list from the grid, or one colour wallpaper, in a slider that can set,
 * favourite and download the wallpaper in view.
 */
class SelectAnyoneActivity : AppCompatActivity(), SliderLayoutManager.OnItemSelectedListener {

    private lateinit var binding: ActivitySelectAnyoneBinding
    private lateinit var list: ArrayList<WallTypeModel>
    /**
     * Index into list of the wallpaper in view. It starts at the Intent's position, or at 0 in
     * colour mode.
     */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAnyoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shared toolbar is reused: the premium icon is hidden, and the options icon becomes a
        // back arrow that finishes the screen.
        binding.include.toolbarPremium.visibility = View.GONE
        binding.include.toolbarOptions.setImageResource(R.drawable.ic_baseline_arrow_back_ios_24)
        binding.include.toolbarOptions.setOnClickListener { finish() }

        if (intent.hasExtra("colorPosition")) {
            binding.include.toolbarTitle.setText(R.string.color_wallpaper)
            // A missing colorType reads as false, so the home's plain swatches, which send no
            // colorType, render as plain colours.
            list = arrayListOf(colorWallpaper(intent.getIntExtra("colorPosition", 0), intent.getBooleanExtra("colorType", false)))
        } else {
            binding.include.toolbarTitle.text = intent.getStringExtra("slug")
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            list = intent.getSerializableExtra("list") as ArrayList<WallTypeModel>
            // selected is set before the scroll below, so the slider opens on the tapped
            // wallpaper.
            selected = intent.getIntExtra("position", 0)
        }

        val sliderLayoutManager = SliderLayoutManager(this)
        // Registering this activity as the callback is what keeps selected in step with the
        // slider.
        sliderLayoutManager.callback = this
        binding.selectAnyoneRecycler.layoutManager = sliderLayoutManager
        binding.selectAnyoneRecycler.adapter = SelectAnyoneAdapter(list, this)
        binding.selectAnyoneRecycler.scrollToPosition(selected)
        binding.btnDownload.setOnClickListener { download(list[selected]) }
    }

    override fun onItemSelected(layoutPosition: Int) {
        // NO_POSITION (-1) is skipped, so selected stays a valid index for the download button.
        if (layoutPosition != RecyclerView.NO_POSITION) {
            selected = layoutPosition
        }
    }

    /**
     * Renders the colour or gradient at position of the home's arrays into a PNG in the cache
     * folder, as a wallpaper that the adapter shows like any other.
     */
    private fun colorWallpaper(position: Int, gradient: Boolean): WallTypeModel {
        val drawable: Drawable = if (gradient) {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                resources.getIntArray(R.array.gradient_start_colors)[position],
                resources.getIntArray(R.array.gradient_end_colors)[position]))
        } else {
            ColorDrawable(resources.getIntArray(R.array.plain_colors)[position])
        }
        val metrics = resources.displayMetrics
        // The bitmap matches the display in pixels. At ARGB_8888 that is 4 bytes a pixel, about 10
        // MB for a 1080 × 2400 screen.
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        // The file name holds the kind and the position, e.g. gradient_3.png, so reopening the
        // same swatch rewrites the same file.
        val file = File(cacheDir, (if (gradient) "gradient_" else "plain_") + position + ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both image fields point at the local file. The id is the hash of the file name, so it is
        // stable for one swatch, and isLiked starts as "0".
        return WallTypeModel(0, false, file.name.hashCode(), getString(R.string.color_wallpaper), file.path, file.path, "0")
    }

    private fun download(model: WallTypeModel) {
        binding.progressBar2.visibility = View.VISIBLE
        // Glide decodes fullImage into a bitmap off the main thread and calls the target back on
        // the main thread.
        Glide.with(this).asBitmap().load(model.fullImage).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Files are named by wallpaper id, so saving the same wallpaper twice overwrites
                // the earlier file. The folder is app-specific external storage.
                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper_${model.id}.png")
                file.outputStream().use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }
                binding.progressBar2.visibility = View.GONE
                Toast.makeText(this@SelectAnyoneActivity, R.string.downloaded, Toast.LENGTH_SHORT).show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load only hides the spinner, and no message is shown.
                binding.progressBar2.visibility = View.GONE
            }

            // There is nothing to release, since the bitmap is used only inside onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
