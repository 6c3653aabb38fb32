package callback

import com.welsalia.topon.TopOnGlobalCallBack

/** Holds the app-wide ad listener (none is set in this app). */
object GlobalCallBackHolder {
    @JvmStatic
    var callBack: TopOnGlobalCallBack? = null
}
