// Stand-in for the Facebook Audience Network SDK (not served by any registry here): no network, every load answers no fill.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
