/*
 * Offers static helpers that either vibrate briefly or animate a view and then set its visibility.
 * Each animation helper loads or builds an Animation, starts it on the view and, through an
 * AnimationListener, makes the view VISIBLE or GONE when it ends. The slideDown and slideUp
 * overloads that take two views drive both at once: as one view slides, the other fades through
 * setFadeInView or setFadeOutView, and both have their animations cleared at the end.
 */
package com.app.greekdictionary.gre_utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import com.app.greekdictionary.R

class AnimationHelper {

    companion object {
        /**
         * Vibrates for 50 ms, using a one-shot VibrationEffect at default amplitude from API 26
         * and the older millisecond overload below that.
         */
        fun shakeItBaby(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                //deprecated in API 26
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
            }
        }

        /**
         * The listener sets VISIBLE only in onAnimationEnd, so the view keeps its earlier
         * visibility while the fade runs.
         */
        fun setFadeInView(activity: Activity, view: View) {
            Log.e("view", "=>" + view.visibility + " :: " + view.id)
            val fade_in = AnimationUtils.loadAnimation(activity, R.anim.fade_in)

            fade_in.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })

            view.startAnimation(fade_in)
        }

        /**
         * Runs the same fade_in resource and the same switch to VISIBLE at the end as
         * setFadeInView.
         */
        fun slideLeftRight(activity: Activity, view: View) {
            Log.e("view", "=>" + view.visibility + " :: " + view.id)
            val fade_in = AnimationUtils.loadAnimation(activity, R.anim.fade_in)

            fade_in.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })

            view.startAnimation(fade_in)
        }

        /**
         * The view is set GONE only after fade_out finishes, so it keeps its layout space until
         * then.
         */
        fun setFadeOutView(activity: Activity, view: View) {
            Log.e("view", "=>" + view.visibility + " :: " + view.id)
            val fade_out = AnimationUtils.loadAnimation(activity, R.anim.fade_out)

            view.startAnimation(fade_out)
            fade_out.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })
        }

        /**
         * Plays the slide_up resource and sets the view VISIBLE once that animation ends.
         */
        fun slideUp(activity: Activity, view: View) {

            val slidedown_anim = AnimationUtils.loadAnimation(activity, R.anim.slide_up)

            view.startAnimation(slidedown_anim)
            slidedown_anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })
        }

        /**
         * As view slides out with slide_down, onAnimationStart fades second in through
         * setFadeInView. onAnimationEnd then hides view and clears both animations, so neither
         * keeps a finished transform.
         */
        fun slideDown(activity: Activity, view: View, second: View) {

            val slide_down = AnimationUtils.loadAnimation(activity, R.anim.slide_down)

            view.startAnimation(slide_down)
            slide_down.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setFadeInView(activity, second)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                    view.clearAnimation()
                    second.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        }

        /**
         * Unlike the two-argument slideUp, this overload makes the view VISIBLE first and builds
         * the translation in code, while secondgone fades out and is set GONE through
         * setFadeOutView as the slide begins.
         */
        fun slideUp(activity: Activity, view: View, secondgone: View) {

            view.visibility = View.VISIBLE
            // The view starts view.height pixels below its place and moves up to 0; with a height
            // of 300 it starts drawn 300 px lower. Before layout, height is 0, so the view does
            // not move.
            val animate = TranslateAnimation(0F, 0F, view.height.toFloat(), 0F)
            animate.duration = 500
            // fillAfter keeps the end position drawn until onAnimationEnd clears the animation.
            animate.fillAfter = true
            view.startAnimation(animate)

            animate.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setFadeOutView(activity, secondgone)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    view.clearAnimation()
                    secondgone.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        }

        /**
         * Moves the view down by its own height over 500 ms, and fillAfter keeps it drawn there.
         * Its layout position and visibility are unchanged, so it still takes touches at its old
         * place.
         */
        fun slideDown(view: View) {
            val animate = TranslateAnimation(0F, 0F, 0F, view.height.toFloat())
            animate.duration = 500
            animate.fillAfter = true
            view.startAnimation(animate)
        }

        /**
         * Plays slide_out_left and sets the view GONE at the end, so the view keeps its layout
         * space until the slide finishes.
         */
        fun slideLeft(activity: Activity, view: View) {
            val left_out = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left)

            view.startAnimation(left_out)
            left_out.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })
        }

    }

}
