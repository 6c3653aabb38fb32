// Stand-in for the AMap search SDK (AMap's servers): input tips answered from the place data file
// (places whose name holds the keyword, in the query's city), delivered on the main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tips come from the local place file, and the context is ignored. Code 1000 is always reported,
 * with an empty list when the keyword is blank.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Tip> tips = new ArrayList<>();
            String keyword = q == null || q.getKeyword() == null ? "" : q.getKeyword().trim();
            String city = q == null || q.getCity() == null ? "" : q.getCity().trim();
            if (!keyword.isEmpty()) {
                for (PlaceData.Place p : PlaceData.places()) {
                    if (p.name.toLowerCase().contains(keyword.toLowerCase())
                            && (city.isEmpty() || PlaceData.sameCity(p.city, city))) {
                        tips.add(new Tip(p.name, p.region(), p.address, new LatLonPoint(p.lat, p.lng)));
                    }
                }
            }
            if (listener != null) {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
