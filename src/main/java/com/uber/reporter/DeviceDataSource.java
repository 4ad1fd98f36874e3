package com.uber.reporter;

/**
 * The device details the reporter's device meta carries. Any value may be null when the device
 * does not report it.
 */
public interface DeviceDataSource {

    String getOsVersion();

    String getManufacturer();

    String getModel();

    String getLocale();

    String getLanguage();

    Boolean isWifiConnected();
}
