/*
 * Lets native code read packaged assets through an EnvironmentAdapter. getAsset() forwards the
 * path and returns the data to native code, together with the same request id, path and callback
 * id it was given.
 */
package com.zalrilix.android.map;

public class PackagedAssetsBridge {

    static {
        // Loaded when the class is initialised, so the native method below can be bound before any
        // instance calls it.
        System.loadLibrary("vendor-mapdisplay");
    }

    private final EnvironmentAdapter packagedAssetsDelegate;

    PackagedAssetsBridge(EnvironmentAdapter packagedAssetsDelegate) {
        super();
        this.packagedAssetsDelegate = packagedAssetsDelegate;
    }

    public void getAsset(
            final long requestId,
            final String assetPath,
            final long callbackId) {
        // The lambda captures all three arguments, so the reply carries the original ids, whenever
        // and on whichever thread the adapter calls back.
        packagedAssetsDelegate.getAsset(assetPath,
                data -> PackagedAssetsBridge.nativeOnGetAssetResponse(requestId, assetPath, callbackId, data));
    }

    private static native void nativeOnGetAssetResponse(
            final long requestId,
            final String assetPath,
            final long callbackId,
            final byte[] response);
}
