package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.GeneratedMessageLite;

public final class Device extends GeneratedMessageLite<Device, Device.Builder>
    implements DeviceOrBuilder {
  private Device() {}
  public static final int YEAR_CLASS_FIELD_NUMBER = 1;
  private int yearClass_;
  /**
   * <code>int32 year_class = 1;</code>
   * @return The yearClass.
   */
  @java.lang.Override
  public int getYearClass() {
    return yearClass_;
  }
  /**
   * <code>int32 year_class = 1;</code>
   * @param value The yearClass to set.
   */
  private void setYearClass(int value) {
    
    yearClass_ = value;
  }
  /**
   * <code>int32 year_class = 1;</code>
   */
  private void clearYearClass() {
    
    yearClass_ = 0;
  }

  public static final int OS_TYPE_FIELD_NUMBER = 2;
  private String osType_ = "";
  /**
   * <code>string os_type = 2;</code>
   * @return The osType.
   */
  @java.lang.Override
  public String getOsType() {
    return osType_;
  }
  /**
   * <code>string os_type = 2;</code>
   * @return The bytes for osType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOsTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osType_);
  }
  /**
   * <code>string os_type = 2;</code>
   * @param value The osType to set.
   */
  private void setOsType(
      String value) {
    value.getClass();
  
    osType_ = value;
  }
  /**
   * <code>string os_type = 2;</code>
   */
  private void clearOsType() {
    
    osType_ = getDefaultInstance().getOsType();
  }
  /**
   * <code>string os_type = 2;</code>
   * @param value The bytes for osType to set.
   */
  private void setOsTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osType_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_THEME_FIELD_NUMBER = 3;
  private String deviceTheme_ = "";
  /**
   * <code>string device_theme = 3;</code>
   * @return The deviceTheme.
   */
  @java.lang.Override
  public String getDeviceTheme() {
    return deviceTheme_;
  }
  /**
   * <code>string device_theme = 3;</code>
   * @return The bytes for deviceTheme.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceThemeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceTheme_);
  }
  /**
   * <code>string device_theme = 3;</code>
   * @param value The deviceTheme to set.
   */
  private void setDeviceTheme(
      String value) {
    value.getClass();
  
    deviceTheme_ = value;
  }
  /**
   * <code>string device_theme = 3;</code>
   */
  private void clearDeviceTheme() {
    
    deviceTheme_ = getDefaultInstance().getDeviceTheme();
  }
  /**
   * <code>string device_theme = 3;</code>
   * @param value The bytes for deviceTheme to set.
   */
  private void setDeviceThemeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceTheme_ = value.toStringUtf8();
    
  }

  public static final int USER_PREFERENCE_THEME_FIELD_NUMBER = 4;
  private String userPreferenceTheme_ = "";
  /**
   * <code>string user_preference_theme = 4;</code>
   * @return The userPreferenceTheme.
   */
  @java.lang.Override
  public String getUserPreferenceTheme() {
    return userPreferenceTheme_;
  }
  /**
   * <code>string user_preference_theme = 4;</code>
   * @return The bytes for userPreferenceTheme.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserPreferenceThemeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userPreferenceTheme_);
  }
  /**
   * <code>string user_preference_theme = 4;</code>
   * @param value The userPreferenceTheme to set.
   */
  private void setUserPreferenceTheme(
      String value) {
    value.getClass();
  
    userPreferenceTheme_ = value;
  }
  /**
   * <code>string user_preference_theme = 4;</code>
   */
  private void clearUserPreferenceTheme() {
    
    userPreferenceTheme_ = getDefaultInstance().getUserPreferenceTheme();
  }
  /**
   * <code>string user_preference_theme = 4;</code>
   * @param value The bytes for userPreferenceTheme to set.
   */
  private void setUserPreferenceThemeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userPreferenceTheme_ = value.toStringUtf8();
    
  }

  public static final int THERMAL_STATE_FIELD_NUMBER = 5;
  private String thermalState_ = "";
  /**
   * <code>string thermal_state = 5;</code>
   * @return The thermalState.
   */
  @java.lang.Override
  public String getThermalState() {
    return thermalState_;
  }
  /**
   * <code>string thermal_state = 5;</code>
   * @return The bytes for thermalState.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getThermalStateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thermalState_);
  }
  /**
   * <code>string thermal_state = 5;</code>
   * @param value The thermalState to set.
   */
  private void setThermalState(
      String value) {
    value.getClass();
  
    thermalState_ = value;
  }
  /**
   * <code>string thermal_state = 5;</code>
   */
  private void clearThermalState() {
    
    thermalState_ = getDefaultInstance().getThermalState();
  }
  /**
   * <code>string thermal_state = 5;</code>
   * @param value The bytes for thermalState to set.
   */
  private void setThermalStateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    thermalState_ = value.toStringUtf8();
    
  }

  public static final int OS_VERSION_FIELD_NUMBER = 6;
  private String osVersion_ = "";
  /**
   * <code>string os_version = 6;</code>
   * @return The osVersion.
   */
  @java.lang.Override
  public String getOsVersion() {
    return osVersion_;
  }
  /**
   * <code>string os_version = 6;</code>
   * @return The bytes for osVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  /**
   * <code>string os_version = 6;</code>
   * @param value The osVersion to set.
   */
  private void setOsVersion(
      String value) {
    value.getClass();
  
    osVersion_ = value;
  }
  /**
   * <code>string os_version = 6;</code>
   */
  private void clearOsVersion() {
    
    osVersion_ = getDefaultInstance().getOsVersion();
  }
  /**
   * <code>string os_version = 6;</code>
   * @param value The bytes for osVersion to set.
   */
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();
    
  }

  public static final int BATTERY_LEVEL_FIELD_NUMBER = 7;
  private double batteryLevel_;
  /**
   * <code>double battery_level = 7;</code>
   * @return The batteryLevel.
   */
  @java.lang.Override
  public double getBatteryLevel() {
    return batteryLevel_;
  }
  /**
   * <code>double battery_level = 7;</code>
   * @param value The batteryLevel to set.
   */
  private void setBatteryLevel(double value) {
    
    batteryLevel_ = value;
  }
  /**
   * <code>double battery_level = 7;</code>
   */
  private void clearBatteryLevel() {
    
    batteryLevel_ = 0D;
  }

  public static final int BATTERY_STATUS_FIELD_NUMBER = 8;
  private String batteryStatus_ = "";
  /**
   * <code>string battery_status = 8;</code>
   * @return The batteryStatus.
   */
  @java.lang.Override
  public String getBatteryStatus() {
    return batteryStatus_;
  }
  /**
   * <code>string battery_status = 8;</code>
   * @return The bytes for batteryStatus.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBatteryStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(batteryStatus_);
  }
  /**
   * <code>string battery_status = 8;</code>
   * @param value The batteryStatus to set.
   */
  private void setBatteryStatus(
      String value) {
    value.getClass();
  
    batteryStatus_ = value;
  }
  /**
   * <code>string battery_status = 8;</code>
   */
  private void clearBatteryStatus() {
    
    batteryStatus_ = getDefaultInstance().getBatteryStatus();
  }
  /**
   * <code>string battery_status = 8;</code>
   * @param value The bytes for batteryStatus to set.
   */
  private void setBatteryStatusBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    batteryStatus_ = value.toStringUtf8();
    
  }

  public static final int CPU_ABI_FIELD_NUMBER = 9;
  private String cpuAbi_ = "";
  /**
   * <code>string cpu_abi = 9;</code>
   * @return The cpuAbi.
   */
  @java.lang.Override
  public String getCpuAbi() {
    return cpuAbi_;
  }
  /**
   * <code>string cpu_abi = 9;</code>
   * @return The bytes for cpuAbi.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCpuAbiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cpuAbi_);
  }
  /**
   * <code>string cpu_abi = 9;</code>
   * @param value The cpuAbi to set.
   */
  private void setCpuAbi(
      String value) {
    value.getClass();
  
    cpuAbi_ = value;
  }
  /**
   * <code>string cpu_abi = 9;</code>
   */
  private void clearCpuAbi() {
    
    cpuAbi_ = getDefaultInstance().getCpuAbi();
  }
  /**
   * <code>string cpu_abi = 9;</code>
   * @param value The bytes for cpuAbi to set.
   */
  private void setCpuAbiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cpuAbi_ = value.toStringUtf8();
    
  }

  public static final int OS_ARCH_FIELD_NUMBER = 10;
  private String osArch_ = "";
  /**
   * <code>string os_arch = 10;</code>
   * @return The osArch.
   */
  @java.lang.Override
  public String getOsArch() {
    return osArch_;
  }
  /**
   * <code>string os_arch = 10;</code>
   * @return The bytes for osArch.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOsArchBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osArch_);
  }
  /**
   * <code>string os_arch = 10;</code>
   * @param value The osArch to set.
   */
  private void setOsArch(
      String value) {
    value.getClass();
  
    osArch_ = value;
  }
  /**
   * <code>string os_arch = 10;</code>
   */
  private void clearOsArch() {
    
    osArch_ = getDefaultInstance().getOsArch();
  }
  /**
   * <code>string os_arch = 10;</code>
   * @param value The bytes for osArch to set.
   */
  private void setOsArchBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osArch_ = value.toStringUtf8();
    
  }

  public static final int MANUFACTURER_FIELD_NUMBER = 11;
  private String manufacturer_ = "";
  /**
   * <code>string manufacturer = 11;</code>
   * @return The manufacturer.
   */
  @java.lang.Override
  public String getManufacturer() {
    return manufacturer_;
  }
  /**
   * <code>string manufacturer = 11;</code>
   * @return The bytes for manufacturer.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getManufacturerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(manufacturer_);
  }
  /**
   * <code>string manufacturer = 11;</code>
   * @param value The manufacturer to set.
   */
  private void setManufacturer(
      String value) {
    value.getClass();
  
    manufacturer_ = value;
  }
  /**
   * <code>string manufacturer = 11;</code>
   */
  private void clearManufacturer() {
    
    manufacturer_ = getDefaultInstance().getManufacturer();
  }
  /**
   * <code>string manufacturer = 11;</code>
   * @param value The bytes for manufacturer to set.
   */
  private void setManufacturerBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    manufacturer_ = value.toStringUtf8();
    
  }

  public static final int MODEL_FIELD_NUMBER = 12;
  private String model_ = "";
  /**
   * <code>string model = 12;</code>
   * @return The model.
   */
  @java.lang.Override
  public String getModel() {
    return model_;
  }
  /**
   * <code>string model = 12;</code>
   * @return The bytes for model.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(model_);
  }
  /**
   * <code>string model = 12;</code>
   * @param value The model to set.
   */
  private void setModel(
      String value) {
    value.getClass();
  
    model_ = value;
  }
  /**
   * <code>string model = 12;</code>
   */
  private void clearModel() {
    
    model_ = getDefaultInstance().getModel();
  }
  /**
   * <code>string model = 12;</code>
   * @param value The bytes for model to set.
   */
  private void setModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    model_ = value.toStringUtf8();
    
  }

  public static final int LOCALE_FIELD_NUMBER = 13;
  private String locale_ = "";
  /**
   * <code>string locale = 13;</code>
   * @return The locale.
   */
  @java.lang.Override
  public String getLocale() {
    return locale_;
  }
  /**
   * <code>string locale = 13;</code>
   * @return The bytes for locale.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <code>string locale = 13;</code>
   * @param value The locale to set.
   */
  private void setLocale(
      String value) {
    value.getClass();
  
    locale_ = value;
  }
  /**
   * <code>string locale = 13;</code>
   */
  private void clearLocale() {
    
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <code>string locale = 13;</code>
   * @param value The bytes for locale to set.
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();
    
  }

  public static final int LANGUAGE_FIELD_NUMBER = 14;
  private String language_ = "";
  /**
   * <code>string language = 14;</code>
   * @return The language.
   */
  @java.lang.Override
  public String getLanguage() {
    return language_;
  }
  /**
   * <code>string language = 14;</code>
   * @return The bytes for language.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLanguageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(language_);
  }
  /**
   * <code>string language = 14;</code>
   * @param value The language to set.
   */
  private void setLanguage(
      String value) {
    value.getClass();
  
    language_ = value;
  }
  /**
   * <code>string language = 14;</code>
   */
  private void clearLanguage() {
    
    language_ = getDefaultInstance().getLanguage();
  }
  /**
   * <code>string language = 14;</code>
   * @param value The bytes for language to set.
   */
  private void setLanguageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    language_ = value.toStringUtf8();
    
  }

  public static final int GOOGLE_PLAY_SERVICES_STATUS_FIELD_NUMBER = 15;
  private String googlePlayServicesStatus_ = "";
  /**
   * <code>string google_play_services_status = 15;</code>
   * @return The googlePlayServicesStatus.
   */
  @java.lang.Override
  public String getGooglePlayServicesStatus() {
    return googlePlayServicesStatus_;
  }
  /**
   * <code>string google_play_services_status = 15;</code>
   * @return The bytes for googlePlayServicesStatus.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGooglePlayServicesStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(googlePlayServicesStatus_);
  }
  /**
   * <code>string google_play_services_status = 15;</code>
   * @param value The googlePlayServicesStatus to set.
   */
  private void setGooglePlayServicesStatus(
      String value) {
    value.getClass();
  
    googlePlayServicesStatus_ = value;
  }
  /**
   * <code>string google_play_services_status = 15;</code>
   */
  private void clearGooglePlayServicesStatus() {
    
    googlePlayServicesStatus_ = getDefaultInstance().getGooglePlayServicesStatus();
  }
  /**
   * <code>string google_play_services_status = 15;</code>
   * @param value The bytes for googlePlayServicesStatus to set.
   */
  private void setGooglePlayServicesStatusBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    googlePlayServicesStatus_ = value.toStringUtf8();
    
  }

  public static final int GOOGLE_PLAY_SERVICES_VERSION_FIELD_NUMBER = 16;
  private String googlePlayServicesVersion_ = "";
  /**
   * <code>string google_play_services_version = 16;</code>
   * @return The googlePlayServicesVersion.
   */
  @java.lang.Override
  public String getGooglePlayServicesVersion() {
    return googlePlayServicesVersion_;
  }
  /**
   * <code>string google_play_services_version = 16;</code>
   * @return The bytes for googlePlayServicesVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGooglePlayServicesVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(googlePlayServicesVersion_);
  }
  /**
   * <code>string google_play_services_version = 16;</code>
   * @param value The googlePlayServicesVersion to set.
   */
  private void setGooglePlayServicesVersion(
      String value) {
    value.getClass();
  
    googlePlayServicesVersion_ = value;
  }
  /**
   * <code>string google_play_services_version = 16;</code>
   */
  private void clearGooglePlayServicesVersion() {
    
    googlePlayServicesVersion_ = getDefaultInstance().getGooglePlayServicesVersion();
  }
  /**
   * <code>string google_play_services_version = 16;</code>
   * @param value The bytes for googlePlayServicesVersion to set.
   */
  private void setGooglePlayServicesVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    googlePlayServicesVersion_ = value.toStringUtf8();
    
  }

  public static final int INSTALLATION_ID_FIELD_NUMBER = 17;
  private String installationId_ = "";
  /**
   * <code>string installation_id = 17;</code>
   * @return The installationId.
   */
  @java.lang.Override
  public String getInstallationId() {
    return installationId_;
  }
  /**
   * <code>string installation_id = 17;</code>
   * @return The bytes for installationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInstallationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(installationId_);
  }
  /**
   * <code>string installation_id = 17;</code>
   * @param value The installationId to set.
   */
  private void setInstallationId(
      String value) {
    value.getClass();
  
    installationId_ = value;
  }
  /**
   * <code>string installation_id = 17;</code>
   */
  private void clearInstallationId() {
    
    installationId_ = getDefaultInstance().getInstallationId();
  }
  /**
   * <code>string installation_id = 17;</code>
   * @param value The bytes for installationId to set.
   */
  private void setInstallationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    installationId_ = value.toStringUtf8();
    
  }

  public static final int GOOGLE_ADVERTISING_ID_FIELD_NUMBER = 18;
  private String googleAdvertisingId_ = "";
  /**
   * <code>string google_advertising_id = 18;</code>
   * @return The googleAdvertisingId.
   */
  @java.lang.Override
  public String getGoogleAdvertisingId() {
    return googleAdvertisingId_;
  }
  /**
   * <code>string google_advertising_id = 18;</code>
   * @return The bytes for googleAdvertisingId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGoogleAdvertisingIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(googleAdvertisingId_);
  }
  /**
   * <code>string google_advertising_id = 18;</code>
   * @param value The googleAdvertisingId to set.
   */
  private void setGoogleAdvertisingId(
      String value) {
    value.getClass();
  
    googleAdvertisingId_ = value;
  }
  /**
   * <code>string google_advertising_id = 18;</code>
   */
  private void clearGoogleAdvertisingId() {
    
    googleAdvertisingId_ = getDefaultInstance().getGoogleAdvertisingId();
  }
  /**
   * <code>string google_advertising_id = 18;</code>
   * @param value The bytes for googleAdvertisingId to set.
   */
  private void setGoogleAdvertisingIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    googleAdvertisingId_ = value.toStringUtf8();
    
  }

  public static final int IOS_ADVERTISER_ID_FIELD_NUMBER = 19;
  private String iosAdvertiserId_ = "";
  /**
   * <code>string ios_advertiser_id = 19;</code>
   * @return The iosAdvertiserId.
   */
  @java.lang.Override
  public String getIosAdvertiserId() {
    return iosAdvertiserId_;
  }
  /**
   * <code>string ios_advertiser_id = 19;</code>
   * @return The bytes for iosAdvertiserId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIosAdvertiserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iosAdvertiserId_);
  }
  /**
   * <code>string ios_advertiser_id = 19;</code>
   * @param value The iosAdvertiserId to set.
   */
  private void setIosAdvertiserId(
      String value) {
    value.getClass();
  
    iosAdvertiserId_ = value;
  }
  /**
   * <code>string ios_advertiser_id = 19;</code>
   */
  private void clearIosAdvertiserId() {
    
    iosAdvertiserId_ = getDefaultInstance().getIosAdvertiserId();
  }
  /**
   * <code>string ios_advertiser_id = 19;</code>
   * @param value The bytes for iosAdvertiserId to set.
   */
  private void setIosAdvertiserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    iosAdvertiserId_ = value.toStringUtf8();
    
  }

  public static final int IP_ADDRESS_FIELD_NUMBER = 20;
  private String ipAddress_ = "";
  /**
   * <code>string ip_address = 20;</code>
   * @return The ipAddress.
   */
  @java.lang.Override
  public String getIpAddress() {
    return ipAddress_;
  }
  /**
   * <code>string ip_address = 20;</code>
   * @return The bytes for ipAddress.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIpAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ipAddress_);
  }
  /**
   * <code>string ip_address = 20;</code>
   * @param value The ipAddress to set.
   */
  private void setIpAddress(
      String value) {
    value.getClass();
  
    ipAddress_ = value;
  }
  /**
   * <code>string ip_address = 20;</code>
   */
  private void clearIpAddress() {
    
    ipAddress_ = getDefaultInstance().getIpAddress();
  }
  /**
   * <code>string ip_address = 20;</code>
   * @param value The bytes for ipAddress to set.
   */
  private void setIpAddressBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ipAddress_ = value.toStringUtf8();
    
  }

  public static final int WIFI_CONNECTED_FIELD_NUMBER = 21;
  private boolean wifiConnected_;
  /**
   * <code>bool wifi_connected = 21;</code>
   * @return The wifiConnected.
   */
  @java.lang.Override
  public boolean getWifiConnected() {
    return wifiConnected_;
  }
  /**
   * <code>bool wifi_connected = 21;</code>
   * @param value The wifiConnected to set.
   */
  private void setWifiConnected(boolean value) {
    
    wifiConnected_ = value;
  }
  /**
   * <code>bool wifi_connected = 21;</code>
   */
  private void clearWifiConnected() {
    
    wifiConnected_ = false;
  }

  public static final int IS_ROOTED_FIELD_NUMBER = 22;
  private boolean isRooted_;
  /**
   * <code>bool is_rooted = 22;</code>
   * @return The isRooted.
   */
  @java.lang.Override
  public boolean getIsRooted() {
    return isRooted_;
  }
  /**
   * <code>bool is_rooted = 22;</code>
   * @param value The isRooted to set.
   */
  private void setIsRooted(boolean value) {
    
    isRooted_ = value;
  }
  /**
   * <code>bool is_rooted = 22;</code>
   */
  private void clearIsRooted() {
    
    isRooted_ = false;
  }

  public static final int AVAIL_STORAGE_FIELD_NUMBER = 23;
  private long availStorage_;
  /**
   * <code>int64 avail_storage = 23;</code>
   * @return The availStorage.
   */
  @java.lang.Override
  public long getAvailStorage() {
    return availStorage_;
  }
  /**
   * <code>int64 avail_storage = 23;</code>
   * @param value The availStorage to set.
   */
  private void setAvailStorage(long value) {
    
    availStorage_ = value;
  }
  /**
   * <code>int64 avail_storage = 23;</code>
   */
  private void clearAvailStorage() {
    
    availStorage_ = 0L;
  }

  public static final int SCREEN_DENSITY_FIELD_NUMBER = 24;
  private float screenDensity_;
  /**
   * <code>float screen_density = 24;</code>
   * @return The screenDensity.
   */
  @java.lang.Override
  public float getScreenDensity() {
    return screenDensity_;
  }
  /**
   * <code>float screen_density = 24;</code>
   * @param value The screenDensity to set.
   */
  private void setScreenDensity(float value) {
    
    screenDensity_ = value;
  }
  /**
   * <code>float screen_density = 24;</code>
   */
  private void clearScreenDensity() {
    
    screenDensity_ = 0F;
  }

  public static final int SCREEN_HEIGHT_PIXELS_FIELD_NUMBER = 25;
  private int screenHeightPixels_;
  /**
   * <code>int32 screen_height_pixels = 25;</code>
   * @return The screenHeightPixels.
   */
  @java.lang.Override
  public int getScreenHeightPixels() {
    return screenHeightPixels_;
  }
  /**
   * <code>int32 screen_height_pixels = 25;</code>
   * @param value The screenHeightPixels to set.
   */
  private void setScreenHeightPixels(int value) {
    
    screenHeightPixels_ = value;
  }
  /**
   * <code>int32 screen_height_pixels = 25;</code>
   */
  private void clearScreenHeightPixels() {
    
    screenHeightPixels_ = 0;
  }

  public static final int SCREEN_WIDTH_PIXELS_FIELD_NUMBER = 26;
  private int screenWidthPixels_;
  /**
   * <code>int32 screen_width_pixels = 26;</code>
   * @return The screenWidthPixels.
   */
  @java.lang.Override
  public int getScreenWidthPixels() {
    return screenWidthPixels_;
  }
  /**
   * <code>int32 screen_width_pixels = 26;</code>
   * @param value The screenWidthPixels to set.
   */
  private void setScreenWidthPixels(int value) {
    
    screenWidthPixels_ = value;
  }
  /**
   * <code>int32 screen_width_pixels = 26;</code>
   */
  private void clearScreenWidthPixels() {
    
    screenWidthPixels_ = 0;
  }

  public static final int VOICEOVER_FIELD_NUMBER = 27;
  private boolean voiceover_;
  /**
   * <code>bool voiceover = 27;</code>
   * @return The voiceover.
   */
  @java.lang.Override
  public boolean getVoiceover() {
    return voiceover_;
  }
  /**
   * <code>bool voiceover = 27;</code>
   * @param value The voiceover to set.
   */
  private void setVoiceover(boolean value) {
    
    voiceover_ = value;
  }
  /**
   * <code>bool voiceover = 27;</code>
   */
  private void clearVoiceover() {
    
    voiceover_ = false;
  }

  public static final int IS_POWER_SAVE_MODE_FIELD_NUMBER = 28;
  private boolean isPowerSaveMode_;
  /**
   * <code>bool is_power_save_mode = 28;</code>
   * @return The isPowerSaveMode.
   */
  @java.lang.Override
  public boolean getIsPowerSaveMode() {
    return isPowerSaveMode_;
  }
  /**
   * <code>bool is_power_save_mode = 28;</code>
   * @param value The isPowerSaveMode to set.
   */
  private void setIsPowerSaveMode(boolean value) {
    
    isPowerSaveMode_ = value;
  }
  /**
   * <code>bool is_power_save_mode = 28;</code>
   */
  private void clearIsPowerSaveMode() {
    
    isPowerSaveMode_ = false;
  }

  public static final int DEVICE_TYPE_FIELD_NUMBER = 29;
  private String deviceType_ = "";
  /**
   * <code>string device_type = 29;</code>
   * @return The deviceType.
   */
  @java.lang.Override
  public String getDeviceType() {
    return deviceType_;
  }
  /**
   * <code>string device_type = 29;</code>
   * @return The bytes for deviceType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceType_);
  }
  /**
   * <code>string device_type = 29;</code>
   * @param value The deviceType to set.
   */
  private void setDeviceType(
      String value) {
    value.getClass();
  
    deviceType_ = value;
  }
  /**
   * <code>string device_type = 29;</code>
   */
  private void clearDeviceType() {
    
    deviceType_ = getDefaultInstance().getDeviceType();
  }
  /**
   * <code>string device_type = 29;</code>
   * @param value The bytes for deviceType to set.
   */
  private void setDeviceTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceType_ = value.toStringUtf8();
    
  }

  public static final int IS_DEVICE_IDLE_MODE_FIELD_NUMBER = 30;
  private boolean isDeviceIdleMode_;
  /**
   * <code>bool is_device_idle_mode = 30;</code>
   * @return The isDeviceIdleMode.
   */
  @java.lang.Override
  public boolean getIsDeviceIdleMode() {
    return isDeviceIdleMode_;
  }
  /**
   * <code>bool is_device_idle_mode = 30;</code>
   * @param value The isDeviceIdleMode to set.
   */
  private void setIsDeviceIdleMode(boolean value) {
    
    isDeviceIdleMode_ = value;
  }
  /**
   * <code>bool is_device_idle_mode = 30;</code>
   */
  private void clearIsDeviceIdleMode() {
    
    isDeviceIdleMode_ = false;
  }

  public static final int IS_USCAN_MODEL_AVAILABLE_FIELD_NUMBER = 31;
  private boolean isUscanModelAvailable_;
  /**
   * <code>bool is_uscan_model_available = 31;</code>
   * @return The isUscanModelAvailable.
   */
  @java.lang.Override
  public boolean getIsUscanModelAvailable() {
    return isUscanModelAvailable_;
  }
  /**
   * <code>bool is_uscan_model_available = 31;</code>
   * @param value The isUscanModelAvailable to set.
   */
  private void setIsUscanModelAvailable(boolean value) {
    
    isUscanModelAvailable_ = value;
  }
  /**
   * <code>bool is_uscan_model_available = 31;</code>
   */
  private void clearIsUscanModelAvailable() {
    
    isUscanModelAvailable_ = false;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 32;
  private String deviceId_ = "";
  /**
   * <code>string device_id = 32;</code>
   * @return The deviceId.
   */
  @java.lang.Override
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>string device_id = 32;</code>
   * @return The bytes for deviceId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <code>string device_id = 32;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(
      String value) {
    value.getClass();
  
    deviceId_ = value;
  }
  /**
   * <code>string device_id = 32;</code>
   */
  private void clearDeviceId() {
    
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <code>string device_id = 32;</code>
   * @param value The bytes for deviceId to set.
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceId_ = value.toStringUtf8();
    
  }

  public static final int APP_DEVICE_UUID_FIELD_NUMBER = 33;
  private String appDeviceUuid_ = "";
  /**
   * <code>string app_device_uuid = 33;</code>
   * @return The appDeviceUuid.
   */
  @java.lang.Override
  public String getAppDeviceUuid() {
    return appDeviceUuid_;
  }
  /**
   * <code>string app_device_uuid = 33;</code>
   * @return The bytes for appDeviceUuid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppDeviceUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appDeviceUuid_);
  }
  /**
   * <code>string app_device_uuid = 33;</code>
   * @param value The appDeviceUuid to set.
   */
  private void setAppDeviceUuid(
      String value) {
    value.getClass();
  
    appDeviceUuid_ = value;
  }
  /**
   * <code>string app_device_uuid = 33;</code>
   */
  private void clearAppDeviceUuid() {
    
    appDeviceUuid_ = getDefaultInstance().getAppDeviceUuid();
  }
  /**
   * <code>string app_device_uuid = 33;</code>
   * @param value The bytes for appDeviceUuid to set.
   */
  private void setAppDeviceUuidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appDeviceUuid_ = value.toStringUtf8();
    
  }

  public static final int DRM_ID_FIELD_NUMBER = 34;
  private String drmId_ = "";
  /**
   * <code>string drm_id = 34;</code>
   * @return The drmId.
   */
  @java.lang.Override
  public String getDrmId() {
    return drmId_;
  }
  /**
   * <code>string drm_id = 34;</code>
   * @return The bytes for drmId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDrmIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(drmId_);
  }
  /**
   * <code>string drm_id = 34;</code>
   * @param value The drmId to set.
   */
  private void setDrmId(
      String value) {
    value.getClass();
  
    drmId_ = value;
  }
  /**
   * <code>string drm_id = 34;</code>
   */
  private void clearDrmId() {
    
    drmId_ = getDefaultInstance().getDrmId();
  }
  /**
   * <code>string drm_id = 34;</code>
   * @param value The bytes for drmId to set.
   */
  private void setDrmIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    drmId_ = value.toStringUtf8();
    
  }

  public static final int SERIAL_NUMBER_FIELD_NUMBER = 35;
  private String serialNumber_ = "";
  /**
   * <code>string serial_number = 35;</code>
   * @return The serialNumber.
   */
  @java.lang.Override
  public String getSerialNumber() {
    return serialNumber_;
  }
  /**
   * <code>string serial_number = 35;</code>
   * @return The bytes for serialNumber.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSerialNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serialNumber_);
  }
  /**
   * <code>string serial_number = 35;</code>
   * @param value The serialNumber to set.
   */
  private void setSerialNumber(
      String value) {
    value.getClass();
  
    serialNumber_ = value;
  }
  /**
   * <code>string serial_number = 35;</code>
   */
  private void clearSerialNumber() {
    
    serialNumber_ = getDefaultInstance().getSerialNumber();
  }
  /**
   * <code>string serial_number = 35;</code>
   * @param value The bytes for serialNumber to set.
   */
  private void setSerialNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serialNumber_ = value.toStringUtf8();
    
  }

  public static Device parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Device parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Device parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Device parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Device parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Device parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Device parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Device parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Device parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Device parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Device parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Device parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Device prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Device, Builder> implements
      DeviceOrBuilder {
    // Construct using com.uber.uflurry.v2.protos.model.Device.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 year_class = 1;</code>
     * @return The yearClass.
     */
    @java.lang.Override
    public int getYearClass() {
      return instance.getYearClass();
    }
    /**
     * <code>int32 year_class = 1;</code>
     * @param value The yearClass to set.
     * @return This builder for chaining.
     */
    public Builder setYearClass(int value) {
      copyOnWrite();
      instance.setYearClass(value);
      return this;
    }
    /**
     * <code>int32 year_class = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearYearClass() {
      copyOnWrite();
      instance.clearYearClass();
      return this;
    }

    /**
     * <code>string os_type = 2;</code>
     * @return The osType.
     */
    @java.lang.Override
    public String getOsType() {
      return instance.getOsType();
    }
    /**
     * <code>string os_type = 2;</code>
     * @return The bytes for osType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsTypeBytes() {
      return instance.getOsTypeBytes();
    }
    /**
     * <code>string os_type = 2;</code>
     * @param value The osType to set.
     * @return This builder for chaining.
     */
    public Builder setOsType(
        String value) {
      copyOnWrite();
      instance.setOsType(value);
      return this;
    }
    /**
     * <code>string os_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOsType() {
      copyOnWrite();
      instance.clearOsType();
      return this;
    }
    /**
     * <code>string os_type = 2;</code>
     * @param value The bytes for osType to set.
     * @return This builder for chaining.
     */
    public Builder setOsTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsTypeBytes(value);
      return this;
    }

    /**
     * <code>string device_theme = 3;</code>
     * @return The deviceTheme.
     */
    @java.lang.Override
    public String getDeviceTheme() {
      return instance.getDeviceTheme();
    }
    /**
     * <code>string device_theme = 3;</code>
     * @return The bytes for deviceTheme.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceThemeBytes() {
      return instance.getDeviceThemeBytes();
    }
    /**
     * <code>string device_theme = 3;</code>
     * @param value The deviceTheme to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceTheme(
        String value) {
      copyOnWrite();
      instance.setDeviceTheme(value);
      return this;
    }
    /**
     * <code>string device_theme = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceTheme() {
      copyOnWrite();
      instance.clearDeviceTheme();
      return this;
    }
    /**
     * <code>string device_theme = 3;</code>
     * @param value The bytes for deviceTheme to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceThemeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceThemeBytes(value);
      return this;
    }

    /**
     * <code>string user_preference_theme = 4;</code>
     * @return The userPreferenceTheme.
     */
    @java.lang.Override
    public String getUserPreferenceTheme() {
      return instance.getUserPreferenceTheme();
    }
    /**
     * <code>string user_preference_theme = 4;</code>
     * @return The bytes for userPreferenceTheme.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserPreferenceThemeBytes() {
      return instance.getUserPreferenceThemeBytes();
    }
    /**
     * <code>string user_preference_theme = 4;</code>
     * @param value The userPreferenceTheme to set.
     * @return This builder for chaining.
     */
    public Builder setUserPreferenceTheme(
        String value) {
      copyOnWrite();
      instance.setUserPreferenceTheme(value);
      return this;
    }
    /**
     * <code>string user_preference_theme = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserPreferenceTheme() {
      copyOnWrite();
      instance.clearUserPreferenceTheme();
      return this;
    }
    /**
     * <code>string user_preference_theme = 4;</code>
     * @param value The bytes for userPreferenceTheme to set.
     * @return This builder for chaining.
     */
    public Builder setUserPreferenceThemeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserPreferenceThemeBytes(value);
      return this;
    }

    /**
     * <code>string thermal_state = 5;</code>
     * @return The thermalState.
     */
    @java.lang.Override
    public String getThermalState() {
      return instance.getThermalState();
    }
    /**
     * <code>string thermal_state = 5;</code>
     * @return The bytes for thermalState.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThermalStateBytes() {
      return instance.getThermalStateBytes();
    }
    /**
     * <code>string thermal_state = 5;</code>
     * @param value The thermalState to set.
     * @return This builder for chaining.
     */
    public Builder setThermalState(
        String value) {
      copyOnWrite();
      instance.setThermalState(value);
      return this;
    }
    /**
     * <code>string thermal_state = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearThermalState() {
      copyOnWrite();
      instance.clearThermalState();
      return this;
    }
    /**
     * <code>string thermal_state = 5;</code>
     * @param value The bytes for thermalState to set.
     * @return This builder for chaining.
     */
    public Builder setThermalStateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThermalStateBytes(value);
      return this;
    }

    /**
     * <code>string os_version = 6;</code>
     * @return The osVersion.
     */
    @java.lang.Override
    public String getOsVersion() {
      return instance.getOsVersion();
    }
    /**
     * <code>string os_version = 6;</code>
     * @return The bytes for osVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return instance.getOsVersionBytes();
    }
    /**
     * <code>string os_version = 6;</code>
     * @param value The osVersion to set.
     * @return This builder for chaining.
     */
    public Builder setOsVersion(
        String value) {
      copyOnWrite();
      instance.setOsVersion(value);
      return this;
    }
    /**
     * <code>string os_version = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOsVersion() {
      copyOnWrite();
      instance.clearOsVersion();
      return this;
    }
    /**
     * <code>string os_version = 6;</code>
     * @param value The bytes for osVersion to set.
     * @return This builder for chaining.
     */
    public Builder setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsVersionBytes(value);
      return this;
    }

    /**
     * <code>double battery_level = 7;</code>
     * @return The batteryLevel.
     */
    @java.lang.Override
    public double getBatteryLevel() {
      return instance.getBatteryLevel();
    }
    /**
     * <code>double battery_level = 7;</code>
     * @param value The batteryLevel to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryLevel(double value) {
      copyOnWrite();
      instance.setBatteryLevel(value);
      return this;
    }
    /**
     * <code>double battery_level = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryLevel() {
      copyOnWrite();
      instance.clearBatteryLevel();
      return this;
    }

    /**
     * <code>string battery_status = 8;</code>
     * @return The batteryStatus.
     */
    @java.lang.Override
    public String getBatteryStatus() {
      return instance.getBatteryStatus();
    }
    /**
     * <code>string battery_status = 8;</code>
     * @return The bytes for batteryStatus.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBatteryStatusBytes() {
      return instance.getBatteryStatusBytes();
    }
    /**
     * <code>string battery_status = 8;</code>
     * @param value The batteryStatus to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryStatus(
        String value) {
      copyOnWrite();
      instance.setBatteryStatus(value);
      return this;
    }
    /**
     * <code>string battery_status = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryStatus() {
      copyOnWrite();
      instance.clearBatteryStatus();
      return this;
    }
    /**
     * <code>string battery_status = 8;</code>
     * @param value The bytes for batteryStatus to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBatteryStatusBytes(value);
      return this;
    }

    /**
     * <code>string cpu_abi = 9;</code>
     * @return The cpuAbi.
     */
    @java.lang.Override
    public String getCpuAbi() {
      return instance.getCpuAbi();
    }
    /**
     * <code>string cpu_abi = 9;</code>
     * @return The bytes for cpuAbi.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCpuAbiBytes() {
      return instance.getCpuAbiBytes();
    }
    /**
     * <code>string cpu_abi = 9;</code>
     * @param value The cpuAbi to set.
     * @return This builder for chaining.
     */
    public Builder setCpuAbi(
        String value) {
      copyOnWrite();
      instance.setCpuAbi(value);
      return this;
    }
    /**
     * <code>string cpu_abi = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCpuAbi() {
      copyOnWrite();
      instance.clearCpuAbi();
      return this;
    }
    /**
     * <code>string cpu_abi = 9;</code>
     * @param value The bytes for cpuAbi to set.
     * @return This builder for chaining.
     */
    public Builder setCpuAbiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCpuAbiBytes(value);
      return this;
    }

    /**
     * <code>string os_arch = 10;</code>
     * @return The osArch.
     */
    @java.lang.Override
    public String getOsArch() {
      return instance.getOsArch();
    }
    /**
     * <code>string os_arch = 10;</code>
     * @return The bytes for osArch.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsArchBytes() {
      return instance.getOsArchBytes();
    }
    /**
     * <code>string os_arch = 10;</code>
     * @param value The osArch to set.
     * @return This builder for chaining.
     */
    public Builder setOsArch(
        String value) {
      copyOnWrite();
      instance.setOsArch(value);
      return this;
    }
    /**
     * <code>string os_arch = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearOsArch() {
      copyOnWrite();
      instance.clearOsArch();
      return this;
    }
    /**
     * <code>string os_arch = 10;</code>
     * @param value The bytes for osArch to set.
     * @return This builder for chaining.
     */
    public Builder setOsArchBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsArchBytes(value);
      return this;
    }

    /**
     * <code>string manufacturer = 11;</code>
     * @return The manufacturer.
     */
    @java.lang.Override
    public String getManufacturer() {
      return instance.getManufacturer();
    }
    /**
     * <code>string manufacturer = 11;</code>
     * @return The bytes for manufacturer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getManufacturerBytes() {
      return instance.getManufacturerBytes();
    }
    /**
     * <code>string manufacturer = 11;</code>
     * @param value The manufacturer to set.
     * @return This builder for chaining.
     */
    public Builder setManufacturer(
        String value) {
      copyOnWrite();
      instance.setManufacturer(value);
      return this;
    }
    /**
     * <code>string manufacturer = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearManufacturer() {
      copyOnWrite();
      instance.clearManufacturer();
      return this;
    }
    /**
     * <code>string manufacturer = 11;</code>
     * @param value The bytes for manufacturer to set.
     * @return This builder for chaining.
     */
    public Builder setManufacturerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setManufacturerBytes(value);
      return this;
    }

    /**
     * <code>string model = 12;</code>
     * @return The model.
     */
    @java.lang.Override
    public String getModel() {
      return instance.getModel();
    }
    /**
     * <code>string model = 12;</code>
     * @return The bytes for model.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return instance.getModelBytes();
    }
    /**
     * <code>string model = 12;</code>
     * @param value The model to set.
     * @return This builder for chaining.
     */
    public Builder setModel(
        String value) {
      copyOnWrite();
      instance.setModel(value);
      return this;
    }
    /**
     * <code>string model = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearModel() {
      copyOnWrite();
      instance.clearModel();
      return this;
    }
    /**
     * <code>string model = 12;</code>
     * @param value The bytes for model to set.
     * @return This builder for chaining.
     */
    public Builder setModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModelBytes(value);
      return this;
    }

    /**
     * <code>string locale = 13;</code>
     * @return The locale.
     */
    @java.lang.Override
    public String getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>string locale = 13;</code>
     * @return The bytes for locale.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <code>string locale = 13;</code>
     * @param value The locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocale(
        String value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <code>string locale = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * <code>string locale = 13;</code>
     * @param value The bytes for locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    /**
     * <code>string language = 14;</code>
     * @return The language.
     */
    @java.lang.Override
    public String getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <code>string language = 14;</code>
     * @return The bytes for language.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return instance.getLanguageBytes();
    }
    /**
     * <code>string language = 14;</code>
     * @param value The language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguage(
        String value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <code>string language = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }
    /**
     * <code>string language = 14;</code>
     * @param value The bytes for language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLanguageBytes(value);
      return this;
    }

    /**
     * <code>string google_play_services_status = 15;</code>
     * @return The googlePlayServicesStatus.
     */
    @java.lang.Override
    public String getGooglePlayServicesStatus() {
      return instance.getGooglePlayServicesStatus();
    }
    /**
     * <code>string google_play_services_status = 15;</code>
     * @return The bytes for googlePlayServicesStatus.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGooglePlayServicesStatusBytes() {
      return instance.getGooglePlayServicesStatusBytes();
    }
    /**
     * <code>string google_play_services_status = 15;</code>
     * @param value The googlePlayServicesStatus to set.
     * @return This builder for chaining.
     */
    public Builder setGooglePlayServicesStatus(
        String value) {
      copyOnWrite();
      instance.setGooglePlayServicesStatus(value);
      return this;
    }
    /**
     * <code>string google_play_services_status = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearGooglePlayServicesStatus() {
      copyOnWrite();
      instance.clearGooglePlayServicesStatus();
      return this;
    }
    /**
     * <code>string google_play_services_status = 15;</code>
     * @param value The bytes for googlePlayServicesStatus to set.
     * @return This builder for chaining.
     */
    public Builder setGooglePlayServicesStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGooglePlayServicesStatusBytes(value);
      return this;
    }

    /**
     * <code>string google_play_services_version = 16;</code>
     * @return The googlePlayServicesVersion.
     */
    @java.lang.Override
    public String getGooglePlayServicesVersion() {
      return instance.getGooglePlayServicesVersion();
    }
    /**
     * <code>string google_play_services_version = 16;</code>
     * @return The bytes for googlePlayServicesVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGooglePlayServicesVersionBytes() {
      return instance.getGooglePlayServicesVersionBytes();
    }
    /**
     * <code>string google_play_services_version = 16;</code>
     * @param value The googlePlayServicesVersion to set.
     * @return This builder for chaining.
     */
    public Builder setGooglePlayServicesVersion(
        String value) {
      copyOnWrite();
      instance.setGooglePlayServicesVersion(value);
      return this;
    }
    /**
     * <code>string google_play_services_version = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearGooglePlayServicesVersion() {
      copyOnWrite();
      instance.clearGooglePlayServicesVersion();
      return this;
    }
    /**
     * <code>string google_play_services_version = 16;</code>
     * @param value The bytes for googlePlayServicesVersion to set.
     * @return This builder for chaining.
     */
    public Builder setGooglePlayServicesVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGooglePlayServicesVersionBytes(value);
      return this;
    }

    /**
     * <code>string installation_id = 17;</code>
     * @return The installationId.
     */
    @java.lang.Override
    public String getInstallationId() {
      return instance.getInstallationId();
    }
    /**
     * <code>string installation_id = 17;</code>
     * @return The bytes for installationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstallationIdBytes() {
      return instance.getInstallationIdBytes();
    }
    /**
     * <code>string installation_id = 17;</code>
     * @param value The installationId to set.
     * @return This builder for chaining.
     */
    public Builder setInstallationId(
        String value) {
      copyOnWrite();
      instance.setInstallationId(value);
      return this;
    }
    /**
     * <code>string installation_id = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearInstallationId() {
      copyOnWrite();
      instance.clearInstallationId();
      return this;
    }
    /**
     * <code>string installation_id = 17;</code>
     * @param value The bytes for installationId to set.
     * @return This builder for chaining.
     */
    public Builder setInstallationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInstallationIdBytes(value);
      return this;
    }

    /**
     * <code>string google_advertising_id = 18;</code>
     * @return The googleAdvertisingId.
     */
    @java.lang.Override
    public String getGoogleAdvertisingId() {
      return instance.getGoogleAdvertisingId();
    }
    /**
     * <code>string google_advertising_id = 18;</code>
     * @return The bytes for googleAdvertisingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGoogleAdvertisingIdBytes() {
      return instance.getGoogleAdvertisingIdBytes();
    }
    /**
     * <code>string google_advertising_id = 18;</code>
     * @param value The googleAdvertisingId to set.
     * @return This builder for chaining.
     */
    public Builder setGoogleAdvertisingId(
        String value) {
      copyOnWrite();
      instance.setGoogleAdvertisingId(value);
      return this;
    }
    /**
     * <code>string google_advertising_id = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearGoogleAdvertisingId() {
      copyOnWrite();
      instance.clearGoogleAdvertisingId();
      return this;
    }
    /**
     * <code>string google_advertising_id = 18;</code>
     * @param value The bytes for googleAdvertisingId to set.
     * @return This builder for chaining.
     */
    public Builder setGoogleAdvertisingIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGoogleAdvertisingIdBytes(value);
      return this;
    }

    /**
     * <code>string ios_advertiser_id = 19;</code>
     * @return The iosAdvertiserId.
     */
    @java.lang.Override
    public String getIosAdvertiserId() {
      return instance.getIosAdvertiserId();
    }
    /**
     * <code>string ios_advertiser_id = 19;</code>
     * @return The bytes for iosAdvertiserId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIosAdvertiserIdBytes() {
      return instance.getIosAdvertiserIdBytes();
    }
    /**
     * <code>string ios_advertiser_id = 19;</code>
     * @param value The iosAdvertiserId to set.
     * @return This builder for chaining.
     */
    public Builder setIosAdvertiserId(
        String value) {
      copyOnWrite();
      instance.setIosAdvertiserId(value);
      return this;
    }
    /**
     * <code>string ios_advertiser_id = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearIosAdvertiserId() {
      copyOnWrite();
      instance.clearIosAdvertiserId();
      return this;
    }
    /**
     * <code>string ios_advertiser_id = 19;</code>
     * @param value The bytes for iosAdvertiserId to set.
     * @return This builder for chaining.
     */
    public Builder setIosAdvertiserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIosAdvertiserIdBytes(value);
      return this;
    }

    /**
     * <code>string ip_address = 20;</code>
     * @return The ipAddress.
     */
    @java.lang.Override
    public String getIpAddress() {
      return instance.getIpAddress();
    }
    /**
     * <code>string ip_address = 20;</code>
     * @return The bytes for ipAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpAddressBytes() {
      return instance.getIpAddressBytes();
    }
    /**
     * <code>string ip_address = 20;</code>
     * @param value The ipAddress to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddress(
        String value) {
      copyOnWrite();
      instance.setIpAddress(value);
      return this;
    }
    /**
     * <code>string ip_address = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearIpAddress() {
      copyOnWrite();
      instance.clearIpAddress();
      return this;
    }
    /**
     * <code>string ip_address = 20;</code>
     * @param value The bytes for ipAddress to set.
     * @return This builder for chaining.
     */
    public Builder setIpAddressBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIpAddressBytes(value);
      return this;
    }

    /**
     * <code>bool wifi_connected = 21;</code>
     * @return The wifiConnected.
     */
    @java.lang.Override
    public boolean getWifiConnected() {
      return instance.getWifiConnected();
    }
    /**
     * <code>bool wifi_connected = 21;</code>
     * @param value The wifiConnected to set.
     * @return This builder for chaining.
     */
    public Builder setWifiConnected(boolean value) {
      copyOnWrite();
      instance.setWifiConnected(value);
      return this;
    }
    /**
     * <code>bool wifi_connected = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiConnected() {
      copyOnWrite();
      instance.clearWifiConnected();
      return this;
    }

    /**
     * <code>bool is_rooted = 22;</code>
     * @return The isRooted.
     */
    @java.lang.Override
    public boolean getIsRooted() {
      return instance.getIsRooted();
    }
    /**
     * <code>bool is_rooted = 22;</code>
     * @param value The isRooted to set.
     * @return This builder for chaining.
     */
    public Builder setIsRooted(boolean value) {
      copyOnWrite();
      instance.setIsRooted(value);
      return this;
    }
    /**
     * <code>bool is_rooted = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsRooted() {
      copyOnWrite();
      instance.clearIsRooted();
      return this;
    }

    /**
     * <code>int64 avail_storage = 23;</code>
     * @return The availStorage.
     */
    @java.lang.Override
    public long getAvailStorage() {
      return instance.getAvailStorage();
    }
    /**
     * <code>int64 avail_storage = 23;</code>
     * @param value The availStorage to set.
     * @return This builder for chaining.
     */
    public Builder setAvailStorage(long value) {
      copyOnWrite();
      instance.setAvailStorage(value);
      return this;
    }
    /**
     * <code>int64 avail_storage = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvailStorage() {
      copyOnWrite();
      instance.clearAvailStorage();
      return this;
    }

    /**
     * <code>float screen_density = 24;</code>
     * @return The screenDensity.
     */
    @java.lang.Override
    public float getScreenDensity() {
      return instance.getScreenDensity();
    }
    /**
     * <code>float screen_density = 24;</code>
     * @param value The screenDensity to set.
     * @return This builder for chaining.
     */
    public Builder setScreenDensity(float value) {
      copyOnWrite();
      instance.setScreenDensity(value);
      return this;
    }
    /**
     * <code>float screen_density = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearScreenDensity() {
      copyOnWrite();
      instance.clearScreenDensity();
      return this;
    }

    /**
     * <code>int32 screen_height_pixels = 25;</code>
     * @return The screenHeightPixels.
     */
    @java.lang.Override
    public int getScreenHeightPixels() {
      return instance.getScreenHeightPixels();
    }
    /**
     * <code>int32 screen_height_pixels = 25;</code>
     * @param value The screenHeightPixels to set.
     * @return This builder for chaining.
     */
    public Builder setScreenHeightPixels(int value) {
      copyOnWrite();
      instance.setScreenHeightPixels(value);
      return this;
    }
    /**
     * <code>int32 screen_height_pixels = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearScreenHeightPixels() {
      copyOnWrite();
      instance.clearScreenHeightPixels();
      return this;
    }

    /**
     * <code>int32 screen_width_pixels = 26;</code>
     * @return The screenWidthPixels.
     */
    @java.lang.Override
    public int getScreenWidthPixels() {
      return instance.getScreenWidthPixels();
    }
    /**
     * <code>int32 screen_width_pixels = 26;</code>
     * @param value The screenWidthPixels to set.
     * @return This builder for chaining.
     */
    public Builder setScreenWidthPixels(int value) {
      copyOnWrite();
      instance.setScreenWidthPixels(value);
      return this;
    }
    /**
     * <code>int32 screen_width_pixels = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearScreenWidthPixels() {
      copyOnWrite();
      instance.clearScreenWidthPixels();
      return this;
    }

    /**
     * <code>bool voiceover = 27;</code>
     * @return The voiceover.
     */
    @java.lang.Override
    public boolean getVoiceover() {
      return instance.getVoiceover();
    }
    /**
     * <code>bool voiceover = 27;</code>
     * @param value The voiceover to set.
     * @return This builder for chaining.
     */
    public Builder setVoiceover(boolean value) {
      copyOnWrite();
      instance.setVoiceover(value);
      return this;
    }
    /**
     * <code>bool voiceover = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearVoiceover() {
      copyOnWrite();
      instance.clearVoiceover();
      return this;
    }

    /**
     * <code>bool is_power_save_mode = 28;</code>
     * @return The isPowerSaveMode.
     */
    @java.lang.Override
    public boolean getIsPowerSaveMode() {
      return instance.getIsPowerSaveMode();
    }
    /**
     * <code>bool is_power_save_mode = 28;</code>
     * @param value The isPowerSaveMode to set.
     * @return This builder for chaining.
     */
    public Builder setIsPowerSaveMode(boolean value) {
      copyOnWrite();
      instance.setIsPowerSaveMode(value);
      return this;
    }
    /**
     * <code>bool is_power_save_mode = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsPowerSaveMode() {
      copyOnWrite();
      instance.clearIsPowerSaveMode();
      return this;
    }

    /**
     * <code>string device_type = 29;</code>
     * @return The deviceType.
     */
    @java.lang.Override
    public String getDeviceType() {
      return instance.getDeviceType();
    }
    /**
     * <code>string device_type = 29;</code>
     * @return The bytes for deviceType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceTypeBytes() {
      return instance.getDeviceTypeBytes();
    }
    /**
     * <code>string device_type = 29;</code>
     * @param value The deviceType to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceType(
        String value) {
      copyOnWrite();
      instance.setDeviceType(value);
      return this;
    }
    /**
     * <code>string device_type = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceType() {
      copyOnWrite();
      instance.clearDeviceType();
      return this;
    }
    /**
     * <code>string device_type = 29;</code>
     * @param value The bytes for deviceType to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceTypeBytes(value);
      return this;
    }

    /**
     * <code>bool is_device_idle_mode = 30;</code>
     * @return The isDeviceIdleMode.
     */
    @java.lang.Override
    public boolean getIsDeviceIdleMode() {
      return instance.getIsDeviceIdleMode();
    }
    /**
     * <code>bool is_device_idle_mode = 30;</code>
     * @param value The isDeviceIdleMode to set.
     * @return This builder for chaining.
     */
    public Builder setIsDeviceIdleMode(boolean value) {
      copyOnWrite();
      instance.setIsDeviceIdleMode(value);
      return this;
    }
    /**
     * <code>bool is_device_idle_mode = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDeviceIdleMode() {
      copyOnWrite();
      instance.clearIsDeviceIdleMode();
      return this;
    }

    /**
     * <code>bool is_uscan_model_available = 31;</code>
     * @return The isUscanModelAvailable.
     */
    @java.lang.Override
    public boolean getIsUscanModelAvailable() {
      return instance.getIsUscanModelAvailable();
    }
    /**
     * <code>bool is_uscan_model_available = 31;</code>
     * @param value The isUscanModelAvailable to set.
     * @return This builder for chaining.
     */
    public Builder setIsUscanModelAvailable(boolean value) {
      copyOnWrite();
      instance.setIsUscanModelAvailable(value);
      return this;
    }
    /**
     * <code>bool is_uscan_model_available = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsUscanModelAvailable() {
      copyOnWrite();
      instance.clearIsUscanModelAvailable();
      return this;
    }

    /**
     * <code>string device_id = 32;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <code>string device_id = 32;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <code>string device_id = 32;</code>
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceId(
        String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <code>string device_id = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <code>string device_id = 32;</code>
     * @param value The bytes for deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }

    /**
     * <code>string app_device_uuid = 33;</code>
     * @return The appDeviceUuid.
     */
    @java.lang.Override
    public String getAppDeviceUuid() {
      return instance.getAppDeviceUuid();
    }
    /**
     * <code>string app_device_uuid = 33;</code>
     * @return The bytes for appDeviceUuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppDeviceUuidBytes() {
      return instance.getAppDeviceUuidBytes();
    }
    /**
     * <code>string app_device_uuid = 33;</code>
     * @param value The appDeviceUuid to set.
     * @return This builder for chaining.
     */
    public Builder setAppDeviceUuid(
        String value) {
      copyOnWrite();
      instance.setAppDeviceUuid(value);
      return this;
    }
    /**
     * <code>string app_device_uuid = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppDeviceUuid() {
      copyOnWrite();
      instance.clearAppDeviceUuid();
      return this;
    }
    /**
     * <code>string app_device_uuid = 33;</code>
     * @param value The bytes for appDeviceUuid to set.
     * @return This builder for chaining.
     */
    public Builder setAppDeviceUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppDeviceUuidBytes(value);
      return this;
    }

    /**
     * <code>string drm_id = 34;</code>
     * @return The drmId.
     */
    @java.lang.Override
    public String getDrmId() {
      return instance.getDrmId();
    }
    /**
     * <code>string drm_id = 34;</code>
     * @return The bytes for drmId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDrmIdBytes() {
      return instance.getDrmIdBytes();
    }
    /**
     * <code>string drm_id = 34;</code>
     * @param value The drmId to set.
     * @return This builder for chaining.
     */
    public Builder setDrmId(
        String value) {
      copyOnWrite();
      instance.setDrmId(value);
      return this;
    }
    /**
     * <code>string drm_id = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearDrmId() {
      copyOnWrite();
      instance.clearDrmId();
      return this;
    }
    /**
     * <code>string drm_id = 34;</code>
     * @param value The bytes for drmId to set.
     * @return This builder for chaining.
     */
    public Builder setDrmIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDrmIdBytes(value);
      return this;
    }

    /**
     * <code>string serial_number = 35;</code>
     * @return The serialNumber.
     */
    @java.lang.Override
    public String getSerialNumber() {
      return instance.getSerialNumber();
    }
    /**
     * <code>string serial_number = 35;</code>
     * @return The bytes for serialNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialNumberBytes() {
      return instance.getSerialNumberBytes();
    }
    /**
     * <code>string serial_number = 35;</code>
     * @param value The serialNumber to set.
     * @return This builder for chaining.
     */
    public Builder setSerialNumber(
        String value) {
      copyOnWrite();
      instance.setSerialNumber(value);
      return this;
    }
    /**
     * <code>string serial_number = 35;</code>
     * @return This builder for chaining.
     */
    public Builder clearSerialNumber() {
      copyOnWrite();
      instance.clearSerialNumber();
      return this;
    }
    /**
     * <code>string serial_number = 35;</code>
     * @param value The bytes for serialNumber to set.
     * @return This builder for chaining.
     */
    public Builder setSerialNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSerialNumberBytes(value);
      return this;
    }
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Device();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "yearClass_",
            "osType_",
            "deviceTheme_",
            "userPreferenceTheme_",
            "thermalState_",
            "osVersion_",
            "batteryLevel_",
            "batteryStatus_",
            "cpuAbi_",
            "osArch_",
            "manufacturer_",
            "model_",
            "locale_",
            "language_",
            "googlePlayServicesStatus_",
            "googlePlayServicesVersion_",
            "installationId_",
            "googleAdvertisingId_",
            "iosAdvertiserId_",
            "ipAddress_",
            "wifiConnected_",
            "isRooted_",
            "availStorage_",
            "screenDensity_",
            "screenHeightPixels_",
            "screenWidthPixels_",
            "voiceover_",
            "isPowerSaveMode_",
            "deviceType_",
            "isDeviceIdleMode_",
            "isUscanModelAvailable_",
            "deviceId_",
            "appDeviceUuid_",
            "drmId_",
            "serialNumber_",
          };
          String info =
              "\u0000#\u0000\u0000\u0001##\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0000\b\u0208\t\u0208\n\u0208\u000b\u0208" +
              "\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0208\u0013" +
              "\u0208\u0014\u0208\u0015\u0007\u0016\u0007\u0017\u0002\u0018\u0001\u0019\u0004" +
              "\u001a\u0004\u001b\u0007\u001c\u0007\u001d\u0208\u001e\u0007\u001f\u0007 \u0208" +
              "!\u0208\"\u0208#\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Device> parser = PARSER;
        if (parser == null) {
          synchronized (Device.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Device>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Device DEFAULT_INSTANCE;
  static {
    Device defaultInstance = new Device();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Device.class, defaultInstance);
  }

  public static Device getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Device> PARSER;

  public static com.google.protobuf.Parser<Device> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
