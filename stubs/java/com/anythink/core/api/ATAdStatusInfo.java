// Stand-in for the TopOn (anythink) ad SDK: no ad ever loads; callers continue.
package com.anythink.core.api;

/** The state of a placement: never ready here. */
public class ATAdStatusInfo {
    public boolean isReady() {
        return false;
    }

    /** The ad that would show next: none. */
    public ATAdInfo getATTopAdInfo() {
        return null;
    }
}
