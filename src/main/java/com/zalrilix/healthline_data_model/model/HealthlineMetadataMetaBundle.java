/*
 * Holds the facts about the device, the app and the user that a signal carries besides its logs,
 * as public final fields set once through create. Most are plain values fixed at construction.
 * city, carrier, userId and isAdmin are Observables, so readers subscribe to them to get their
 * values. The class does no work beyond storing what it is given.
 */
package com.zalrilix.healthline_data_model.model;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.util.AbstractMap;
import java.util.List;

/**
 * The facts about the device, the app and the user that a Healthline signal or crash report carries
 * besides its logs. Device facts are read once; city, carrier, user and admin are streams.
 */
public final class HealthlineMetadataMetaBundle {

    /**
     * Optional, so an unknown city can be represented; each present value is a pair of strings.
     */
    public final Observable<Optional<AbstractMap.SimpleEntry<String, String>>> city;
    public final String deviceOsType;
    public final String deviceOsLocale;
    public final int yearClass;
    public final String deviceUuid;
    public final String deviceModel;
    public final String deviceOsVersion;
    public final String manufacturer;
    public final boolean isRooted;
    public final String googlePlayServicesVersion;
    public final long internalStorageSizeFree;
    public final String osArch;
    public final String cpuAbi;
    public final long usedMemory;
    public final long maxHeap;
    /**
     * A stream of string lists, one list per emission rather than a single value.
     */
    public final Observable<List<String>> carrier;
    /**
     * The app-side fields from here to appDeviceModel are separate from the device fields above;
     * appDeviceModel and deviceModel, for instance, are both kept.
     */
    public final String appVariant;
    public final String appOsVersion;
    public final String appType;
    public final String appVersion;
    public final String appDeviceModel;
    /**
     * An empty Optional stands for no known user id.
     */
    public final Observable<Optional<String>> userId;
    /**
     * Three states: empty when unknown, or a present true or false.
     */
    public final Observable<Optional<Boolean>> isAdmin;
    public final String appLocale;
    public final String installerPackageName;

    /**
     * Stores every argument as given; the Observables are kept, not subscribed, so nothing is read
     * from them here.
     */
    private HealthlineMetadataMetaBundle(
            Observable<Optional<AbstractMap.SimpleEntry<String, String>>> city,
            String deviceOsType,
            String deviceOsLocale,
            int yearClass,
            String deviceUuid,
            String deviceModel,
            String deviceOsVersion,
            String manufacturer,
            boolean isRooted,
            String googlePlayServicesVersion,
            long internalStorageSizeFree,
            String osArch,
            String cpuAbi,
            long usedMemory,
            long maxHeap,
            Observable<List<String>> carrier,
            String appVariant,
            String appOsVersion,
            String appType,
            String appVersion,
            String appDeviceModel,
            Observable<Optional<String>> userId,
            Observable<Optional<Boolean>> isAdmin,
            String appLocale,
            String installerPackageName) {
        this.city = city;
        this.deviceOsType = deviceOsType;
        this.deviceOsLocale = deviceOsLocale;
        this.yearClass = yearClass;
        this.deviceUuid = deviceUuid;
        this.deviceModel = deviceModel;
        this.deviceOsVersion = deviceOsVersion;
        this.manufacturer = manufacturer;
        this.isRooted = isRooted;
        this.googlePlayServicesVersion = googlePlayServicesVersion;
        this.internalStorageSizeFree = internalStorageSizeFree;
        this.osArch = osArch;
        this.cpuAbi = cpuAbi;
        this.usedMemory = usedMemory;
        this.maxHeap = maxHeap;
        this.carrier = carrier;
        this.appVariant = appVariant;
        this.appOsVersion = appOsVersion;
        this.appType = appType;
        this.appVersion = appVersion;
        this.appDeviceModel = appDeviceModel;
        this.userId = userId;
        this.isAdmin = isAdmin;
        this.appLocale = appLocale;
        this.installerPackageName = installerPackageName;
    }

    /**
     * Arguments follow the field order above. Long runs of neighbouring parameters share a type,
     * such as the five Strings from appVariant to appDeviceModel or the two longs usedMemory and
     * maxHeap. Swapping two of them still compiles, so keep the order exact when calling or adding
     * a field.
     */
    public static HealthlineMetadataMetaBundle create(
            Observable<Optional<AbstractMap.SimpleEntry<String, String>>> city,
            String deviceOsType,
            String deviceOsLocale,
            int yearClass,
            String deviceUuid,
            String deviceModel,
            String deviceOsVersion,
            String manufacturer,
            boolean isRooted,
            String googlePlayServicesVersion,
            long internalStorageSizeFree,
            String osArch,
            String cpuAbi,
            long usedMemory,
            long maxHeap,
            Observable<List<String>> carrier,
            String appVariant,
            String appOsVersion,
            String appType,
            String appVersion,
            String appDeviceModel,
            Observable<Optional<String>> userId,
            Observable<Optional<Boolean>> isAdmin,
            String appLocale,
            String installerPackageName) {
        // Passes every argument through unchanged and in the same order.
        return new HealthlineMetadataMetaBundle(city, deviceOsType, deviceOsLocale, yearClass, deviceUuid, deviceModel, deviceOsVersion, manufacturer, isRooted, googlePlayServicesVersion, internalStorageSizeFree, osArch, cpuAbi, usedMemory, maxHeap, carrier, appVariant, appOsVersion, appType, appVersion, appDeviceModel, userId, isAdmin, appLocale, installerPackageName);
    }
}
