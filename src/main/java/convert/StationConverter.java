package convert;

import com.amap.api.maps.model.LatLng;
import com.velnerel.yydh.data.net.response.rtbus.StationsRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Stations to map points: each station's "lng;lat" becomes a LatLng; an empty one gives null, which keeps the output
 * aligned with the stations. (The same conversion stands in app.launch.NaviSupport, a merged file not yet in the build.)
 */
public final class StationConverter {
    private StationConverter() {
    }

    public static ArrayList<LatLng> toLatLngList(List<StationsRes> stations) {
        ArrayList<LatLng> points = new ArrayList<>();
        for (StationsRes station : stations) {
            String lngLat = station.getLng_lat();
            points.add(lngLat == null || lngLat.isEmpty() ? null
                    : new LatLng(Double.parseDouble(lngLat.split(";")[1]), Double.parseDouble(lngLat.split(";")[0])));
        }
        return points;
    }
}
