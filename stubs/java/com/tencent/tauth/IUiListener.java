// Stand-in for Tencent Open SDK's com.tencent.tauth.IUiListener (not served): the answer of a QQ
// share or sign-in (the three methods of the SDK generation the app was written against).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
