/*
 * Holds static configuration for the app: ad unit and placement identifiers, three test unit ids,
 * two boolean switches, a count, and the store and policy web pages. Nothing here runs; other code
 * reads these values.
 */
package com.app.greekdictionary.gre_utils;

public class GlobalUtil {


    public static final String ADMOB_APP_OPEN_ADS="YOUR_ADMOB_APP_OPEN_UNIT_ID";
    public static final String ADMOB_NATIVE="YOUR_ADMOB_NATIVE_UNIT_ID";
    public static final String ADMOB_INTERSTITIAL="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String ADMOB_NATIVE_INTER="YOUR_ADMOB_NATIVE_UNIT_ID";
    public static final String ADMOB_BANNER="YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String ADMOB_RECT_BANNER="YOUR_ADMOB_BANNER_UNIT_ID";


    /**
     * Unlike the final ids above, these placement ids are non-final statics, so other code can
     * reassign them at runtime.
     */
    public static  String FBPLACEMENT_BANNER="YOUR_FB_PLACEMENT_ID_BANNER";
    public static  String FBPLACEMENT_INTER="YOUR_FB_PLACEMENT_ID_INTER";
    public static  String FBPLACEMENT_NATIVE="YOUR_FB_PLACEMENT_ID_NATIVE";
    public static  String FBPLACEMENT_NATIVE_INTER="YOUR_FB_PLACEMENT_ID_NATIVE_INTER";
    public static  String FBPLACEMENT_SPLASH_INTER="YOUR_FB_PLACEMENT_ID_INTER";
    public static  String FBPLACEMENT_NATIVE_BANER="YOUR_FB_PLACEMENT_ID_NATIVE_BANNER";
    public static  String FBPLACEMENT_REACT_BANNER="YOUR_FB_PLACEMENT_ID_RECT_BANNER";


    /**
     * These test ids are also non-final, so callers may read or reassign them the same way as the
     * placement ids.
     */
    public static  String ADMOB_AD_NATIVE_UNIT_ID_TEST = "ca-app-pub-3940256099942544/2247696110";
    public static  String ADMOB_AD_INTERTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712";
    public static  String ADMOB_BANNER_ADS_TEST = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Fixed switches and a count. What each one does depends entirely on the code that reads it.
     */
    public static final boolean EXIT_STATUS=true;
    public static final boolean FORCE_UPDATE=true;
    public static final int COUNTS = 10;
    public static final String PRIVACY_POLICY="https://sites.google.com/view/examplestudio/home";
    public static final String MORE_APP_LINK="https://play.google.com/store/apps/developer?id=Example+Studio";



    public static final String IR_APPID="YOUR_IRONSOURCE_APP_KEY";
    public static final String  APPNEXT_AD_ID = "YOUR_APPNEXT_PLACEMENT_ID";
}
