// Stand-in for the AMap Android SDK (com.amap.api:3dmap / location): the served jars load
// Android-only native code and reach AMap servers, neither of which runs under Robolectric here.
package com.amap.api.location;

/** How the client locates: mode, one fix or repeated fixes every interval ms, address wanted. */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean wifiActiveScan = true;
    private boolean mockEnable;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }
    public boolean isWifiActiveScan() { return wifiActiveScan; }
    public void setWifiActiveScan(boolean wifiActiveScan) { this.wifiActiveScan = wifiActiveScan; }
    public boolean isMockEnable() { return mockEnable; }
    public void setMockEnable(boolean mockEnable) { this.mockEnable = mockEnable; }
}
