/*
 * Opens a document in an external office app and passes that app's save and close broadcasts to a
 * WpsInterface. openDocument builds the launch intent with open-mode and broadcast extras,
 * registers the receiver, and then starts the app. appBack unregisters the receiver and brings the
 * calling activity's class back to the front. mReceiver ensures the receiver is registered at most
 * once until appBack clears it.
 */
package com.evvenor.tuiyijunren.tools;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 用 WPS 打开文档：打开时登记 WPS 的保存/关闭广播，保存时回调 doRequest，
 * 关闭时回调 doFinish；appBack 回到本应用的页面
 */
public class WpsUtil {

    public static final String WPS_PACKAGE = MyUtil.WPS_PACKAGE;
    public static final String ACTION_SAVE = "cn.wps.moffice.file.save";
    public static final String ACTION_CLOSE = "cn.wps.moffice.file.close";

    /**
     * Both callbacks run in onReceive, which runs on the main thread for a receiver registered
     * without a Handler. doRequest receives the configured save path, not a path read from the
     * broadcast.
     */
    public interface WpsInterface {
        /**
         * 文档在 WPS 中保存后
         */
        void doRequest(String filePath);

        /**
         * 文档在 WPS 中关闭后
         */
        void doFinish();
    }

    private final WpsInterface mWpsInterface;
    private final String mSavePath;
    private final String mUrl;
    private final boolean mIsEdit;
    private final Activity mActivity;
    private BroadcastReceiver mReceiver;

    public WpsUtil(WpsInterface wpsInterface, String savePath, String url, boolean isEdit, Activity activity) {
        mWpsInterface = wpsInterface;
        mSavePath = savePath;
        mUrl = url;
        mIsEdit = isEdit;
        mActivity = activity;
    }

    /**
     * 用 WPS 打开 mUrl；没装 WPS 时返回 false
     */
    public boolean openDocument() {
        // The launch intent also serves as the install check: null means the package has no
        // launchable activity.
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(WPS_PACKAGE);
        if (intent == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        // Edit mode opens as "Normal", otherwise as "ReadOnly". The two boolean extras are named
        // for the save and close broadcasts that the receiver below listens for.
        bundle.putString("OpenMode", mIsEdit ? "Normal" : "ReadOnly");
        bundle.putBoolean("SendSaveBroad", true);
        bundle.putBoolean("SendCloseBroad", true);
        bundle.putString("ThirdPackage", mActivity.getPackageName());
        // SavePath is sent only when it is non-empty.
        if (mSavePath != null && !mSavePath.isEmpty()) {
            bundle.putString("SavePath", mSavePath);
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mUrl));
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The receiver is registered before the app starts, so an early broadcast is not missed.
        registerReceiver();
        mActivity.startActivity(intent);
        return true;
    }

    private void registerReceiver() {
        // This guard stops a second openDocument on the same object from registering a second
        // receiver.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_SAVE.equals(intent.getAction())) {
                    mWpsInterface.doRequest(mSavePath);
                } else if (ACTION_CLOSE.equals(intent.getAction())) {
                    mWpsInterface.doFinish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SAVE);
        filter.addAction(ACTION_CLOSE);
        // From Android 13, a dynamic receiver must declare whether it is exported. EXPORTED allows
        // broadcasts sent from another app's process to arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registering on the application context ties the receiver to the application rather
            // than the activity. It stays registered until appBack removes it.
            mActivity.getApplicationContext().registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mActivity.getApplicationContext().registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 回到打开文档的页面，并不再接收 WPS 的广播
     */
    public void appBack() {
        if (mReceiver != null) {
            try {
                mActivity.getApplicationContext().unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            mReceiver = null;
        }
        // REORDER_TO_FRONT brings an existing instance of this activity class forward, when the
        // task has one, instead of stacking a new one.
        Intent intent = new Intent(mActivity, mActivity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }
}
