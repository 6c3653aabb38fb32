// Stand-in for the TopOn (anythink) ad SDK: no ad ever loads; callers continue.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public abstract class ATInterstitialAutoEventListener {
    public abstract void onInterstitialAdClicked(ATAdInfo adInfo);

    public abstract void onInterstitialAdShow(ATAdInfo adInfo);

    public abstract void onInterstitialAdClose(ATAdInfo adInfo);

    public abstract void onInterstitialAdVideoStart(ATAdInfo adInfo);

    public abstract void onInterstitialAdVideoEnd(ATAdInfo adInfo);

    public abstract void onInterstitialAdVideoError(AdError adError);
}
