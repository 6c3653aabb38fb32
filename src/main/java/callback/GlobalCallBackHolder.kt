package callback

import com.welsalia.topon.TopOnGlobalCallBack

/** The maker's framework class, written from its callers: holds the app-wide ad listener (none is set in this app). */
object GlobalCallBackHolder {
    @JvmStatic
    var callBack: TopOnGlobalCallBack? = null
}
