// Stand-in for the AMap Android SDK (com.amap.api:3dmap / location): the served jars load
// Android-only native code and reach AMap servers, neither of which runs under Robolectric here.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The location device. The position it reports comes from a setting: the system property
 * {@code amap.location} = "latitude,longitude" (read at each fix), with {@code amap.location.address}
 * and {@code amap.location.city} for the address parts. Without the property every fix fails with
 * error 12, as a device without a position would. Fixes are delivered on the main looper: one, or
 * one every {@link AMapLocationClientOption#getInterval()} ms until stopped.
 */
public class AMapLocationClient {
    public static final String PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliverFix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliverFix() {
        if (!started) {
            return;
        }
        AMapLocation location = currentLocation();
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(fix, Math.max(1000, option.getInterval()));
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        location.setTime(System.currentTimeMillis());
        String value = System.getProperty(PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position: set " + PROPERTY + "=latitude,longitude");
            return location;
        }
        location.setAccuracy(10f);
        String address = System.getProperty(PROPERTY + ".address", "");
        location.setAddress(address);
        location.setAoiName(address);
        location.setCity(System.getProperty(PROPERTY + ".city", ""));
        return location;
    }
}
