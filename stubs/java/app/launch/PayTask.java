// Stand-in for the Alipay SDK's state of one payment call (merged into the app under this name): its screen record and
// the result handed back.
package app.launch;

import payinfo.PayActivityInfo;

public final class PayTask {
    public PayActivityInfo activityInfo;
    public String result;
}
