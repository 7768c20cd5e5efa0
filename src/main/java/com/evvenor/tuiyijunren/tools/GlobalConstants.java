/*
 * Holds app-wide constants: the external-storage root path and a share folder under it, two empty
 * app-id strings, and aliases for five Android permission names. sdCardPath and SHARE_DIR are
 * computed once, when the class is first loaded.
 */
package com.evvenor.tuiyijunren.tools;

import android.Manifest;
import android.os.Environment;

import java.io.File;

/**
 * 全局常量
 */
public class GlobalConstants {

    /** 外部存储根目录 */
    public static final String sdCardPath = Environment.getExternalStorageDirectory().getPath();
    /** 分享图片的临时目录 */
    public static final String SHARE_DIR = sdCardPath + File.separator + "智决策" + File.separator + "share";

    /** QQ 互联的 AppId（由接入方配置） */
    public static final String QQ_APP_ID = "";
    /** 微信开放平台的 AppId（由接入方配置） */
    public static final String WX_APPID = "";

    /**
     * These aliases are plain Manifest.permission strings, so they can be passed straight to
     * PermissionUtils.hasSelfPermissions or addPermission.
     */
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String ACCESS_FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String READ_PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE;
    public static final String ACCESS_CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO;
}
