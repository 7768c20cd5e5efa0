// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), not served by any registry here;
// written from the app's calls. A plain share: it hands the share to the QQ app by intent when QQ is
// installed and reports the outcome to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

public class Tencent {
    /** The QQ app's package; the share goes to it. */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /**
     * Sends the share (title, summary, target url...) to the QQ app. A link share needs a target url;
     * without QQ installed the listener gets onError.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        int type = params.getInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        if (type == QQShare.SHARE_TO_QQ_TYPE_DEFAULT && params.getString(QQShare.SHARE_TO_QQ_TARGET_URL, "").isEmpty()) {
            if (listener != null) {
                listener.onError(new UiError(-5, "targetUrl为必填项", null));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).setType("text/plain")
                .putExtras(params).putExtra("appid", appId)
                .putExtra(Intent.EXTRA_TEXT, params.getString(QQShare.SHARE_TO_QQ_TITLE, "") + " "
                        + params.getString(QQShare.SHARE_TO_QQ_TARGET_URL, ""));
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            if (listener != null) {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", null));
            }
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", e.getMessage()));
            }
            return;
        }
        if (listener != null) {
            listener.onComplete(params);
        }
    }
}
