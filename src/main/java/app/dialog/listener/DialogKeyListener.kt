/*
 * Key listener for a bottom sheet dialog that inspects the back-key release but consumes no key
 * event.
 */
package app.dialog.listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.buttom.BaseBottomSheetDialog

class DialogKeyListener(val dialog: BaseBottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            // 返回键抬起时不拦截事件
            this.dialog.javaClass
        }
        // Returning false lets the dialog handle every key itself.
        return false
    }
}
