/*
 * Shows sentences from the shared database helper in one RecyclerView, and refills that list
 * whenever the query text, a suggestion word or a random button changes. onViewCreated wires the
 * text field, clear button, back button and suggestion row, then loads a random set. Each loader
 * builds a new layout manager and adapter instead of updating the existing adapter.
 */
package com.app.greekdictionary.gre_fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.adapter.ExampleArrayListAdapter
import com.app.greekdictionary.adapter.SentenseHorizontalSuggestion
import com.app.greekdictionary.gre_utils.SnackUtils
import kotlinx.android.synthetic.main.fragment_sentense.view.*
import java.util.Locale

class SentenseFragment : Fragment() {

  private var mParam1: String? = null
  private var mParam2: String? = null

  /**
   * Taken from the application class when the fragment is built, so it is ready before onCreate.
   * Its nullable dbHelper is asserted with !! in every loader, so a missing helper throws.
   */
  var mApp: GreApplicationClass = GreApplicationClass.applicationContext()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      mParam1 = it.getString(ARG_PARAM1)
      mParam2 = it.getString(ARG_PARAM2)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_sentense, container, false)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Keeps the soft keyboard hidden when the fragment appears, until the user taps the field.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    requireView().searchSentenceEdt.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text, for example after pressing clear, hides the clear button and restores the
        // random list. Any other text, such as "ka", shows the clear button and searches with
        // "ka".
        if (s?.isEmpty() == true) {
          requireView().clear_edt.visibility = View.GONE
          getFavListData()
        } else {
          requireView().clear_edt.visibility = View.VISIBLE
          getListData(s.toString())
        }
      }
    })

    requireView().clear_edt.setOnClickListener {
      // Clearing the text fires onTextChanged with empty text, and that call does the reload.
      requireView().searchSentenceEdt.text.clear()
    }

    getFavListData()
    setBackPress()
    setHorizontalSuggestion()

    requireView().random_img.setOnClickListener {
      getFavListData()
      SnackUtils.snackone(context, it, "Load Random Sentence Successfully !")
    }
    // The icon and its surrounding layout run the same reload, so a tap on either one works.
    requireView().random_img_rl.setOnClickListener {
      getFavListData()
      SnackUtils.snackone(context, it, "Load Random Sentence Successfully !")
    }
  }

  private fun setHorizontalSuggestion() {
    val suggestion = activity?.let {
      SentenseHorizontalSuggestion(
        arrayListOf(
        "How",
        "What",
        "WHICH",
        "Can",
        "I",
        "WHO",
        "THE",
        "Whom",
        "Whose",
        "Why",
        "When",
        "Where",
      ),
        it
      ) { name, i ->
        getSuggestedSearch(name.lowercase(Locale.getDefault()))
      }
    }
    // If there is no activity, suggestion is null and the row gets no adapter.
    requireView().horizontal_suggestion?.adapter = suggestion

  }

  fun setBackPress() {
    requireView().back_image.setOnClickListener {
      // Pops this fragment if the manager has back-stack entries. Otherwise the activity handles
      // back. A null fragmentManager throws here.
      val count = fragmentManager?.backStackEntryCount!!
      if (count > 0) {
        fragmentManager?.popBackStack()
      } else {
        activity?.onBackPressed()
      }
    }
  }


  /**
   * All three loaders follow one pattern: query, new layout manager on the application context,
   * fixed size, new adapter. activity!! throws once the fragment is detached.
   */
  fun getListData(str: String) {
    val alWords = mApp.dbHelper?.getSentenseSearch(str)!!
    requireView().sentenceRv?.layoutManager = LinearLayoutManager(mApp)
    requireView().sentenceRv?.setHasFixedSize(true)
    requireView().sentenceRv?.adapter = ExampleArrayListAdapter(alWords, activity!!)
  }


  fun getSuggestedSearch(str: String) {
    val alWords = mApp.dbHelper?.getSuggestedSearch(str)!!
    requireView().sentenceRv?.layoutManager = LinearLayoutManager(mApp)
    requireView().sentenceRv?.setHasFixedSize(true)
    requireView().sentenceRv?.adapter = ExampleArrayListAdapter(alWords, activity!!)
  }

  /**
   * Loads getRandomSentenseSearch results. This is the default list at start, on empty text and
   * for both random buttons.
   */
  fun getFavListData() {
    val alWords = mApp.dbHelper?.getRandomSentenseSearch()!!
    requireView().sentenceRv?.layoutManager = LinearLayoutManager(mApp)
    requireView().sentenceRv?.setHasFixedSize(true)

    requireView().sentenceRv?.adapter = ExampleArrayListAdapter(alWords, activity!!)
  }

  companion object {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
    /**
     * Stores both strings under the ARG keys, and onCreate reads them back.
     */
    fun newInstance(param1: String, param2: String): SentenseFragment {
      val fragment = SentenseFragment()
      val args = Bundle()
      args.putString(ARG_PARAM1, param1)
      args.putString(ARG_PARAM2, param2)
      fragment.arguments = args
      return fragment
    }
  }


}
