/*
 * Produces DeviceData for onboarding. fetchDeviceData takes the first value from the injected
 * source, read through bmj.e_2.a, and wraps it with axk.b_2.a. If no value arrives within 3000 ms
 * or the stream errors, it instead copies the caller's DeviceData and attaches a new DeviceIds
 * built from the advertising id and the aqr.ae_2.a udid. Each path reports its own fixed analytics
 * event: fetched, stored or error.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import android.content.Context;

import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData;
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceIds;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class DeviceDataFetcher {

    private final Context context;
    private final AnalyticsTracker analytics;
    private final att.l_2 dataSource;

    public DeviceDataFetcher(Context context, AnalyticsTracker analytics, att.l_2 dataSource) {
        this.context = context;
        this.analytics = analytics;
        this.dataSource = dataSource;
    }

    // Falls back to locally built device ids when the stream fails or times out.
    public Observable<axk.b_2<DeviceData>> fetchDeviceData(DeviceData deviceData) {
        // take(1) ends the stream after the first value, so the 3000 ms timeout on the computation
        // scheduler only covers the wait for that value. A TimeoutException or a source error is
        // logged by doOnError before onErrorReturn turns it into a normal emission of the fallback
        // value.
        return bmj.e_2.a(dataSource.e())
                .take(1)
                .doOnNext(newDeviceData -> logFetched(newDeviceData))
                .map(axk.b_2::a)
                .timeout(3000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .doOnError(error -> logError(error))
                .onErrorReturn(error -> fallbackDeviceData(deviceData, error));
    }

    /**
     * The error argument is ignored, so the fallback is the same whatever failed.
     */
    private axk.b_2 fallbackDeviceData(DeviceData deviceData, Throwable error) throws Exception {
        return buildDeviceData(deviceData);
    }

    /**
     * Builds the local value, then passes logStored to its a method before returning that same
     * object.
     */
    axk.b_2<DeviceData> buildDeviceData(DeviceData deviceData) {
        axk.b_2<DeviceData> deviceDataOptional = loadDeviceIds(deviceData);
        deviceDataOptional.a(newDeviceData -> logStored(newDeviceData));
        return deviceDataOptional;
    }

    private axk.b_2<DeviceData> loadDeviceIds(DeviceData deviceData) {
        return axk.b_2.b(getAdvertisingId())
                .a(googleAdvertisingId -> fetchDeviceIds(googleAdvertisingId))
                .a(deviceIds -> attachDeviceIds(deviceData, deviceIds));
    }

    private DeviceData attachDeviceIds(DeviceData deviceData, DeviceIds deviceIds) {
        return withDeviceIds(deviceData, deviceIds);
    }

    private DeviceData withDeviceIds(DeviceData deviceData, DeviceIds deviceIds) {
        return deviceData.toBuilder()
                .deviceIds(deviceIds)
                .build();
    }

    private DeviceIds fetchDeviceIds(String googleAdvertisingId) {
        return createDeviceIds(googleAdvertisingId, aqr.ae_2.a(context));
    }

    private DeviceIds createDeviceIds(String googleAdvertisingId, String udid) {
        return DeviceIds.builder()
                .googleAdvertisingId(googleAdvertisingId)
                .udid(udid)
                .build();
    }

    /**
     * Returns null when aqr.ae_2.b yields no info, and loadDeviceIds passes that null on to
     * axk.b_2.b.
     */
    private String getAdvertisingId() {
        aqr.ae_2.a_2 advertisingInfo = aqr.ae_2.b(context);
        return advertisingInfo == null ? null : advertisingInfo.a();
    }

    private void logFetched(DeviceData newDeviceData) {
        analytics.trackCustom("d47c951e-da99");
    }

    private void logStored(DeviceData newDeviceData) {
        analytics.trackCustom("5c31603d-88ce");
    }

    private void logError(Throwable error) {
        analytics.trackCustom("efd4ad03-e06a");
    }
}
