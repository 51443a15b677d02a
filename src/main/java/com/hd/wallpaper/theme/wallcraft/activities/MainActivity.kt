/*
 * Builds the home screen from resources and routes its clicks. The toolbar icons and the see-all
 * button send clicks to onClick, which starts the premium or all-wallpapers screen or opens a menu
 * dialog. Two horizontal lists show colour swatches: plain ones come from plain_colors, and
 * gradient ones pair gradient_start_colors with gradient_end_colors by index. The menu and the
 * rate-us dialog are inflated anew from their view bindings each time they open, and every
 * listener is set before the dialog is shown.
 */
package com.hd.wallpaper.theme.wallcraft.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.adapters.GradientColorAdapter
import com.hd.wallpaper.theme.wallcraft.adapters.PlainColorAdapter
import com.hd.wallpaper.theme.wallcraft.databinding.AlertDialogBinding
import com.hd.wallpaper.theme.wallcraft.databinding.RateUsDialgueBinding
import com.hd.wallpaper.theme.wallcraft.models.GradientColorModel
import com.hd.wallpaper.theme.wallcraft.models.PlainColorModel

/**
 * Home: the menu, the premium and all-wallpapers entries, and the plain and gradient colours.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.app_name)
        // These three views all route to onClick, which tells them apart by view id.
        findViewById<ImageView>(R.id.toolbar_options).setOnClickListener(this)
        findViewById<ImageView>(R.id.toolbar_premium).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_see_all).setOnClickListener(this)

        val plainColorAdapter = PlainColorAdapter()
        // One PlainColorModel is made per colour int, always with colorType false, so the plain
        // list has exactly as many items as plain_colors has entries.
        plainColorAdapter.updateData(resources.getIntArray(R.array.plain_colors)
            .mapTo(ArrayList()) { PlainColorModel(it, false) })
        showList(R.id.plain_color_recycler, plainColorAdapter)

        val endColors = resources.getIntArray(R.array.gradient_end_colors)
        val gradientColorAdapter = GradientColorAdapter()
        gradientColorAdapter.updateData(resources.getIntArray(R.array.gradient_start_colors)
            .mapIndexedTo(ArrayList()) { i, start -> GradientColorModel(start, endColors[i], true) })
        showList(R.id.gradient_color_recycler, gradientColorAdapter)
    }

    private fun showList(id: Int, adapter: RecyclerView.Adapter<*>) {
        val recyclerView = findViewById<RecyclerView>(id)
        // The layout is horizontal and not reversed, so swatch 0 sits at the start of the row.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            R.id.toolbar_options -> showMenu()
            R.id.toolbar_premium -> startActivity(Intent(this, PremiumActivity::class.java))
            R.id.btn_see_all -> startActivity(Intent(this, SeeAllWallpaperActivity::class.java))
        }
    }

    private fun showMenu() {
        val binding = AlertDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        // Each choice closes the menu before it acts.
        val choose = { action: () -> Unit ->
            View.OnClickListener {
                dialog.dismiss()
                action()
            }
        }
        binding.navFavorite.setOnClickListener(choose { startActivity(Intent(this, FavoriteActivity::class.java)) })
        binding.navRating.setOnClickListener(choose { showRateUs() })
        binding.navPrivacyPolicy.setOnClickListener(choose { open(Intent.ACTION_VIEW, R.string.privacy_policy_url) })
        binding.navMore.setOnClickListener(choose { open(Intent.ACTION_VIEW, R.string.more_apps_url) })
        binding.navSupports.setOnClickListener(choose { open(Intent.ACTION_SENDTO, R.string.support_mail) })
        dialog.show()
    }

    private fun open(action: String, address: Int) {
        // The string resource is parsed unchanged into the Intent's data, so each string must
        // already be a complete URI for its action.
        startActivity(Intent(action, Uri.parse(getString(address))))
    }

    private fun showRateUs() {
        val binding = RateUsDialgueBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        // The list index is the star's rank, 0 for the first star, and the fill rule below depends
        // on this order.
        val stars = listOf(binding.firstStar, binding.secondStar, binding.thirdStar, binding.fourthStar, binding.fifthStar)
        // Star N fills stars 1 to N and empties the rest.
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                // Each tap repaints all five stars. Tapping the fourth star (index 3) fills
                // indices 0 to 3; tapping the second (index 1) after that leaves only 0 and 1
                // filled. The chosen count lives only in the images.
                stars.forEachIndexed { i, other ->
                    other.setImageResource(if (i <= index) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
                }
            }
        }
        binding.rateUsOnGoogletv.setOnClickListener {
            // The store link is built from this app's own package name, and the dialog closes
            // after the activity is started.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            dialog.dismiss()
        }
        // The next opening inflates a new layout, so a star choice is not kept between openings.
        binding.cancelDialougeiV.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
