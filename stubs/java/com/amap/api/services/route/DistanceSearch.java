// Stand-in for the AMap search SDK (AMap's servers): distance from each origin to the destination, computed
// (type 0: straight line by haversine; other types: road estimate, straight line x 1.3), delivered on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Distances are computed locally, and the context is ignored.
 */
public class DistanceSearch {
    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = 1;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        final List<LatLonPoint> origins = query.origins == null ? new ArrayList<>() : new ArrayList<>(query.origins);
        final LatLonPoint destination = query.destination;
        // Any type but 0 scales the straight line by 1.3, where the real service would route a
        // driving distance.
        final double factor = query.type == 0 ? 1.0 : 1.3;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<DistanceItem> items = new ArrayList<>();
            // 1901: invalid parameters (no origin or no destination); 1000: success.
            int code = origins.isEmpty() || destination == null ? 1901 : 1000;
            if (code == 1000) {
                for (LatLonPoint o : origins) {
                    items.add(new DistanceItem((float) (factor * PlaceData.distance(o.getLatitude(), o.getLongitude(),
                            destination.getLatitude(), destination.getLongitude()))));
                }
            }
            if (listener != null) {
                listener.onDistanceSearched(new DistanceResult(items), code);
            }
        });
    }
}
