/*
 * Shows the subscription offer screen with a back button, a free-trial button and monthly and
 * annual plan choices. Every choice except back only shows the same short "Will Be Right Back
 * Soon" toast; no purchase or plan state is handled here.
 */
package com.hd.wallpaper.theme.wallcraft.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.hd.wallpaper.theme.wallcraft.R

class PremiumActivity : AppCompatActivity() , View.OnClickListener {

    /**
     * All four controls share this activity as their click listener, and onClick tells them apart
     * by view id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_start_free_trial).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.monthly_plan).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.annual_plan).setOnClickListener(this)
    }

    /**
     * Ids not listed here fall through the when and do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> finish()
            R.id.btn_start_free_trial -> Toast.makeText(
                this,
                "Will Be Right Back Soon",
                Toast.LENGTH_SHORT
            ).show()
            R.id.monthly_plan -> Toast.makeText(
                this,
                "Will Be Right Back Soon",
                Toast.LENGTH_SHORT
            ).show()
            R.id.annual_plan -> Toast.makeText(
                this,
                "Will Be Right Back Soon",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
