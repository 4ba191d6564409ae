/*
 * Runs a translation screen: text typed in the source field goes to APICall's wordTranslate with
 * source "auto" and a target picked by isEnglishToBangla, and one string from the JSON reply is
 * written to the result field. Language names come from static fields on SelectLangaugeActivity,
 * which the two header labels open, and they are read again on every resume. A TextToSpeech engine
 * is built in onViewCreated with this fragment as its init listener, reads the result aloud on tap
 * and is shut down in onDestroyView. Copy, share, favourite, rate and more-apps actions all act on
 * what the two fields hold at the time of the tap.
 */
package com.app.greekdictionary.gre_fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.customads.LogM
import com.app.greekdictionary.gre_act.Gre_HomeActivity
import com.app.greekdictionary.gre_act.Gre_TransActivity
import com.app.greekdictionary.gre_act.SelectLangaugeActivity
import com.app.greekdictionary.gre_services.APICall
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.gre_utils.MenuUtility
import com.app.greekdictionary.gre_utils.SnackUtils
import com.app.greekdictionary.model.DataClass
import com.app.greekdictionary.view.CustomSquareLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement

import java.util.Locale

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TranslatorFragment : Fragment(), TextToSpeech.OnInitListener {
    /* SpeakOut Function */

    lateinit var allInOneAdsUtils: AllInOneAdsUtils
    /**
     * Speaks only on Lollipop and later; on older versions the call only logs. The language is set
     * again on each call, so after a direction swap the next tap speaks in the new target.
     * QUEUE_FLUSH drops any speech still queued, so a second tap restarts rather than appends. If
     * the engine was never built, tts is null and nothing is spoken.
     */
    fun speakOut(speak: String) {
        Log.e("speak", "=>$speak")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The translated text is in the target language that translateQuery sends.
            tts?.setLanguage(Locale.forLanguageTag(if (isEnglishToBangla) SelectLangaugeActivity.ToLang else "en"))
            tts?.speak(speak, TextToSpeech.QUEUE_FLUSH, null, "")
            Log.e("speak", "IN=>$speak")
        }
    }

    /* End SpeakOut Function */

    /* TTS Initiate */

    override fun onInit(status: Int) {
        // Called by the engine once construction finishes. US English is only a starting language,
        // since speakOut sets its own before each utterance; a missing or unsupported language is
        // just logged and the engine stays in use.
        if (status == TextToSpeech.SUCCESS) {
            val result = tts!!.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    /* End TTS Initiate */
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Null until onViewCreated builds the engine, and still null if that constructor threw. Every
     * use goes through a safe call except onInit, which only runs on an engine that was built.
     */
    var tts: TextToSpeech? = null
    /**
     * Taken when the fragment object is constructed; addFavTranslater reaches the database helper
     * through it.
     */
    var mApp: GreApplicationClass = GreApplicationClass.applicationContext()

    /**
     * Reads back the two strings that newInstance stored; with no arguments bundle both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_PAN pans the window to keep the focused field above the keyboard instead of
        // resizing the layout. It is set on the host activity's window, so it stays in force after
        // this fragment's view is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return inflater.inflate(R.layout.fragment_translator, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Passing this fragment as the listener sends the ready status to onInit. An exception
            // is only printed, which leaves tts null and makes speakOut a no-op.
            tts = TextToSpeech(activity, this)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        allInOneAdsUtils = AllInOneAdsUtils(activity)
        allInOneAdsUtils.showNativeBannerAds(requireView().findViewById<FrameLayout>(R.id.fbadsOnline))




        /* TextView Event for select Langauge    */
        requireView().findViewById<TextView>(R.id.bangla_header_txt).setOnClickListener {
            // The target header opens the picker with "to" and the source header with "from". Any
            // name chosen there is read back into the headers by onResume.
            val intent = Intent(activity, SelectLangaugeActivity::class.java)
            intent.putExtra("translate", "to")
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.english_header_Txt).setOnClickListener {
            val intent = Intent(activity, SelectLangaugeActivity::class.java)
            intent.putExtra("translate", "from")
            startActivity(intent)
        }


        /*       Speak Event Method     */
        requireView().findViewById<EditText>(R.id.translated_txt).setOnClickListener {

            // Speaks whatever the result field holds at tap time, including text the user edited
            // by hand.
            speakOut(requireView().findViewById<EditText>(R.id.translated_txt).text.toString())
        }

        requireView().findViewById<RelativeLayout>(R.id.transfer_lang).setOnClickListener {

            setTransferKeyButtonHere()
        }
        requireView().findViewById<RelativeLayout>(R.id.back_image).setOnClickListener {

            // Deactivates the back button before leaving the screen through setBackPress.
            requireView().findViewById<RelativeLayout>(R.id.back_image).isActivated = false
            setBackPress()
        }
        requireView().findViewById<ImageView>(R.id.clear_img).setOnClickListener {
            requireView().findViewById<EditText>(R.id.english_txt).text?.clear()
        }

        /* Show the clear button only while there is input    */
        requireView().findViewById<EditText>(R.id.english_txt).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                if (s?.length == 0) {
                    requireView().findViewById<ImageView>(R.id.clear_img).visibility =
                        View.GONE
                } else {

                    requireView().findViewById<ImageView>(R.id.clear_img).visibility =
                        View.VISIBLE

                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        /* Event For Get TranslatedText   */

        requireView().findViewById<CustomSquareLayout>(R.id.sq_translation).setOnClickListener {
            // The cast requires the host activity to be a Gre_TransActivity; the keyboard is
            // hidden before the request so the progress bar and result are not covered.
            hideKeyboard(activity as Gre_TransActivity)
            setTranslation(it)

        }


        requireView().findViewById<ImageView>(R.id.translated_txt_copy).setOnClickListener {
            // Copies the source and result as two lines, for example "hi" and "hola" become
            // "hi\nhola".
            val string = StringBuilder()
            string.append(requireView().findViewById<EditText>(R.id.english_txt).text?.toString())
                .append("\n")
                .append(requireView().findViewById<EditText>(R.id.translated_txt).text?.toString())
            MenuUtility(activity).copyText(string.toString())
        }
        requireView().findViewById<ImageView>(R.id.translated_txt_share).setOnClickListener {
            val string = StringBuilder()
            string.append(requireView().findViewById<EditText>(R.id.english_txt).text?.toString())
                .append("\n")
                .append(requireView().findViewById<EditText>(R.id.translated_txt).text?.toString())
            MenuUtility(activity).shareText(string.toString())
        }

        requireView().findViewById<CustomSquareLayout>(R.id.translater_ad_fav)
            .setOnClickListener {
                // Both fields must hold at least one character, and whitespace counts. With either
                // field empty, only the no_string message shows.
                if (requireView().findViewById<EditText>(R.id.english_txt).text.toString().length > 0 && requireView().findViewById<EditText>(
                        R.id.translated_txt
                    ).text.toString().length > 0
                ) {
                    if (addFavTranslater()) {
                        SnackUtils.snackone(
                            context, view, getString(R.string.add_fav)
                        )
                        // Disabling the button stops the same pair from being added twice.
                        // setTranslation enables it again on each translate tap that passes the
                        // network check, even when the input is empty.
                        requireView().findViewById<CustomSquareLayout>(R.id.translater_ad_fav).isEnabled =
                            false
                    } else
                        SnackUtils.snackone(
                            context, view, getString(R.string.add_fav_error)
                        )
                    return@setOnClickListener
                } else
                    SnackUtils.snackone(
                        context, view, getString(R.string.no_string)
                    )
            }

        requireView().findViewById<CustomSquareLayout>(R.id.trasnlator_share_sq)
            .setOnClickListener {
                if (requireView().findViewById<EditText>(R.id.english_txt).text.toString().length > 0 && requireView().findViewById<EditText>(
                        R.id.translated_txt
                    ).text.toString().length > 0
                ) {
                    // Builds one line per pair: "hi" and "hola" give "hi :: hola \n", unlike the
                    // two-line text of the copy and share icons.
                    val srng = StringBuilder()
                    srng.append(
                        requireView().findViewById<EditText>(R.id.english_txt).text?.toString()
                            .toString()
                    ).append(" :: ")
                        .append(
                            requireView().findViewById<EditText>(R.id.translated_txt).text?.toString()
                        )
                        .append(" \n")
                    MenuUtility(activity).shareText(srng.toString())
                    return@setOnClickListener
                } else
                    SnackUtils.snackone(
                        context, view, getString(R.string.no_string)
                    )
            }

        requireView().findViewById<CustomSquareLayout>(R.id.translated_rate_sq)
            .setOnClickListener {
                MenuUtility(activity).setRating()
            }
        requireView().findViewById<CustomSquareLayout>(R.id.translated_more_sq)
            .setOnClickListener {
                MenuUtility(activity).getMoreApp()
            }

        // Shows the current language names at once; onResume sets them again on each return.
        requireView().findViewById<TextView>(R.id.english_header_Txt).text =
            SelectLangaugeActivity.FromLangName
        requireView().findViewById<TextView>(R.id.bangla_header_txt).text =
            SelectLangaugeActivity.ToLangName


    }

    override fun onDestroyView() {
        // The engine made in onViewCreated is released with the view.
        tts?.stop()
        tts?.shutdown()
        super.onDestroyView()
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = activity.currentFocus
        if (view != null) {
            // With no focused view there is no window token, and the keyboard is left as is.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onResume() {
        // Runs on each return to the screen, so names picked on the SelectLangaugeActivity screen
        // show here when it closes. Header colours set by the swap button are left as they are.
        requireView().findViewById<TextView>(R.id.english_header_Txt).text =
            SelectLangaugeActivity.FromLangName
        requireView().findViewById<TextView>(R.id.bangla_header_txt).text =
            SelectLangaugeActivity.ToLangName
        super.onResume()
    }

    /**
     * True sends SelectLangaugeActivity.ToLang as the target and false sends "en". translateQuery
     * and speakOut both read it. It is not saved, so a new fragment instance always starts at
     * true.
     */
    var isEnglishToBangla = true
    // Transfer Language Method

    fun setTransferKeyButtonHere() {
        // Colours the headers for the direction that is about to take effect, then flips the flag.
        // Starting from true, the source header turns grey with dark text and the target header
        // turns primary, and the flag becomes false, so the next request targets "en".
        if (isEnglishToBangla) {
            requireView().findViewById<TextView>(R.id.english_header_Txt).setBackgroundResource(R.drawable.rounded_grey_background)
            requireView().findViewById<TextView>(R.id.bangla_header_txt)
                .setBackgroundResource(R.drawable.rounded_primary_background)
            requireView().findViewById<TextView>(R.id.english_header_Txt)
                .setTextColor(resources.getColor(R.color.dark))
            requireView().findViewById<TextView>(R.id.bangla_header_txt)
                .setTextColor(resources.getColor(R.color.white))
        } else
        {
            requireView().findViewById<TextView>(R.id.english_header_Txt)
                .setBackgroundResource(R.drawable.rounded_primary_background)
            requireView().findViewById<TextView>(R.id.bangla_header_txt)
                .setBackgroundResource(R.drawable.rounded_grey_background)
            requireView().findViewById<TextView>(R.id.bangla_header_txt)
                .setTextColor(resources.getColor(R.color.dark))
            requireView().findViewById<TextView>(R.id.english_header_Txt)
                .setTextColor(resources.getColor(R.color.white))
        }
        isEnglishToBangla = !isEnglishToBangla
    }


    // Get Translation String

    fun setTranslation(view: View) {
        // The offline check comes first and returns at once, so the input is not read and the
        // favourite button keeps its state.
        if (!MenuUtility.isConnectingToInternet(context)) {
            SnackUtils.snackone(
                context, view, getString(R.string.network_error)
            )
            return
        }
        val q = requireView().findViewById<EditText>(R.id.english_txt).text.toString()
        if (q.length > 0) {

            translateQuery(q)
        } else {
            SnackUtils.snackone(
                context, view, getString(R.string.no_string)
            )
        }
        // Runs for both empty and non-empty input, so a pair can be saved again after any
        // translate tap made while online.
        requireView().findViewById<CustomSquareLayout>(R.id.translater_ad_fav).isEnabled = true
    }

    // Add Favourite TranslatedWord
    fun addFavTranslater(): Boolean {
        // Stays true unless building the row or the database insert throws; the caller shows the
        // success or error message from this value.
        var status = true
        try {
            // The current time in milliseconds serves as the row's first field. The source text is
            // both the word and the text to speak, and the row is stored as a favourite.
            val dc = DataClass(
                System.currentTimeMillis().toString(),
                requireView().findViewById<EditText>(R.id.english_txt).text.toString(),
                requireView().findViewById<EditText>(R.id.translated_txt).text?.toString(),
                "",
                requireView().findViewById<EditText>(R.id.english_txt).text.toString(),
                "1"
            )
            // Each call adds a new row with its own timestamp field, so saving the same pair again
            // gives a separate entry.
            mApp.dbHelper.addTranslaterFavWords(dc)
        } catch (e: Exception) {
            e.printStackTrace()
            status = false
        }
        return status
    }

    // Back Press Method
    fun setBackPress() {
        // CLEAR_TOP removes any activities above an existing home activity. The fragment then pops
        // its own back stack entry, or hands the back press to the host when the stack is empty.
        val i = Intent(activity, Gre_HomeActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        val fm = fragmentManager
        if (fm!!.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            activity?.onBackPressed()
        }
    }

    fun translateQuery(queryStr: String) {
        // "auto" leaves source language detection to the service, so the source header's choice is
        // not sent.
        var fromLang = "auto"
        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
        val to = if (isEnglishToBangla) SelectLangaugeActivity.ToLang else "en"
        // Line breaks are flattened to spaces, so "good\nmorning" is sent as "good morning".
        val query = queryStr.replace("\n", " ")
        val BaseUrl = APICall.BASEURLGOOGLEPATH.toHttpUrlOrNull()
        // The request runs asynchronously, and the progress bar shown above stays visible until
        // one of the two callbacks hides it.
        val apiCall = APICall.create().wordTranslate(fromLang, to, query)
        apiCall.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogM.e("response", "=" + t.message)
                // The screen may have been left while the request was pending.
                if (view == null) return
                // Hides the progress bar but leaves the result field and its old text as they
                // were.
                requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                Snackbar.make(requireView(), "Please Try Again", Snackbar.LENGTH_LONG).show()
            }

            // This also runs for non-2xx replies. The body is then null, its string is "null",
            // JSONArray throws, the translated field is set to "" and "Please Try Again" shows.
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                LogM.e("response", "=" + response.body())
                if (view == null) return
                requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.translated_txt).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.translated_ll).visibility =
                    View.VISIBLE
                // An empty result still replaces the old translation, so a failed parse blanks the
                // result field.
                val translated = getTranslatedText(response.body().toString())
                requireView().findViewById<EditText>(R.id.translated_txt).setText(translated)
                if (translated.isEmpty()) Snackbar.make(requireView(), "Please Try Again", Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Reads element [0][0][0] of the nested array and ignores everything else: for
     * [[["hola","hello"]],null,"en"] it returns "hola". Any parse error, missing index or
     * non-array text is printed, and the method returns "".
     */
    fun getTranslatedText(res: String): String {
        try {
            var json = JSONArray(res)
            LogM.e("res", "json0$json")
            var json1 = json.getJSONArray(0)
            LogM.e("res", "json1$json1")
            var json2 = json1.getJSONArray(0)
            LogM.e("res", "json2" + json2.get(0))
            return json2.get(0).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores the two strings under ARG_PARAM1 and ARG_PARAM2 so that onCreate can read them
         * back after the fragment is created again.
         */
        fun newInstance(param1: String, param2: String): TranslatorFragment {
            val fragment = TranslatorFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
