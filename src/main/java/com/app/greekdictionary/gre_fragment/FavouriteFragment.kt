/*
 * Lists the user's favourite words from the database in a RecyclerView, with an empty-state
 * message when there are none, an ad, and a back button. The list is rebuilt in onResume, so it is
 * queried again every time the screen returns to the foreground, and changes to favourites show up
 * without any extra call. onViewCreated runs before onResume, so requireView is always available
 * when getFavListData runs.
 */
package com.app.greekdictionary.gre_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.adapter.DatabaseAdapter
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils

class FavouriteFragment : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null
    lateinit var allInOneAdsUtils: AllInOneAdsUtils
    var mApp = GreApplicationClass.applicationContext()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_favourite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allInOneAdsUtils = AllInOneAdsUtils(activity)
        // A native banner ad is placed in the fbadsFav frame.
        allInOneAdsUtils.showNativeBannerAds(requireView().findViewById<FrameLayout>(R.id.fbadsFav))
        setBackPress()
    }

    override fun onResume() {
        // The list is queried before super.onResume, once per resume.
        getFavListData()
        super.onResume()
    }

    fun setBackPress() {
        requireView().findViewById<RelativeLayout>(R.id.back_image).setOnClickListener {
            // Back closes the whole hosting activity instead of popping a fragment.
            activity?.finish()
        }
    }

    fun getFavListData() {
        val mDataList = mApp.dbHelper.getFavouriteWords()
        // With no favourites only no_words_txt is shown; otherwise it is hidden and the list takes
        // its place.
        if (mDataList.size > 0) {
            requireView().findViewById<TextView>(R.id.no_words_txt).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.favRv)?.visibility = View.VISIBLE
            // A new layout manager and a new DatabaseAdapter are set on every resume, replacing
            // the previous adapter along with its data.
            requireView().findViewById<RecyclerView>(R.id.favRv)?.layoutManager = LinearLayoutManager(mApp)
            requireView().findViewById<RecyclerView>(R.id.favRv)?.setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.favRv)?.adapter =
                DatabaseAdapter(mDataList, activity!!)
        } else {
            requireView().findViewById<TextView>(R.id.no_words_txt).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.favRv)?.visibility = View.GONE
        }
    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * The values are stored under the keys that onCreate copies into mParam1 and mParam2.
         */
        fun newInstance(param1: String, param2: String): FavouriteFragment {
            val fragment = FavouriteFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
