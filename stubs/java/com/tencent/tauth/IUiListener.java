// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: the listener told of a QQ call's error.
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);
}
