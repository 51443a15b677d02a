/*
 * Screen that lists saved favourites from the local FavDB database in a three-column grid and lets
 * the user clear them all. fetchData rebuilds favList from a fresh cursor and either installs a
 * new FavAdapter or switches to the empty-state views. Clearing goes through a confirmation dialog
 * whose "yes" button deletes every row and then calls fetchData again, so the grid and empty state
 * follow the database.
 */
package com.hd.wallpaper.theme.wallcraft.activities

import android.annotation.SuppressLint
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.adapters.FavAdapter
import com.hd.wallpaper.theme.wallcraft.helpers.FavDB
import com.hd.wallpaper.theme.wallcraft.models.FavItem

class FavoriteActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var favDB: FavDB
    /**
     * Filled by fetchData and handed to the adapter, so clearing it changes what the adapter
     * shows.
     */
    private val favList = ArrayList<FavItem>()
    private lateinit var favAdapter: FavAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_favorite)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.favourite)
        findViewById<ImageView>(R.id.toolbar_premium).visibility = View.GONE

        findViewById<ImageView>(R.id.toolbar_options).setImageResource(R.drawable.ic_baseline_arrow_back_ios_24)

        findViewById<ImageView>(R.id.toolbar_options).setOnClickListener(this)
        // This layout acts as the clear-all button; the toolbar options icon is reused as a back
        // arrow that closes the screen.
        findViewById<LinearLayout>(R.id.linearLayout7).setOnClickListener(this)
        favDB = FavDB(this)
        val recyclerView: RecyclerView = findViewById(R.id.fav_recycler)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        fetchData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.linearLayout7 -> clearAll()
            R.id.toolbar_options -> finish()
        }
    }

    private fun clearAll() {
        val builder = AlertDialog.Builder(this@FavoriteActivity)
        val viewGroup: ViewGroup = findViewById(R.id.content)

        // The content view is passed only so the dialog layout gets proper layout params;
        // attachToRoot is false, so nothing is added to it.
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.clear_favourite_dialog, viewGroup, false)
        builder.setView(view)

        val imageView = view.findViewById<ImageView>(R.id.cancelDialog)
        val yes = view.findViewById<TextView>(R.id.tv_yes)
        val no = view.findViewById<TextView>(R.id.tv_no)

        val alertDialog = builder.create()
        alertDialog.show()
        // The window exists once the dialog is shown; a transparent background lets the dialog
        // layout's own shape show through.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        imageView.setOnClickListener { alertDialog.dismiss() }

        // Deletes all rows first, so the fetchData that follows finds an empty table and shows the
        // empty state.
        yes.setOnClickListener {
            favDB.delete_all_data()
            fetchData()
            Toast.makeText(this, R.string.cleared, Toast.LENGTH_SHORT).show()
            alertDialog.dismiss()
        }

        no.setOnClickListener { alertDialog.dismiss() }
    }


    /**
     * Each call empties the list before reading, so repeated calls never duplicate rows.
     */
    private fun fetchData() {
        favList.clear()
        val readableDatabase = favDB.readableDatabase
        @SuppressLint("Recycle")
        val cursor: Cursor? = favDB.select_all_favorite_list()
        try {
            // Each row becomes one FavItem built from its id, title and image columns.
            while (cursor!!.moveToNext()) {
                val favItem = FavItem(
                    cursor.getInt(
                        cursor.getColumnIndex(
                            FavDB.KEY_ID
                        )
                    ), cursor.getString(
                        cursor.getColumnIndex(
                            FavDB.ITEM_TITLE
                        )
                    ), cursor.getString(
                        cursor.getColumnIndex(
                            FavDB.ITEM_IMAGE
                        )
                    )
                )
                favList.add(favItem)
            }
        } finally {
            // The finally block closes the cursor and the database even when reading a row throws.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            readableDatabase.close()
        }
        // A new adapter is made on every non-empty load rather than reusing the old one.
        if (favList.size > 0) {
            findViewById<View>(R.id.img_empty).visibility = View.GONE
            favAdapter = FavAdapter(favList, this)
            findViewById<RecyclerView>(R.id.fav_recycler).adapter = favAdapter
        } else {
            findViewById<TextView>(R.id.tv1).setText(R.string.fav3)
            findViewById<TextView>(R.id.tv2).setText(R.string.fav4)
            findViewById<View>(R.id.img_empty).visibility = View.VISIBLE
            // The shown adapter holds favList itself, which was just emptied.
            findViewById<RecyclerView>(R.id.fav_recycler).adapter?.notifyDataSetChanged()
            // INVISIBLE keeps the clear button's space in the layout while hiding it and its click
            // target.
            findViewById<LinearLayout>(R.id.linearLayout7).visibility = View.INVISIBLE
        }
    }
}
