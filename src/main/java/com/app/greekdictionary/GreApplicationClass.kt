/*
 * Sets up app-wide services when the process starts and offers English text-to-speech to the rest
 * of the app. The init block stores the instance so applicationContext() can return it, and loads
 * the native library that supplies three base URLs. onCreate builds the preferences, ad settings
 * and database helper, copies the native URLs into APICall, then starts TextToSpeech with this
 * class as its listener. onInit chooses US English once the engine is ready, and speakOut speaks
 * text through that same engine.
 */
package com.app.greekdictionary

import android.app.Activity
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.Log
import com.app.greekdictionary.customads.LogM
import com.app.greekdictionary.customads.UtilSharePref
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass
import com.app.greekdictionary.gre_services.APICall
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.gre_utils.SqliteManager
import com.app.greekdictionary.nepali_utils.AppOpenManager
import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho
import com.facebook.stetho.inspector.protocol.module.Database
import com.onesignal.OneSignal
import java.util.Locale
import kotlin.properties.Delegates

class GreApplicationClass : Application(), TextToSpeech.OnInitListener{
    var dbHelper: SqliteManager by Delegates.notNull()
    var db: SQLiteDatabase by Delegates.notNull()
    private var appOpenManager: AppOpenManager? = null
    var database: Database by Delegates.notNull()

    init {
        instance = this
        System.loadLibrary("native-lib")
    }
    var tts: TextToSpeech? = null
    lateinit var allInOneAdsUtils: AllInOneAdsUtils


    companion object {
        private var instance : GreApplicationClass? = null
        fun applicationContext() : GreApplicationClass {
            // Throws NullPointerException if called before the application object is constructed,
            // because instance stays null until init runs.
            return instance!!
        }

        init {
            System.loadLibrary("native-lib")
        }
    }

    external fun BaseUrlADS(): String
    external fun BaseUrlGOOGLE(): String
    external fun BaseUrlGOOGLEPath(): String

    override fun onCreate() {
        super.onCreate()

        Stetho.initializeWithDefaults(this)


        UtilSharePref.prefInit(this)
        CustomAdsClass.setAdsPreferences()
        appOpenManager = AppOpenManager(this)

        dbHelper = SqliteManager(this)

        APICall.BASEURLADS= BaseUrlADS()
        // Only the ads URL is mirrored into the customads APICall; the Google URL and path are set
        // on gre_services.APICall alone.
        com.app.greekdictionary.customads.APICall.BASEURLADS = APICall.BASEURLADS
        APICall.BASEURLGOOGLE=BaseUrlGOOGLE()

        APICall.BASEURLGOOGLEPATH=BaseUrlGOOGLEPath()
        allInOneAdsUtils= AllInOneAdsUtils(Activity())
        LogM.d("data","::"+APICall.BASEURLADS +" :: "+APICall.BASEURLGOOGLE)

        try {
            // The engine reports readiness later through onInit, so speech requested before then
            // may not be spoken. If construction throws, tts stays null, and the safe calls in
            // speakOut then do nothing.
            tts = TextToSpeech(this, this)

        } catch (e: Exception) {

            e.printStackTrace()
        }
        try {
            // Initialize the Facebook SDK
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            Log.d("AppLog", "key:" + FacebookSdk.getApplicationSignature(this))

            OneSignal.initWithContext(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The non-null assertion holds because only the engine created in onCreate calls back
            // here, after tts was assigned.
            val result = tts!!.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    fun speakOut(speak: String) {
        Log.e("speak", "=>$speak")
        // This four-argument speak overload needs API 21; older devices speak nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The words and sentences spoken here are English.
            tts?.language = Locale.US
            // QUEUE_FLUSH drops whatever is still being spoken, so a new tap replaces earlier
            // speech instead of queueing behind it.
            tts?.speak(speak, TextToSpeech.QUEUE_FLUSH, null, "")
            Log.e("speak", "IN=>$speak")
        }
    }
}
