// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), not served by any registry here;
// written from the app's calls. A plain share: it hands the share to the QQ app by intent when QQ is
// installed and reports the outcome to the listener.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
