/*
 * Shows the detail screen for one word and speaks text aloud. onCreate creates a TextToSpeech
 * engine with this activity as its init listener, then puts a DetailedFragment built from the
 * "selectedword" extra into the fragment holder. onInit sets US English once the engine reports
 * success. speakOut queues text on the engine, and onDestroy stops and shuts it down. speakOut
 * depends on tts having been created in onCreate.
 */
package com.app.greekdictionary.gre_act

import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.app.greekdictionary.R
import com.app.greekdictionary.gre_fragment.DetailedFragment

import java.util.Locale

class Gre_DetailActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    var tts: TextToSpeech? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans)
        tts = TextToSpeech(this, this)
        // The extra is required: the !! throws if the launching intent did not supply it.
        val selectedword = intent.getStringExtra("selectedword")!!
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentholder, DetailedFragment.newInstance(selectedword, ""))
            .commit()
    }


    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH drops any speech still playing, so only the latest text is heard. Below
            // Lollipop the call is skipped and nothing is spoken.
            tts!!.speak(speak, TextToSpeech.QUEUE_FLUSH, null, "")
            Log.e("speak", "IN=>$speak")
        }
    }

    public override fun onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()

    }
    override fun onBackPressed() {
        super.onBackPressed()

    }
}
