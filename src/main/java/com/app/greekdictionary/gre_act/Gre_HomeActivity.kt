/*
 * Runs the dictionary's home screen. On creation it starts a text-to-speech engine, fills two word
 * cards with random database records, loads a random quote from a bundled JSON asset on a
 * background task, and attaches click handlers that open other screens, speak text or show ads.
 * Each edit of the search field queries the application's database helper and rebuilds the result
 * list; clearing the field slides the list away and hides the keyboard. hindiWordRandom holds the
 * record shown in the second card, and later click handlers read it. Back presses first clear the
 * search, then pop fragments, then ask before quitting.
 */
package com.app.greekdictionary.gre_act

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.adapter.DatabaseAdapter
import com.app.greekdictionary.customads.LogM
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.gre_utils.AnimationHelper
import com.app.greekdictionary.gre_utils.MenuUtility
import com.app.greekdictionary.gre_utils.SharedPrefsUtils
import com.app.greekdictionary.gre_utils.SnackUtils
import com.app.greekdictionary.model.Author
import com.app.greekdictionary.model.DataClass
import com.app.greekdictionary.model.Qoutes
import com.app.greekdictionary.view.CustomSquareLayout
import com.google.gson.Gson
import java.util.Locale
import java.util.Random

class Gre_HomeActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    /**
     * Created in onCreate, configured in onInit once the engine reports its status, used by
     * speakOut and released in onDestroy.
     */
    var tts: TextToSpeech? = null
    var menus: MenuUtility? = null
    var pref: SharedPrefsUtils? = null
    /**
     * Assigned in onCreate only after viewcreatedStarted has attached the click handlers; this is
     * safe only because those handlers read it when clicked, not when attached.
     */
    lateinit var allinoneads:AllInOneAdsUtils

    /**
     * Set by setHindiRandomData1 or setHindiRandomData and read later by the second card's click
     * and speak handlers, so one of those methods must run before those handlers can fire.
     */
    var hindiWordRandom: DataClass? = null

    private val DEBUG_CONTEXT = "DatabaseContext"
    // Extension function to simplify getting an instance of the application class.
    fun Context.getMApp(): GreApplicationClass {
        return applicationContext as GreApplicationClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        menus = MenuUtility(this)
        tts = TextToSpeech(this, this)
        pref = SharedPrefsUtils(this@Gre_HomeActivity)
        // Runs the random-word setup before setAllClicker, so hindiWordRandom is filled before its
        // click handler exists.
        viewcreatedStarted()
        allinoneads = AllInOneAdsUtils(this)
        CustomAdsClass.checkVersionCode(this@Gre_HomeActivity)
        allinoneads.loadAdmobBannerAds(findViewById(R.id.fbadsMaiUp))
        allinoneads.loadInterstitial()
        allinoneads.loadOnlyAdmobNativeAdsFullScreen()
        allinoneads.showOnlyNativeAds(findViewById(R.id.fbadsMaiMainAd))

    }


    override fun onResume() {
        super.onResume()
    }

    fun viewcreatedStarted() {

        setRandomdata();
        getRandomQoutes()
        setAllClicker()


        //TextWatcher to Get Splited Word Data

        val text = findViewById<EditText>(R.id.searchEdt)
        // onTextChanged fires before afterTextChanged on each edit, so the clear icon and the list
        // visibility are updated before the query or the slide animation runs.
        text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.e("view", "=>$s")
                // A non-empty query rebuilds the list on every keystroke. The slide-up runs only
                // while the list is GONE, so the panel animates in once, not once per character.
                if (s!!.length > 0) {
                    getListData(s.toString())
                    if (findViewById<RecyclerView>(R.id.recyclerview).visibility == View.GONE) {
                        AnimationHelper.slideUp(this@Gre_HomeActivity,findViewById<RecyclerView>(R.id.recyclerview),findViewById<ScrollView>(R.id.container_animation))
                    }
                } else {
                    // Empty text covers both backspacing to nothing and the clear icon or back key
                    // emptying the field. onTextChanged has already hidden the list, and it is
                    // hidden again after slideDown.
                    findViewById<EditText>(R.id.searchEdt).clearFocus()
                    AnimationHelper.slideDown(this@Gre_HomeActivity,findViewById<RecyclerView>(R.id.recyclerview),findViewById<ScrollView>(R.id.container_animation))
                    findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
                    hideKeyboard()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charhome: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while there is text to clear.
                if (charhome!!.length > 0) {
                    findViewById<ImageView>(R.id.search_clear_img).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.search_clear_img).visibility = View.GONE
                    findViewById<EditText>(R.id.searchEdt).clearFocus()
                    findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE

                }

            }

        })


    }

    fun setAllClicker() {
        findViewById<RelativeLayout>(R.id.sqare_hindi).setOnClickListener {
            // The "selection" extra is sent as the string "true" or "false", not as a Boolean, so
            // the receiving screen must read it as a string.
            startActivity(Intent(this@Gre_HomeActivity, Gre_LearnWordsActivity::class.java).putExtra("selection", "false"))
            allinoneads.showInterstitial()
        }
        findViewById<RelativeLayout>(R.id.sqare_english).setOnClickListener {
            startActivity(Intent(this@Gre_HomeActivity, Gre_LearnWordsActivity::class.java).putExtra("selection", "true"))
            AnimationHelper.shakeItBaby(this@Gre_HomeActivity)
            allinoneads.showInterstitial()
        }
        findViewById<ImageView>(R.id.search_clear_img).setOnClickListener {
            findViewById<EditText>(R.id.searchEdt).getText().clear();
            hideKeyboard()
            AnimationHelper.shakeItBaby(this@Gre_HomeActivity)
        }

        findViewById<CustomSquareLayout>(R.id.online_square)
            .setOnClickListener {
                startActivity(Intent(this@Gre_HomeActivity, Gre_TransActivity::class.java))
                AnimationHelper.shakeItBaby(this@Gre_HomeActivity)
                allinoneads.showInterstitial()
            }

        findViewById<CustomSquareLayout>(R.id.sentense_square).setOnClickListener {
            startActivity(Intent(this@Gre_HomeActivity, Gre_SentensesActivity::class.java))
            allinoneads.showInterstitial()
        }
        findViewById<RelativeLayout>(R.id.english_random_rl).setOnClickListener(View.OnClickListener {
            val intent = Intent(this@Gre_HomeActivity, Gre_DetailActivity::class.java)
            intent.putExtra(
                "selectedword",
                findViewById<TextView>(R.id.english_word).getText().toString()
            )
            startActivity(intent)
            allinoneads.showInterstitial()
        })
        findViewById<RelativeLayout>(R.id.hindi_random_word).setOnClickListener {
            val expsplit =
                hindiWordRandom?.word!!.split("\u0002").toTypedArray()[0]
            LogM.e("hindi Click", "::$expsplit")
            val intent =
                Intent(this@Gre_HomeActivity, Gre_DetailActivity::class.java)
            intent.putExtra("selectedword", expsplit)
            startActivity(intent)
            allinoneads.showInterstitial()
        }
        findViewById<CustomSquareLayout>(R.id.fav_square).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Gre_HomeActivity,
                    GreFavoriteActivity::class.java
                )
            )
            // This handler reloads the interstitial instead of showing it, unlike the other
            // navigation handlers.
            allinoneads.loadInterstitial()
        })
        findViewById<TextView>(R.id.english_word).setOnClickListener(View.OnClickListener {
            speakOut(
                findViewById<TextView>(R.id.english_word).getText().toString()
            )
            allinoneads.showInterstitial()
        })
        // Each refresh fetches a new record and re-registers that card's listeners, so they
        // capture the newest record.
        findViewById<TextView>(R.id.refresh_hindi_word).setOnClickListener(View.OnClickListener { setHindiRandomData1() })
        findViewById<TextView>(R.id.refresh_english_word).setOnClickListener(View.OnClickListener { setEnglishRandomData() })
        findViewById<CustomSquareLayout>(R.id.rate_square).setOnClickListener { MenuUtility(this@Gre_HomeActivity).checkAppUpdate() }
        findViewById<ImageView>(R.id.copy_qoute).setOnClickListener { view ->
            val utility = MenuUtility(this@Gre_HomeActivity)

            utility.copyText(findViewById<TextView>(R.id.qoutes_txt)?.getText()?.toString() , view)
        }
        findViewById<ImageView>(R.id.share_img).setOnClickListener { view ->
            val utility = MenuUtility(this@Gre_HomeActivity)

            utility.shareText(findViewById<TextView>(R.id.qoutes_txt)?.getText()?.toString())
        }

        findViewById<CustomSquareLayout>(R.id.share_square).setOnClickListener { view ->
            val utility = MenuUtility(this@Gre_HomeActivity)
            utility.shareText(this@Gre_HomeActivity.getString(R.string.app_name) + "\n" +
                    MenuUtility.getAppURI(this@Gre_HomeActivity))
        }

        findViewById<CustomSquareLayout>(R.id.more_square).setOnClickListener { view ->
            val utility = MenuUtility(this@Gre_HomeActivity)
            utility.getMoreApp()
        }



    }


    /**
     * Asks the application's database helper for entries matching str and attaches a new
     * LinearLayoutManager and DatabaseAdapter on every call. Either !! throws if the helper or its
     * result is null.
     */
    fun getListData(str: String) {
        //get Data List from SQLite DatabaseContext
        val list: MutableList<DataClass> = getMApp().dbHelper!!.getlistItem(str)!!
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(getMApp())
        findViewById<RecyclerView>(R.id.recyclerview)?.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerview)?.adapter = DatabaseAdapter(list, this@Gre_HomeActivity)
    }

    fun getRandomQoutes() {
        // The anonymous AsyncTask calls execute() from its own init block, so creating the object
        // starts it; the caller keeps no reference.
        object : AsyncTask<String?, String?, String?>() {
            init {
                execute()
            }

            override fun doInBackground(vararg ukey: String?): String? {

                Log.e("qoutes", "=>doInBackground")
                // read quotes		 and  author file from json
                var qoutesauthor: Qoutes?
                application.assets.open("q.json").bufferedReader().use {
                    qoutesauthor = Gson().fromJson(it.readText(), Qoutes::class.java)
                }
                val authorname: String? //get author name original name match to auth_id then get author name
                //Pick a random quote
                val quoteobj = qoutesauthor!!.q[Random().nextInt(qoutesauthor!!.q.size)]
                authorname = getAuthorname(qoutesauthor!!.a, quoteobj.stId)

                // Builds the shown text as opening mark + quote + closing mark + " \n-" + author,
                // so the author sits on its own line after a dash.
                return getString(R.string.left_qotes) + quoteobj.stQuotes + getString(R.string.right_qotes) + " \n-" + authorname
            }

            override fun onPreExecute() {
                super.onPreExecute()
                Log.e("qoutes", "=>PreExe")
            }

            /**
             * Runs on the main thread, which is why the TextView is updated here and not in
             * doInBackground.
             */
            override fun onPostExecute(result: String?) {
                super.onPostExecute(result)
                findViewById<TextView>(R.id.qoutes_txt).text = result
                Log.e("qoutes", "=>$result")
            }
        }
    }

    /**
     * Does a linear scan and returns the name of the first author whose id equals str. With no
     * match it returns an empty string, so the quote ends in a bare dash.
     */
    fun getAuthorname(
        authorlist: List<Author>,
        str: String
    ): String? {
        for (obj in authorlist) {
            if (obj.id == str) {
                return obj.stNames
            }
        }
        return ""
    }

    fun setRandomdata() {
        setEnglishRandomData()
        setHindiRandomData1()
    }

    fun setEnglishRandomData() {
        // Set EnglishWord from Data Base
        val wordclassobj = getMApp().dbHelper!!.getRandomEngWord()
        findViewById<TextView>(R.id.english_word).setText(wordclassobj!!.word)
        // Both "[s]" and "[/]" become line breaks, so "[s]one[/]two" shows as a blank first line,
        // "one", then "two".
        findViewById<TextView>(R.id.eng_hindi_txt).text = wordclassobj!!.explanation?.replace("[s]", "\n")?.replace("[/]", "\n")

        // Speaks only the part between the first "]" and "[/]", via getSpeakerString.
        findViewById<TextView>(R.id.eng_hindi_txt).setOnClickListener { speakOut(getSpeakerString(wordclassobj!!.explanation!!)) }
        findViewById<TextView>(R.id.fav_eng_hindi_fav_more_txt).setOnClickListener {
            if (getMApp().dbHelper != null) {
                // Marks the word as a favourite by writing "1" for its wordId. The snackbar below
                // is shown even when the helper is null and nothing was written.
                getMApp().dbHelper!!.setFavWords(wordclassobj!!.wordId!!, "1")
            }//added to favorites
            SnackUtils.snackone(this@Gre_HomeActivity, it, "Favourited Successfully")
        }
        LogM.e(
            "explanation", "=>" + wordclassobj!!.explanation!!.split("\u0002").toTypedArray()[0]
                    + " :: " + wordclassobj!!.explanation
        )
    }

    fun setHindiRandomData() {
        hindiWordRandom =
            getMApp().dbHelper!!.getRandomHindiWord()
        if (findViewById<TextView>(R.id.hindi_word) != null) findViewById<TextView>(R.id.hindi_word).setText(
            hindiWordRandom?.word?.replace("[s]","\n")?.replace("[/]", "\n")
        )
        LogM.e(
            "HINDI :", "::" + hindiWordRandom?.word
                    + " :: " + hindiWordRandom?.expSentence
                    + " :: " + hindiWordRandom?.explanation
        )
        if (findViewById<TextView>(R.id.hindi_eng_txt) != null) findViewById<TextView>(
            R.id.hindi_eng_txt
        ).setText(
            hindiWordRandom?.explanation!!.split("\u0002")
                .toTypedArray()[0]
        )

        findViewById<TextView>(R.id.hindi_eng_txt).setOnClickListener { speakOut(hindiWordRandom?.explanation!!.split("\u0002").toTypedArray()[0]) }
        findViewById<TextView>(R.id.fav_hindi_eng_fav_more_txt).setOnClickListener {
        }
        LogM.e(
            "explanation", "=>" + hindiWordRandom?.explanation!!.split("\u0002")
                .toTypedArray()[0] + " :: " + hindiWordRandom?.explanation
        )
    }

    /**
     * Takes its record from getRandomEngWord and shows it the other way round from
     * setEnglishRandomData: the explanation goes in hindi_word and the word in hindi_eng_txt. This
     * is the variant setRandomdata and the refresh button use.
     */
    fun setHindiRandomData1() {
        hindiWordRandom =
            getMApp().dbHelper!!.getRandomEngWord()
        if (findViewById<TextView>(R.id.hindi_word) != null) findViewById<TextView>(R.id.hindi_word).setText(
           hindiWordRandom?.explanation!!
        )
        LogM.e(
            "HINDI :", "::" + hindiWordRandom?.word
                    + " :: " + hindiWordRandom?.expSentence
                    + " :: " + hindiWordRandom?.explanation
        )
        if (findViewById<TextView>(R.id.hindi_eng_txt) != null) findViewById<TextView>(
            R.id.hindi_eng_txt
        ).setText(
            hindiWordRandom?.word!!
        )

        findViewById<TextView>(R.id.hindi_eng_txt).setOnClickListener { speakOut(hindiWordRandom?.explanation!!.split("\u0002").toTypedArray()[0]) }
        findViewById<TextView>(R.id.fav_hindi_eng_fav_more_txt).setOnClickListener {
        }
        LogM.e(
            "explanation", "=>" + hindiWordRandom?.explanation!!.split("\u0002")
                .toTypedArray()[0] + " :: " + hindiWordRandom?.explanation
        )
    }

    /**
     * Adds a ClickableSpan with an empty onClick for each "[s]"-separated piece. Every span starts
     * at index 0 and covers that piece's length, so "ab[s]c" gets spans over 0..2 and 0..1.
     */
    fun setSentence(stringtxt: String): SpannableString {
        val spannablesentence = SpannableString(stringtxt)
        for (obj in stringtxt.split("[s]").toList()) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {}
            }
            spannablesentence.setSpan(clickableSpan, 0, obj.length, 0)
        }
        return spannablesentence
    }

    fun getSpeakerString(str: String): String {
        var word = ""
        try {
            // Takes the text between the first "]" and the first "[/]": "[s]hello[/]" gives start
            // 3 and end 8, which is "hello". If "[/]" is missing, or comes before the first "]" as
            // in "hi[/]", the substring throws and the fallback phrase is returned.
            word = str.substring(str.indexOf("]") + 1, str.indexOf("[/]"))
        } catch (e: Exception) {
            word = "this Word Can't be Speaking"
        }
        return word
    }

    //Hide keyboard
    fun hideKeyboard() {
        //Hide the soft keyboard
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard only if the user did not open it explicitly.
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.searchEdt)?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Sets the engine to US English. A missing or unsupported language is only logged, so
            // later speak calls may produce no sound.
            val result = tts!!.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "The Language specified is not supported!")
            }

        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    fun speakOut(speak: String) {
        Log.e("speak", "=>$speak")
        // The four-argument speak overload exists only from API 21, so on older devices nothing is
        // spoken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH drops any utterance still playing, so rapid taps speak only the latest
            // text.
            tts!!.speak(speak, TextToSpeech.QUEUE_FLUSH, null, "")
            Log.e("speak", "IN=>$speak")
        }
    }

    override fun onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any speech in progress and releases the engine before the activity is torn
            // down.
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()
    }


    override fun onBackPressed() {

        // Clearing the text fires the TextWatcher, which hides the result list and keyboard; the
        // early return keeps this back press from also popping or quitting.
        if(findViewById<EditText>(R.id.searchEdt)!!.getText().length > 0){
            findViewById<EditText>(R.id.searchEdt)!!.getText().clear()
            return
        }
        // With one or no back-stack entries, the exit dialog appears instead of the activity
        // finishing.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            setBackDialog()
        }
    }

    fun setBackDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the dialog layout draw its own shape.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_layout)
        dialog.findViewById<TextView>(R.id.dialog_no)?.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        dialog.findViewById<TextView>(R.id.dialog_yes)?.setOnClickListener(View.OnClickListener { finishAffinity() })
        dialog.findViewById<TextView>(R.id.dialog_feedback)?.setOnClickListener(View.OnClickListener { menus?.checkAppUpdate() })
        var nativead_container = dialog.findViewById<FrameLayout>(R.id.exitadcontainer)
        // Reuses the native ad loaded in onCreate and places it in the dialog's container.
        allinoneads.showOnlyNativeAds(nativead_container)
        dialog.show()
    }



}
