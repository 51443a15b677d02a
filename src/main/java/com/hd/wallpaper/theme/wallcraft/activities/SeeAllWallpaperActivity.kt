/*
 * Shows a grid of wallpapers for one category, fetched by slug through RetrofitClient, under a
 * horizontal strip of categories that a search box filters by name. onCreate starts both requests.
 * The category callback installs CateAdapter and the search listener. The image callback rebuilds
 * imgWall as WallTypeModel entries and puts a fresh CateImgAdapter on a three-column grid. The
 * field pre holds the mode: while it is "premium", category taps fetch nothing and the grid shows
 * premiumImgWall, and the back-to-free button resets it and fetches "general" again. imgCall is
 * the one request allowed to fill the grid, and failures bring up a refresh button that restarts
 * both requests.
 */
package com.hd.wallpaper.theme.wallcraft.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hd.wallpaper.theme.wallcraft.ItemClicked
import com.hd.wallpaper.theme.wallcraft.OnClicked
import com.hd.wallpaper.theme.wallcraft.R
import com.hd.wallpaper.theme.wallcraft.RetrofitClient
import com.hd.wallpaper.theme.wallcraft.adapters.CateAdapter
import com.hd.wallpaper.theme.wallcraft.adapters.CateImgAdapter
import com.hd.wallpaper.theme.wallcraft.models.CateImgModel
import com.hd.wallpaper.theme.wallcraft.models.CategoriesModel
import com.hd.wallpaper.theme.wallcraft.models.WallTypeModel

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeeAllWallpaperActivity : ParentActivity(), View.OnClickListener,
    ItemClicked, SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener,
    OnClicked {

    /**
     * Null until the category response arrives; onQueryTextChange uses it with !!, and the search
     * listener is attached only after it is set.
     */
    private var cateAdapter: CateAdapter? = null
    /**
     * Replaced on each successful image response; the button handlers reach it with !! inside try,
     * so a tap before the first response lands in the catch and shows its toast.
     */
    private var cateImgAdapter: CateImgAdapter? = null
    /**
     * The latest image request; getImgWallpaper cancels it before starting another, and the
     * premium button cancels it so that a late free response cannot overwrite the premium grid.
     */
    private var imgCall: Call<CateImgModel>? = null

    /**
     * Free images of the current category; cleared and refilled on each successful response, and
     * cleared on failure when no network is reported.
     */
    private val imgWall = ArrayList<WallTypeModel>()
    private val premiumImgWall = ArrayList<WallTypeModel>()
    private var categoryList: ArrayList<CategoriesModel.Category>? = ArrayList()


    private var newSlug: String? = null
    /**
     * A mode flag compared as text: "premium" blocks fetches in onCategorySelected, and the
     * back-to-free button sets the string "null", not a null reference.
     */
    private var pre: String? = null

    /**
     * Treats a network that is still connecting as online, unlike isConnected, which needs a
     * finished connection; the image request's failure handler uses this one.
     */
    fun internet_connection(): Boolean {
        //Check if connected to internet, output accordingly
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    /**
     * Each time the screen returns, the search text is cleared without submitting. Once the
     * listener is attached, this fires onQueryTextChange with an empty string, which matches every
     * category and restores the full strip. Focus then moves to the root layout.
     */
    override fun onResume() {
        super.onResume()
        findViewById<androidx.appcompat.widget.SearchView>(R.id.edt_search_view1).setQuery("", false)
        findViewById<ConstraintLayout>(R.id.root_view1).requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_see_all_wallpaper)

        // The ad container is shown and loadBannerAds runs only if a connection is up at creation;
        // otherwise the container stays hidden while the activity lives.
        if (isConnected(this)){
            findViewById<ConstraintLayout>(R.id.linearLayoutComp).visibility = View.VISIBLE
            loadBannerAds(findViewById(R.id.ad_view))
        }else{
            findViewById<ConstraintLayout>(R.id.linearLayoutComp).visibility = View.GONE
        }


        // The toolbar's options icon becomes a back arrow, and onClick finishes the activity when
        // it is tapped.
        findViewById<View>(R.id.appbar_home).findViewById<ImageView>(R.id.toolbar_options)
            .setImageResource(R.drawable.ic_baseline_arrow_back_ios_24)
        findViewById<View>(R.id.appbar_home).findViewById<ImageView>(R.id.toolbar_options).setOnClickListener(this)
        findViewById<ImageView>(R.id.toolbar_premium).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.premium1).setOnClickListener(this)

        findViewById<TextView>(R.id.btn_back_to_free1).visibility = View.GONE
        findViewById<TextView>(R.id.btn_back_to_free1).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_refresh1).setOnClickListener(this)

        // Categories scroll horizontally; onClickedItem casts this layout manager to
        // LinearLayoutManager.
        findViewById<RecyclerView>(R.id.cat_recycler_view1).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The two requests are independent and run in parallel; the grid opens on the "general"
        // slug before any category is picked.
        callCategoriesAPI()
        getImgWallpaper("general")

    }

    // Checks the network connection
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back_to_free1 -> {
                // Any value other than "premium" lets onCategorySelected fetch again when a
                // category is tapped.
                this.pre = "null"
                try {
                    callCategoriesAPI()
                    getImgWallpaper("general")
                    findViewById<TextView>(R.id.tv_cat_item_name1).text = "General"
                    // Shows the old imgWall in the current adapter right away; the getImgWallpaper
                    // call above replaces the adapter when its response arrives.
                    cateImgAdapter!!.updateData(imgWall)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this,R.string.no_internet, Toast.LENGTH_SHORT).show()
                }

                findViewById<ImageView>(R.id.img_pending1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.btn_back_to_free1).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.premium1).visibility = View.VISIBLE
            }
            R.id.premium1 -> {
                // The mode is set first so that later category taps do not fetch. Cancelling the
                // pending request stops a free response from replacing this list, so the spinner
                // is hidden here by hand.
                pre = "premium"
                imgCall?.cancel()
                findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
                try {
                    cateImgAdapter!!.updateData(premiumImgWall)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                }
                findViewById<ImageView>(R.id.img_pending1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.premium1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.btn_back_to_free1).visibility = View.VISIBLE

            }
            R.id.toolbar_options -> {
                finish()
            }
            R.id.btn_refresh1 -> {
                // The refresh button reappears when the image request returns an error or fails,
                // or the category request fails.
                findViewById<ImageView>(R.id.btn_refresh1).visibility = View.GONE
                callCategoriesAPI()
                getImgWallpaper("general")
            }

        }
    }

    /**
     * Fetches the category list. On success it replaces categoryList, builds a new CateAdapter
     * with this activity for its remaining three parameters, and only then attaches the search
     * listener.
     */
    private fun callCategoriesAPI() {
        val instance = RetrofitClient.getInstance(this@SeeAllWallpaperActivity)
        instance.myApi.categories.enqueue(
            object : Callback<CategoriesModel> {
                override fun onResponse(
                    call: Call<CategoriesModel>,
                    response: Response<CategoriesModel>
                ) {
                    if(response.isSuccessful){
                        val categoriesModel = response.body()!!
                        categoryList = categoriesModel.categories

                        cateAdapter = CateAdapter(categoryList, this@SeeAllWallpaperActivity, this@SeeAllWallpaperActivity, this@SeeAllWallpaperActivity)
                        findViewById<RecyclerView>(R.id.cat_recycler_view1).adapter = cateAdapter
                        findViewById<androidx.appcompat.widget.SearchView>(R.id.edt_search_view1).setOnQueryTextListener(
                            this@SeeAllWallpaperActivity
                        )
                    }else{
                        // An error response hides the grid's spinner but leaves the refresh button
                        // hidden.
                        findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
                        Log.e("error", "${response.errorBody()}")
                    }
                }

                // A failed category request logs the error and shows the refresh button.
                override fun onFailure(call: Call<CategoriesModel>, t: Throwable) {
                    t.printStackTrace()
                    findViewById<ImageView>(R.id.btn_refresh1).visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * Keeps categories whose lowercase name contains the lowercase query, so "Nat" and "nat" both
     * match "Nature". selectedCate(true) is sent to the adapter before filtering.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        cateAdapter!!.selectedCate(true)
        val filteredlist = ArrayList<CategoriesModel.Category>()
        for (newCate in categoryList!!) {
            Log.d("searchName", newCate.name?.lowercase(Locale.getDefault()).toString())
            if (newCate.name?.lowercase(Locale.getDefault())!!
                    .contains(newText!!.lowercase(Locale.getDefault()))
            ) {
                filteredlist.add(newCate)
            }
            // This runs on every pass, so the last call receives the complete filtered list. An
            // empty categoryList means setFilter is never called.
            cateAdapter?.setFilter(filteredlist)
        }
        return true
    }

    /**
     * Returning false leaves submission to the SearchView's default handling; filtering already
     * happens as the text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {

        return false
    }

    /**
     * Loads one category's images by slug and shows them in a three-column grid.
     */
    private fun getImgWallpaper(slug: String) {
        val instance = RetrofitClient.getInstance(this@SeeAllWallpaperActivity)
        val call = instance.myApi.getCateImg(slug)
        // Only the newest request may fill the grid.
        imgCall?.cancel()
        imgCall = call
        // The spinner is hidden on success, on an error response, and on failure.
        findViewById<ProgressBar>(R.id.progressBar1).visibility = View.VISIBLE
        call.enqueue(object : Callback<CateImgModel> {
            override fun onResponse(call: Call<CateImgModel>, response: Response<CateImgModel>) {
                if (response.isSuccessful) {
                    findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
                    val cateImgModel = response.body()!!
                    val categoryName = cateImgModel.cateName!!.name
                    cateImgAdapter = CateImgAdapter(categoryName!!, this@SeeAllWallpaperActivity)
                    val cateImages = cateImgModel.cateName!!.cateImages

                    if (imgWall.size > 0) {
                        try {
                            imgWall.clear()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val size = cateImages!!.size

                    // Each image becomes a WallTypeModel with false and "0" fixed; a missing id,
                    // title or image URL throws at its !!.
                    if (size > 0) {
                        for (i in 0 until size) {
                            val cat: Int = cateImages[i].id!!
                            val id: Int = cateImages[i].id!!
                            val title: String = cateImages[i].title!!
                            val fullImage: String = cateImages[i].fullImage!!
                            val thumbImage: String = cateImages[i].thumbImage!!
                            val c = WallTypeModel(cat, false, id,title, fullImage, thumbImage, "0")
                            imgWall.add(c)

                        }

                    }
                    cateImgAdapter = CateImgAdapter(categoryName, this@SeeAllWallpaperActivity)
                    cateImgAdapter!!.updateData(imgWall)
                    // The layout manager and adapter are set again on every response, so the grid
                    // always shows the newest adapter.
                    findViewById<RecyclerView>(R.id.img_recycler_view1).layoutManager = GridLayoutManager(this@SeeAllWallpaperActivity, 3)
                    findViewById<RecyclerView>(R.id.img_recycler_view1).adapter = cateImgAdapter
                }else{
                    // An error response hides the spinner and offers refresh; imgWall and the grid
                    // keep the previous images.
                    findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
                    findViewById<ImageView>(R.id.btn_refresh1).visibility = View.VISIBLE
                    Log.e("error", "${response.errorBody()}")
                }
            }

            override fun onFailure(call: Call<CateImgModel>, t: Throwable) {
                // A request replaced by a newer one is cancelled, and the newer one shows its own
                // result.
                if (call.isCanceled) return
                // A failure while a network is still reported keeps the previous images in place.
                if (!internet_connection()) {
                    t.printStackTrace()
                    imgWall.clear()

                    try {
                        cateImgAdapter!!.updateData(imgWall)
                    } catch (e: Exception) {
                        // The adapter only exists after a successful response
                    }
                    Toast.makeText(applicationContext, R.string.no_internet, Toast.LENGTH_LONG).show()
                }
                findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
                findViewById<ImageView>(R.id.btn_refresh1).visibility = View.VISIBLE

            }
        })
    }

    /**
     * Sets the title for the picked category. Images are fetched only outside premium mode, so a
     * premium grid is not replaced.
     */
    override fun onCategorySelected(id: Int?, name: String?, slug: String) {
        findViewById<TextView>(R.id.tv_cat_item_name1).text = name
        newSlug = slug
        if (pre != "premium"){
            if (pre == "null"){
                getImgWallpaper(slug)
            }else{
                getImgWallpaper(newSlug.toString())
            }
        }
    }

    /**
     * Scrolls the strip so a neighbour of the tapped item stays in view. Tapping position 5 when
     * it is the last visible item scrolls to 6, and tapping any other item at 5 scrolls to 4. The
     * last index and position 0 scroll to the item itself.
     */
    override fun onClickedItem(position: Int) {
        Log.d("positionitem", position.toString())
        if (position == (findViewById<RecyclerView>(R.id.cat_recycler_view1).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()) {
            // The clicked item is the last visible one
            if (position == categoryList?.lastIndex) {
                findViewById<RecyclerView>(R.id.cat_recycler_view1).smoothScrollToPosition(position)
            } else {
                findViewById<RecyclerView>(R.id.cat_recycler_view1).smoothScrollToPosition(position + 1)
            }
        } else {
            if (position == 0) {
                findViewById<RecyclerView>(R.id.cat_recycler_view1).smoothScrollToPosition(position)
            } else {
                findViewById<RecyclerView>(R.id.cat_recycler_view1).smoothScrollToPosition(position - 1)
            }
        }

    }


}
