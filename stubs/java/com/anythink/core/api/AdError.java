// Stand-in for the TopOn (anythink) ad SDK: no ad ever loads; callers continue.
package com.anythink.core.api;

/** Why no ad came. */
public class AdError {
    private final String fullErrorInfo;

    public AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
