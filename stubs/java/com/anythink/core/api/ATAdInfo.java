// Stand-in for the TopOn (anythink) ad SDK: no ad ever loads; callers continue.
package com.anythink.core.api;

/** What an ad that showed was; never made here, since no ad shows. */
public class ATAdInfo {
    @Override
    public String toString() {
        return "ATAdInfo{}";
    }
}
