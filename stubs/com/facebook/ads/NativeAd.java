/* Stand-in for Facebook Audience Network (not served here): the app only declares this type; no ad is ever made. */
package com.facebook.ads;

public class NativeAd {
}
