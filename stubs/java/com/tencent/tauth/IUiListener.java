// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), not served by any registry here;
// written from the app's calls. A plain share: it hands the share to the QQ app by intent when QQ is
// installed and reports the outcome to the listener.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
