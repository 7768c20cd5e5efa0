// Stand-in for the QQ open SDK (qqopensdk), not served by any registry here; written from the app's calls.
// The listener a QQ call reports its result to.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
