// Stand-in for the TopOn (anythink) ad SDK: no ad ever loads; callers continue.
package com.anythink.splashad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/** A splash ad request: always answers "no ad" on the main thread. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(new AdError("no ad: stand-in, placement " + placementId)));
    }
}
