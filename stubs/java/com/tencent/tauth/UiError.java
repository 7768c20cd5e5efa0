// Stand-in for the QQ open SDK (qqopensdk), not served by any registry here; written from the app's calls.
// The error a QQ call reports: code, message and detail.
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
