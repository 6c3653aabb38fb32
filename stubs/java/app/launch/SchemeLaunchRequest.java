// Stand-in for the Alipay SDK's state of one scheme launch (merged into the app under this name): the calling activity,
// its payment record and the result handed back.
package app.launch;

import android.app.Activity;

import payinfo.PayActivityInfo;

public final class SchemeLaunchRequest {
    public Activity activity;
    public PayActivityInfo bizContext;
    public String result;
}
