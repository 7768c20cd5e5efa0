// Stand-in for the AMap Android SDK (com.amap.api:3dmap / location): the served jars load
// Android-only native code and reach AMap servers, neither of which runs under Robolectric here.
package com.amap.api.maps.model;

/** How the my-location layer draws: type, icon, accuracy-circle colours, visibility. */
public class MyLocationStyle {
    private int myLocationType;
    private BitmapDescriptor icon;
    private int strokeColor;
    private int radiusFillColor;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
