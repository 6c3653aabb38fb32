/*
 * Sorts the great-circle distance between two points into three bands, using the haversine formula
 * on a sphere of radius 6371 km.
 */
package geo

import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** How near two points are: 0 within 100 m, 1 within 500 m, 2 farther. */
object LatLngHelper {

    @JvmStatic
    fun distanceCompare(from: LatLng, to: LatLng): Int {
        val metres = distance(from, to)
        // Bounds are inclusive: exactly 100 m gives 0, 100.1 m gives 1, and exactly 500 m gives 1.
        return when {
            metres <= 100 -> 0
            metres <= 500 -> 1
            else -> 2
        }
    }

    private fun distance(a: LatLng, b: LatLng): Double {
        val rad = Math.PI / 180
        val h = sin((b.latitude - a.latitude) * rad / 2).pow(2) +
                cos(a.latitude * rad) * cos(b.latitude * rad) * sin((b.longitude - a.longitude) * rad / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(h))
    }
}
