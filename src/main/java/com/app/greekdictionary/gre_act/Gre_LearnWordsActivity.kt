/*
 * Shows random English words as a stack of cards and lets the user step through them. onCreate
 * reads the "selection" extra and loads one random word plus a batch from the application's
 * database helper into a SwipeableWords adapter. It then wires the buttons: like moves forward and
 * dislike moves back, each first switching the card animation style; reload builds a fresh deck,
 * and back leaves. counter is the front-card index shared by both step buttons, which wrap it
 * around the adapter's count. A native banner ad is shown as well.
 */
package com.app.greekdictionary.gre_act

import android.content.Context
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.greekdictionary.GreApplicationClass
import com.app.greekdictionary.R
import com.app.greekdictionary.adapter.SwipeableWords
import com.app.greekdictionary.customads.LogM
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.model.DataClass
import com.bakerj.infinitecards.AnimationTransformer
import com.bakerj.infinitecards.CardItem
import com.bakerj.infinitecards.ZIndexTransformer
import com.bakerj.infinitecards.transformer.DefaultTransformerToBack
import com.bakerj.infinitecards.transformer.DefaultTransformerToFront
import com.bakerj.infinitecards.transformer.DefaultZIndexTransformerCommon
import kotlinx.android.synthetic.main.activity_learn_words.*

class Gre_LearnWordsActivity : AppCompatActivity() {
    // Replaced on each call to setEnglishRandomData, so the step buttons read the count of the
    // deck currently shown.
    lateinit var swipablecard:SwipeableWords
    var counter=0
    // Reaches the application's database helper through the application context.
    val Context.mApp: GreApplicationClass
        get() = applicationContext as GreApplicationClass
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_words)
        var selection=intent.getStringExtra("selection")
        LogM.d("selection","::"+selection)
        // The !! makes the extra mandatory. The same string is reused when the reload button
        // rebuilds the deck.
        setEnglishRandomData(selection!!)


        // Brings the current card forward, then advances. With 11 cards, counter 10 becomes 11, is
        // reset to 0, and card 0 is brought to the front.
        like_btn.setOnClickListener {
            setStyle1()
            infinitecard.bringCardToFront(counter)
            counter++
            if(swipablecard.count<=counter){
                counter=0
            }
            infinitecard.bringCardToFront(counter)
            LogM.d("counter","::"+counter)
        }

        dislike_btn.setOnClickListener {
            setStyle2()
            // wrap around to the last card instead of going below zero
            if(counter<=0){
                counter=swipablecard.count-1
            }else {
                counter -= 1
            }
            infinitecard.bringCardToFront(counter)
            LogM.d("counter","::"+counter)
        }

        reload_btn.setOnClickListener {
            setEnglishRandomData(selection)
        }
        back_image.setOnClickListener {
        super.onBackPressed()
        }
        AllInOneAdsUtils(this ).showNativeBannerAds(fbads_banner)
    }


    // Forward style: animation type 0 with linear motion, using the library's default transformers
    // for both directions and for stacking order.
    private fun setStyle1() {
        infinitecard.isClickable = true
        infinitecard.setAnimType(0)
        infinitecard.setAnimInterpolator(LinearInterpolator())

        infinitecard.setTransformerToFront(DefaultTransformerToFront())
        infinitecard.setTransformerToBack(DefaultTransformerToBack())

        infinitecard.setZIndexTransformerToBack(DefaultZIndexTransformerCommon())
    }

    // Backward style: animation type 1 with an overshoot interpolator and the default front
    // transformer. It uses a custom back transformer that shrinks and flips the card, and switches
    // the card's z order partway through.
    private fun setStyle2() {
        infinitecard.isClickable = true
        infinitecard.setAnimType(1)
        infinitecard.setAnimInterpolator(OvershootInterpolator(-18f))

        infinitecard.setTransformerToFront(DefaultTransformerToFront())
        infinitecard.setTransformerToBack(object : AnimationTransformer {
            override fun transformAnimation(
                view: View,
                fraction: Float,
                cardWidth: Int,
                cardHeight: Int,
                fromPosition: Int,
                toPosition: Int
            ) {
                // Scale moves from the start slot's size to the end slot's size. For slot 0 moving
                // to 2, fraction 0 gives 0.8 and fraction 1 gives 0.6.
                val scale = 0.8f - 0.1f * fromPosition + 0.1f * fraction * (fromPosition - toPosition)
                view.scaleX = scale
                view.scaleY = scale
                // Rotation about the X axis rises to 90 degrees at the halfway point and falls
                // back to 0, so the card tips over and returns upright.
                if (fraction < 0.5) {
                    view.rotationX = (180 * fraction);
                } else {
                    view.rotationX = 180 * (1 - fraction);
                }

            }

            override fun transformInterpolatedAnimation(
                view: View,
                fraction: Float,
                cardWidth: Int,
                cardHeight: Int,
                fromPosition: Int,
                toPosition: Int
            ) {
                // Lifts the card by half its height times how far it has shrunk below 0.8, plus 2%
                // of its width per slot. For slot 2 at fraction 0, with height 1000 and width 500:
                // scale 0.6 gives -100, minus 20, so -120.
                view.translationY = (-0.5f * cardHeight * (0.8f - (0.8f - 0.1f * fromPosition + 0.1f * fraction * (fromPosition - toPosition))) - 0.02f * cardWidth * (fromPosition - fraction * (fromPosition - toPosition)))
            }
        })
        infinitecard.setZIndexTransformerToBack(
            object : ZIndexTransformer {
                override fun transformAnimation(
                    card: CardItem,
                    fraction: Float,
                    cardWidth: Int,
                    cardHeight: Int,
                    fromPosition: Int,
                    toPosition: Int
                ) {
                    // The card keeps its old stacking order for the first 40% of the animation,
                    // then takes its destination's order. Higher slots get slightly larger values;
                    // slot 3 gives 1.03.
                    if (fraction < 0.4f) {
                        card.zIndex = (1.0f + (fromPosition * 0.01f))
                    } else {
                        card.zIndex = (1.0f + (toPosition * 0.01f));
                    }
                }

                override fun transformInterpolatedAnimation(
                    card: CardItem,
                    fraction: Float,
                    cardWidth: Int,
                    cardHeight: Int,
                    fromPosition: Int,
                    toPosition: Int
                ) {
                }
            })
    }

    // Builds a new deck on each call: one word from getRandomEngWord at index 0, followed by the
    // words from getTenRandomEngWord. Both results must be non-null, or the !! throws. The list is
    // also returned to the caller.
    fun setEnglishRandomData(selection:String):ArrayList<DataClass>{
        var wordlist=ArrayList<DataClass>()
        var singleword=mApp.dbHelper?.getRandomEngWord()
        wordlist.add(singleword!!)
        var tenwords=mApp.dbHelper?.getTenRandomEngWord()
        wordlist.addAll(tenwords!!)

        swipablecard= SwipeableWords(wordlist)
        infinitecard.setAdapter(swipablecard)
        // String.toBoolean turns on reverse mode only for "true" in any letter case; any other
        // text gives false.
        swipablecard.isReverse(selection.toBoolean())
        LogM.e("explanation",selection+"=>"+ wordlist.size+" :: "+wordlist.get(0).word+" :: "+wordlist.get(0).wordId)
        return wordlist
    }
}
