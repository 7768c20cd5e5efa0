// Stand-in for the AMap Android SDK (com.amap.api:3dmap / location): the served jars load
// Android-only native code and reach AMap servers, neither of which runs under Robolectric here.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }
}
