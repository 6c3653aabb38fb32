// Stand-in for the Alipay SDK's record of one payment's screen (merged into the app under this name): its context,
// whether the screen was created, and whether its result was already handed back.
package payinfo;

import android.content.Context;

public final class PayActivityInfo {
    public Context context;
    public boolean created;
    public boolean handled;
}
