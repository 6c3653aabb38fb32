// Stand-in for the AMap map/navigation SDK (an engine): the checked exception its entry points throw.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
