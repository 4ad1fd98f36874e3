/*
 * Read-only view of a device record's fields, made of plain getters for strings, booleans, numeric
 * sizes and screen metrics. Every String getter is paired with a ByteString getter for the same
 * field, so callers can choose decoded text or raw bytes. As a MessageLiteOrBuilder, the same read
 * API can be shared by a built message and a builder still being filled.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceOrBuilder extends MessageLiteOrBuilder {
    String getAppDeviceUuid();

    /**
     * Gives the same value as getAppDeviceUuid in ByteString form; the same pairing holds for each
     * *Bytes getter below.
     */
    ByteString getAppDeviceUuidBytes();

    /**
     * A long rather than an int, so byte counts above 2^31 - 1 (about 2 GB) still fit.
     */
    long getAvailStorage();

    double getBatteryLevel();

    String getBatteryStatus();

    ByteString getBatteryStatusBytes();

    String getCpuAbi();

    ByteString getCpuAbiBytes();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getDeviceTheme();

    ByteString getDeviceThemeBytes();

    String getDeviceType();

    ByteString getDeviceTypeBytes();

    String getDrmId();

    ByteString getDrmIdBytes();

    String getGoogleAdvertisingId();

    ByteString getGoogleAdvertisingIdBytes();

    String getGooglePlayServicesStatus();

    ByteString getGooglePlayServicesStatusBytes();

    String getGooglePlayServicesVersion();

    ByteString getGooglePlayServicesVersionBytes();

    String getInstallationId();

    ByteString getInstallationIdBytes();

    String getIosAdvertiserId();

    ByteString getIosAdvertiserIdBytes();

    String getIpAddress();

    ByteString getIpAddressBytes();

    boolean getIsDeviceIdleMode();

    boolean getIsPowerSaveMode();

    boolean getIsRooted();

    boolean getIsUscanModelAvailable();

    String getLanguage();

    ByteString getLanguageBytes();

    String getLocale();

    ByteString getLocaleBytes();

    String getManufacturer();

    ByteString getManufacturerBytes();

    String getModel();

    ByteString getModelBytes();

    String getOsArch();

    ByteString getOsArchBytes();

    String getOsType();

    ByteString getOsTypeBytes();

    String getOsVersion();

    ByteString getOsVersionBytes();

    /**
     * A float, unlike the battery level, which is a double.
     */
    float getScreenDensity();

    /**
     * Height and width are separate ints, so an orientation change alters which value is larger.
     */
    int getScreenHeightPixels();

    int getScreenWidthPixels();

    String getSerialNumber();

    ByteString getSerialNumberBytes();

    String getThermalState();

    ByteString getThermalStateBytes();

    String getUserPreferenceTheme();

    ByteString getUserPreferenceThemeBytes();

    boolean getVoiceover();

    boolean getWifiConnected();

    int getYearClass();
}
