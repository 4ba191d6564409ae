/*
 * Shows one dictionary entry, looked up by the word passed in the fragment arguments, and lets the
 * user hear it, mark it as a favourite and share it. newInstance puts the word into the arguments,
 * and onCreate copies it into mParam1. onViewCreated then loads an ad and calls setMeaningData,
 * which queries dbHelper, keeps the result in dataclassob, fills the views and wires the speak
 * buttons. It next wires back navigation and the favourite and share clicks. setWordFav depends on
 * dataclassob, so the favourite taps do nothing until a lookup has succeeded. The two favourite
 * RelativeLayouts work as a pair: checkFavourite and setWordFav always hide one and show the
 * other.
 */
package com.app.greekdictionary.gre_fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.gre_utils.MenuUtility
import com.app.greekdictionary.gre_utils.SnackUtils
import com.app.greekdictionary.model.DataClass

class DetailedFragment : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Set only by setMeaningData and null until it runs, or when the lookup finds nothing;
     * setWordFav reads it to get the word id.
     */
    var dataclassob: DataClass? = null
    /**
     * Taken when the fragment is constructed; its dbHelper serves both the lookup and the
     * favourite write.
     */
    var mApp = GreApplicationClass.applicationContext()
    private lateinit var allinoneads: AllInOneAdsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // mParam1 holds the word to look up; an absent key leaves it null.
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_detailed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allinoneads = AllInOneAdsUtils(activity)
        allinoneads.showOnlyNativeAds(requireView().findViewById<FrameLayout>(R.id.fbadsDetail))
        // Must run before the favourite listeners can act, because it is what fills dataclassob.
        setMeaningData()
        setBackPress()
        setfavritedUnfav()
    }

    private fun setfavritedUnfav() {
        // fav_image_0 is the one visible while the word is not a favourite, so tapping it marks
        // the word as favourite.
        requireView().findViewById<RelativeLayout>(R.id.fav_image_0).setOnClickListener { view ->
            //1 -> favourited
            setWordFav("1", view)
        }

        requireView().findViewById<RelativeLayout>(R.id.fav_image_1).setOnClickListener { view ->
            //0 -> unfavourited
            setWordFav("0", view)
        }
        requireView().findViewById<RelativeLayout>(R.id.share_detailed_words).setOnClickListener {
            // Sharing needs both the title and the explanation to be non-empty; otherwise a
            // snackbar shows the no_string message.
            if (requireView().findViewById<TextView>(R.id.eng_title).text?.toString()?.length!! <= 0 || requireView().findViewById<TextView>(
                    R.id.hindi_title
                ).text?.toString()?.length!! <= 0
            ) {
                SnackUtils.snackone(context, view, getString(R.string.no_string))
            } else {
                // Example: the title "A" and the explanation "B" produce the text "A :: B \n".
                val textToShare =
                    requireView().findViewById<TextView>(R.id.eng_title).text?.toString() + " :: " + requireView().findViewById<TextView>(
                        R.id.hindi_title
                    ).text?.toString() + " \n"
                val obj = MenuUtility(activity)
                obj.shareText(textToShare)
            }
        }
    }

    /**
     * "1" marks the word as favourite; any other value is treated as not favourite. The icons swap
     * before the database write; with no word shown nothing happens.
     */
    fun setWordFav(isFav: String, view: View) {
        val wordId = dataclassob?.wordId ?: return
        //1 -> favourited
        if (isFav == "1") {
            requireView().findViewById<RelativeLayout>(R.id.fav_image_0).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fav_image_1).visibility = View.VISIBLE
            SnackUtils.snackone(context, view, "Favourited Successfully")
        } //0 -> unfavourited
        else {
            requireView().findViewById<RelativeLayout>(R.id.fav_image_1).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fav_image_0).visibility = View.VISIBLE
            SnackUtils.snackone(context, view, "Remove From Favourite")
        }
        // The raw string, not a boolean, is passed to the database for this word id.
        mApp.dbHelper.setFavWords(wordId, isFav)
    }

    fun setBackPress() {
        requireView().findViewById<RelativeLayout>(R.id.back_image).setOnClickListener {
            // With entries on the back stack the click returns to the previous fragment; otherwise
            // it falls back to the activity's own back handling.
            val count: Int? = fragmentManager?.backStackEntryCount
            if (count!! > 0) {
                fragmentManager?.popBackStack()
                val transaction = fragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(android.R.anim.slide_out_right, android.R.anim.slide_in_left)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    fun setMeaningData() {
        Log.e("select", "=>" + mParam1)
        // A null or empty word leaves every view empty and no speak listeners wired, and
        // dataclassob stays null.
        if (!TextUtils.isEmpty(mParam1)) {
            // The word is lowercased with the default locale before the query; a null result
            // leaves both title views with null text.
            val mDataClass: DataClass? = mApp.dbHelper.getSelectedEnglishWord(mParam1!!.toLowerCase())
            dataclassob = mDataClass
            requireView().findViewById<TextView>(R.id.eng_title).text = mDataClass?.word
            requireView().findViewById<TextView>(R.id.hindi_title).text = mDataClass?.explanation

            /* can also use for speak Word and Explanation of word */
            try {
                // This speaks the entry's isSpeak field through the application's speakOut, not
                // the word itself.
                requireView().findViewById<ImageView>(R.id.explain_img).setOnClickListener {
                    (activity?.applicationContext as GreApplicationClass).speakOut(mDataClass?.isSpeak!!)
                }
                requireView().findViewById<ImageView>(R.id.explain_img_speak).setOnClickListener {
                    // The example sentence is spoken only when it is non-empty; otherwise the user
                    // gets a snackbar.
                    if (!mDataClass?.expSentence.isNullOrEmpty()) {
                        (activity?.applicationContext as GreApplicationClass).speakOut(mDataClass?.expSentence!!)
                    } else {
                        SnackUtils.snackone(
                            context,
                            view,
                            "Speak Words not Available"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SnackUtils.snackone(
                    context,
                    view,
                    "Speak Words not Available"
                )
            }
            try {
                Log.e("detailed", "explaing=>" + mDataClass?.expSentence?.length + " :: ")
                // The sentence card is hidden for null, blank or the literal text "null". For
                // example, "   " or "null" hides it, while "Hello there" fills explain_txt and
                // shows the card.
                if (mDataClass?.expSentence.isNullOrBlank() || mDataClass?.expSentence!!.length == 0 || mDataClass?.expSentence == "null") {
                    requireView().findViewById<LinearLayout>(R.id.card_relative).visibility = View.GONE
                } else if (mDataClass?.expSentence != null && mDataClass?.expSentence!!.length > 0
                ) {
                    requireView().findViewById<TextView>(R.id.explain_txt)?.text = mDataClass?.expSentence
                    requireView().findViewById<LinearLayout>(R.id.card_relative).visibility =
                        View.VISIBLE
                } else {
                    Log.e("detailed", "explaing=>" + mDataClass?.expSentence?.length + " :: GONE ")
                    requireView().findViewById<LinearLayout>(R.id.card_relative).visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.e("detailed", "explaing=>" + mDataClass?.expSentence + " :: ")
            // Tapping it speaks the headword and does nothing when the word is null.
            requireView().findViewById<ImageView>(R.id.word_img).setOnClickListener {
                mDataClass?.word?.let { (activity?.applicationContext as GreApplicationClass).speakOut(it) }
            }
            // toString on a null isFav, or on a null entry, yields "null", which checkFavourite
            // treats as not a favourite.
            checkFavourite(mDataClass?.isFav.toString())
        }
    }

    fun checkFavourite(isFav: String) {
        if (isFav == "1") {
            requireView().findViewById<RelativeLayout>(R.id.fav_image_0).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fav_image_1).visibility = View.VISIBLE
            // This snackbar appears each time a favourite word is opened, not only after a tap.
            SnackUtils.snackone(context, view, "Is Favourite Word")
        } else {
            requireView().findViewById<RelativeLayout>(R.id.fav_image_1).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fav_image_0).visibility = View.VISIBLE
        }
    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * param1 is the word that setMeaningData looks up; both strings are stored under the keys
         * that onCreate reads back.
         */
        fun newInstance(param1: String, param2: String): DetailedFragment {
            val fragment = DetailedFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
