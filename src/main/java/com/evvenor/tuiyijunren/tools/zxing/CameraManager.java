/*
 * Wraps one android.hardware.Camera for code scanning. init creates a single process-wide instance
 * and get returns it. openDriver attaches the camera to a surface, startPreview and stopPreview
 * keep the previewing flag in step, and requestPreviewFrame hands one preview frame to a Handler
 * as a Message. The expected order is init, openDriver, startPreview, then requestPreviewFrame for
 * each frame. Every camera call is skipped while camera is null, and closeDriver stops the preview
 * before it releases the camera.
 */
package com.evvenor.tuiyijunren.tools.zxing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：打开/关闭、预览、取一帧预览画面交给解码线程、闪光灯
 */
public final class CameraManager {

    /**
     * Set by the first init call. get returns null before that.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    /**
     * Later calls keep the first instance and ignore their context.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * An already open camera is kept, so repeated calls do not reopen it. Camera.open() returns
     * null when the device has no back-facing camera, which becomes an IOException here.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("没有可用的相机");
        }
        camera.setPreviewDisplay(holder);
        // 竖屏显示预览
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is set only when the device lists it. Otherwise the default
        // focus mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Stopping first also clears any pending one-shot frame callback before the camera is
            // released.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        // The previewing guard makes repeated calls no-ops. Requesting frames does nothing until
        // this has run.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears the one-shot callback so no frame is delivered after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 下一帧预览画面（NV21）以 message what 发给 handler：arg1 宽，arg2 高，obj 数据
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            // The callback fires for the next frame only, so the caller must request again for
            // each further frame. The size is read from the parameters at delivery time and sent
            // as arg1 and arg2 with the frame bytes.
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            });
        }
    }

    /**
     * 开关闪光灯，相机没打开或不支持时返回 false
     */
    public boolean setFlashLight(boolean on) {
        // Both the device flash feature and the supported mode list must allow the mode. Returning
        // false leaves the camera parameters unchanged.
        if (camera == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }
}
