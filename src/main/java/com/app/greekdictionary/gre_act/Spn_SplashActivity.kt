/*
 * Splash screen that makes sure the local database exists, then uses ad loads to decide how to
 * move on to the home screen. With a connection it requests an AdMob interstitial. If that loads,
 * the home activity starts and the ad is shown over it. If the load fails, or the unit id is "0",
 * it falls back to a native ad that opens FullScreenHolderActivity, and then to an IronSource
 * interstitial if one is ready. IronSource is set up in parallel through a background lookup of
 * the advertiser id, and without a connection the screen goes straight home. The isUserLeave flag,
 * set when the user leaves, keeps the AdMob callbacks from opening screens afterwards.
 */
package com.app.greekdictionary.gre_act

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.app.greekdictionary.R
import com.app.greekdictionary.customads.LogM
import com.app.greekdictionary.customads.UtilSharePref
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass
import com.app.greekdictionary.gre_utils.AllInOneAdsUtils
import com.app.greekdictionary.gre_utils.GlobalUtil
import com.app.greekdictionary.gre_utils.SharedPrefsUtils
import com.app.greekdictionary.gre_utils.SqliteManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

import java.util.Timer

class Spn_SplashActivity : AppCompatActivity() {

    private lateinit var dbmanger: SqliteManager
    private lateinit var pref: SharedPrefsUtils
    /**
     * Assigned only in onAdLoaded, so it stays uninitialized while a load is pending or after one
     * fails; onPause checks isInitialized before touching it.
     */
    lateinit var mAdmobInterstitialAds: InterstitialAd
    lateinit var interstitialFbAd: com.facebook.ads.InterstitialAd
    /**
     * User id given to IronSource when the advertiser id lookup returns an empty string.
     */
    private val FALLBACK_USER_ID = "userId"
    lateinit var allinoneads: AllInOneAdsUtils
    var timer: Timer? = null
    var count = 10
    /**
     * Kept as a field so onPause can replace its listener with an empty one.
     */
    var admobbuilder: AdLoader.Builder? = null
    internal var fbnativeAd: com.facebook.ads.NativeAd? = null
    /**
     * Read by the ad callbacks so a load that finishes after the user has left does not start the
     * home or holder screens.
     */
    internal var isUserLeave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        pref = SharedPrefsUtils(this)
        dbmanger = SqliteManager(this)

        // IronSource is first initialized with only the app key; initIronSource later sets a user
        // id and calls init again.
        IronSource.init(this, GlobalUtil.IR_APPID)

        CustomAdsClass.setAdsPreferences()
        CustomAdsClass.loadAdsSettings(this)

        allinoneads = AllInOneAdsUtils(this)

        // check database exist in device or not ! if not copy from assets to device internal path
        if (!dbmanger.databaseFile.exists()) {
            LogM.e("DBMANGER", "DATA : TRUE")
            dbmanger.copyDatabase()
        }

        // Check internet connection before loading ads
        if (CustomAdsClass.isConnectingToInternet(this)) {
            // If anything throws while the ad loads are starting, the user is sent home at once
            // and full-screen ads are requested through CustomAdsClass instead.
            try {

                // Direct Load Admob InterstitialAds to show on SplashActivity
                loadAdmobInterstitialAds()

                // initiate IronSource Interstitial ads to show on SplashActivity
                startIronSourceInitTask()

            } catch (e: Exception) {
                startActivity(Intent(this, Gre_HomeActivity::class.java))
                CustomAdsClass.loadFullScreenAds(this)
                finish()
                e.printStackTrace()
            }

        } else {
            startActivity(Intent(this, Gre_HomeActivity::class.java))
            finish()
        }

        // These preloads run on every path, including after finish() in the offline branch,
        // because finish() does not stop the rest of onCreate.
        allinoneads.loadOnlyNativeMainAds()

