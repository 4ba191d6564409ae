/*
 * A screen that lists example sentences from the app-wide database helper. It starts with the
 * result of the random-sentence query. As the user types, it swaps in search results for the
 * current text, and it returns to the random query once the field is empty. The suggestion chips
 * and the random button run their own queries. Every loader rebuilds the sentenceRv layout manager
 * and adapter from scratch, so whichever loader ran last decides what is shown.
 */
package com.app.greekdictionary.gre_act

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.adapter.ExampleArrayListAdapter
import com.app.greekdictionary.adapter.SentenseHorizontalSuggestion
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.gre_utils.SnackUtils
import java.util.Locale

class Gre_SentensesActivity : AppCompatActivity() {
    /**
     * Assumes the application object is a GreApplicationClass; any other type makes the cast
     * throw.
     */
    fun getMApp(context: Context): GreApplicationClass {
        return context.applicationContext as GreApplicationClass
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_sentense)
        AllInOneAdsUtils(this).showNativeBannerAds(findViewById<FrameLayout>(R.id.bannerAds))
        findViewById<EditText>(R.id.searchSentenceEdt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // An empty query falls back to random sentences
            override fun onTextChanged(charl: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field holds text.
                if (charl?.length == 0) {
                    findViewById<ImageView>(R.id.clear_edt).visibility = View.GONE
                    getFavListData()
                }else {
                    findViewById<ImageView>(R.id.clear_edt).visibility = View.VISIBLE
                    getListData(charl.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        findViewById<ImageView>(R.id.clear_edt).setOnClickListener {
            // Clearing the field fires onTextChanged with length 0, which hides the icon and
            // reloads the random list, so no reload is needed here.
            findViewById<EditText>(R.id.searchSentenceEdt).text.clear()
        }
        // Fills the list before the user types anything.
        getFavListData()
        setBackPress()
        setHorizontalSuggestion()

        // Calls the same loader as an empty query, then confirms with a snackbar anchored to the
        // tapped view.
        findViewById<ImageView>(R.id.random_img).setOnClickListener {
            getFavListData()
            SnackUtils.snackone(
                this,
                it,
                "Load Random Sentence Successfully !"
            )
        }

    }

    private fun setHorizontalSuggestion() {
        // The words are lowercased with the default locale before querying, so the chip "WHO"
        // searches for "who".
        val suggestions = arrayListOf("How", "What", "I", "WHO", "Happy", "It", "Wh", "This", "Do", "Where")
        val adapter = SentenseHorizontalSuggestion(suggestions, this) { name, i ->
            getSuggestedSearch(name.lowercase(Locale.getDefault()))
        }
        // The lookup is nullable, so if the view is missing the adapter is simply not attached.
        val recyclerView = findViewById<RecyclerView?>(R.id.horizontal_suggestion)
        recyclerView?.adapter = adapter
    }
    fun setBackPress(){
        findViewById<RelativeLayout>(R.id.back_image).setOnClickListener {
            super.onBackPressed()
        }
    }
    /**
     * Runs once per keystroke with the full current text. The !! means dbHelper and its result
     * must be non-null, or this throws.
     */
    fun getListData(str: String) {
        var searchList = getMApp(this).dbHelper?.getSentenseSearch(str)!!
        // The layout manager is built from the application context, not the activity.
        findViewById<RecyclerView?>(R.id.sentenceRv)?.layoutManager = LinearLayoutManager(getMApp(this))
        findViewById<RecyclerView?>(R.id.sentenceRv)?.setHasFixedSize(true)
        findViewById<RecyclerView?>(R.id.sentenceRv)?.adapter = ExampleArrayListAdapter(searchList, this)
    }
    fun getSuggestedSearch(str: String) {
        // Same flow as getListData, but uses the database helper's suggestion query.
        var searchList = getMApp(this).dbHelper?.getSuggestedSearch(str)!!
        findViewById<RecyclerView?>(R.id.sentenceRv)?.layoutManager = LinearLayoutManager(getMApp(this))
        findViewById<RecyclerView?>(R.id.sentenceRv)?.setHasFixedSize(true)
        findViewById<RecyclerView?>(R.id.sentenceRv)?.adapter = ExampleArrayListAdapter(searchList, this)
    }
    fun getFavListData() {
        // Same flow again, using the random query with no argument.
        var searchList = getMApp(this).dbHelper?.getRandomSentenseSearch()!!
        findViewById<RecyclerView?>(R.id.sentenceRv)?.layoutManager = LinearLayoutManager(getMApp(this))
        findViewById<RecyclerView?>(R.id.sentenceRv)?.setHasFixedSize(true)
        findViewById<RecyclerView?>(R.id.sentenceRv)?.adapter = ExampleArrayListAdapter(searchList, this)
    }


}
