/*
 * Adapts data binding's after-text-changed listener to a Callback, passing each changed Editable
 * on together with this object's callback id.
 */
package com.velnerel.yydh.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public final Callback callback;
    public final int callbackId;
    public interface Callback {
        void _internalCallbackAfterTextChanged(int id, android.text.Editable s);
    }

    public AfterTextChanged(Callback callback) {
        this.callback = callback;
        // The id is fixed at 1 for every instance, whatever callback is given.
        this.callbackId = 1;
    }
    @Override
    public final void afterTextChanged(android.text.Editable callbackArg_0) {
        this.callback._internalCallbackAfterTextChanged(
            this.callbackId,
            callbackArg_0
        );
    }
}
