// Stand-in for the TopOn (anythink) ad SDK: no ad ever loads; callers continue.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/** Auto-loading interstitials: every load fails (reported on the main thread), no placement is ever ready. */
public final class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        final ATInterstitialAutoLoadListener listener = loadListener;
        if (listener == null) return;
        for (final String id : placementIds) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAutoLoadFail(id, new AdError("no ad: stand-in")));
        }
    }

    public static void removePlacementId(String... placementIds) {
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo();
    }

    /** Shows nothing: no ad is ever ready. */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }
}