        allinoneads.loadInterstitial()
        allinoneads.loadOnlyAdmobNativeAdsFullScreen()

    }

    /**
     * Uses the test unit id when AllInOneAdsUtils.isTesting is set, otherwise the stored id. A
     * stored value of "0" means no interstitial, so control goes directly to the native-ad
     * fallback.
     */
    fun loadAdmobInterstitialAds() {

        UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID)
        var admobinteradsUnitid: String = if (AllInOneAdsUtils.isTesting) {
            GlobalUtil.ADMOB_AD_INTERTITIAL_TEST
        } else {
            UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID)
        }
        LogM.e("CUSTOM","ADMOB INTER ::: "+UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID))
        if (admobinteradsUnitid == "0") {
            loadOnlyAdmobSplashNativeAdsFullScreen()
        } else {

            InterstitialAd.load(this, admobinteradsUnitid, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mAdmobInterstitialAds = interstitialAd
                        LogM.e("SPLASHN","ADMOB INTER ::: inside "+UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID))

                        // Home is started and this task's splash is finished first, and the
                        // interstitial is then shown with this activity as its context, so closing
                        // the ad reveals the home screen.
                        if (!isUserLeave){
                            startSimpleActivity()
                            mAdmobInterstitialAds.show(this@Spn_SplashActivity)
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        LogM.e("CUSTOM","ADMOB INTER ::: "+loadAdError.message)
                        // A failed interstitial continues down the chain to a native ad, and from
                        // there to IronSource.
                        loadOnlyAdmobSplashNativeAdsFullScreen()
                    }
                })

        }

    }

    // Loads a native ad shown full screen; falls back to IronSource interstitial on failure
    fun loadOnlyAdmobSplashNativeAdsFullScreen() {

        Log.e("SPLASHN ::: ","Admob native inter -- "+UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID))
        Log.e("Admob native inter",UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID))

        // Chooses between the test native unit and the stored native unit id, following the same
        // rule as the interstitial.
        admobbuilder = if (AllInOneAdsUtils.isTesting){
            AdLoader.Builder(this, GlobalUtil.ADMOB_AD_NATIVE_UNIT_ID_TEST)
        }else AdLoader.Builder(this,UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID))
        val loader = admobbuilder!!.forNativeAd { nativeAd ->
            LogM.e("splash", "FullScreenHolderActivity.gadnativeads show done")
            if (!isUserLeave) {
                // The ad is passed to FullScreenHolderActivity through its static field. The
                // holder is launched after home, so it sits on top of it.
                FullScreenHolderActivity.gadnativeads = nativeAd
                startSimpleActivity()
                if (FullScreenHolderActivity.gadnativeads != null) {
                    startActivity(
                        Intent(
                            this@Spn_SplashActivity,
                            FullScreenHolderActivity::class.java
                        )
                    )
                }
            }
        }.withAdListener(object : AdListener() {
            // When the native ad fails, the static slot is cleared and the user goes home. An
            // IronSource interstitial is shown only if one is already loaded; otherwise nothing
            // more is displayed.
            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                if (!isUserLeave) {
                    FullScreenHolderActivity.gadnativeads = null
                    startSimpleActivity()
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial()
                        LogM.e("splash","loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? ${IronSource.isInterstitialReady()}")
                    }
                }
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()

        // If the static slot already holds an ad, no request is made, so neither callback runs and
        // navigation is left to the other paths.
        if (FullScreenHolderActivity.gadnativeads == null) loader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Called when the user moves the app to the background by their own action, for example by
     * pressing Home, but not when this activity starts another one itself.
     */
    override fun onUserLeaveHint() {
        LogM.e("splash","userLeavehint :: $isUserLeave")
        isUserLeave = true

        super.onUserLeaveHint()
    }

    /**
     * Reading the advertiser id blocks, so it runs in doInBackground. onPostExecute then uses the
     * result on the main thread to configure IronSource.
     */
    private fun startIronSourceInitTask() {
        object : AsyncTask<Void?, Void?, String>() {
            override fun doInBackground(vararg params: Void?): String {
                return IronSource.getAdvertiserId(this@Spn_SplashActivity)
            }

            override fun onPostExecute(advertisingId: String) {
                var advertisingId = advertisingId
                // For example, an empty id becomes "userId", so every such device shares that
                // IronSource user id.
                if (TextUtils.isEmpty(advertisingId)) {
                    advertisingId = FALLBACK_USER_ID
                }
                LogM.e("SPLASH", "ads$advertisingId")
                try {
                    initIronSource(GlobalUtil.IR_APPID, advertisingId)
                    IronSource.setUserId(advertisingId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.execute()
    }

    private fun initIronSource(appKey: String, userId: String) {
        // The user id is set before init, and loadInterstitial runs after the listener is
        // registered. A ready interstitial is what makes IronSource.isInterstitialReady true in
        // the native-failure branch.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true)
        IronSource.setUserId(userId)
        IronSource.init(this, appKey)
        // The listener only logs. The decision to show an ad is made in the AdMob failure
        // callback.
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdReady() {
                LogM.e("SPLASH", "IRONSOURCE Splash onInterstitialAdReady")
            }

            override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
                LogM.e("SPLASH", "IRONSRC Splash onInterstitialAdLoadFailed :: ${ironSourceError.errorMessage}")
            }

            override fun onInterstitialAdOpened() {
                LogM.e("SPLASH", "Splash onInterstitialAdOpened")
            }

            override fun onInterstitialAdClosed() {
                LogM.e("SPLASH", "Splash onInterstitialAdClosed")
            }

            override fun onInterstitialAdShowSucceeded() {
                LogM.e("SPLASH", "onInterstitialAdShowSucceeded")
            }

            override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
                LogM.e("SPLASH", "IRONSRC onInterstitialAdShowFailed${ironSourceError.errorMessage}")
            }

            override fun onInterstitialAdClicked() {
                LogM.e("SPLASH", "onInterstitialAdClicked")
            }
        })
        IronSource.loadInterstitial()
    }


    /**
     * finishAffinity also finishes activities below this one that share its affinity in the task,
     * so pressing Back on the home screen cannot return to the splash.
     */
    fun startSimpleActivity() {

        LogM.e("SPLASH", "SPLASH startSimpleActivity")

        startActivity(Intent(this@Spn_SplashActivity, Gre_HomeActivity::class.java))
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any pause, including one caused by an ad opening, finishes the splash. It also detaches the
     * IronSource listener and the interstitial's content callback, and swaps the builder's
     * listener for an empty one.
     */
    override fun onPause() {
        try {
            finishAffinity()
            // IronSource lifecycle call that goes with the activity pausing, made before the
            // listener is removed.
            IronSource.onPause(this)
            IronSource.setInterstitialListener(null)

            if (this::mAdmobInterstitialAds.isInitialized) {
                mAdmobInterstitialAds.fullScreenContentCallback = null
                finishAffinity()
            }

            if (admobbuilder != null) {
                LogM.e("admobbuilder", "inside method pause :: $admobbuilder")
                admobbuilder!!.withAdListener(object : AdListener() {})
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
