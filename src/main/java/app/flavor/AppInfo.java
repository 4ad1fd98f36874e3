/*
 * Describes the running build and device to the rest of the app: whether it is a debug build,
 * device and OS details, locale, version and build identifiers, which app it is, and its variant.
 * Implementations supply these values, and the default methods derive a few flags from them or
 * return empty strings.
 */
package app.flavor;

public interface AppInfo {

    /**
     * Each constant carries a string that getValue and toString both return, so printing a
     * constant yields that string rather than its name; for example IN_CAR_TABLET prints as
     * incartablet and DOST as onboarding.
     */
    enum AppType2 {
        DOST("onboarding"),
        DRIVER("driver"),
        PARTNER("partner"),
        RIDER("rider"),
        EATS("eats"),
        EATSORDERS("eatsorders"),
        ESPRESSO("espresso"),
        IN_CAR_TABLET("incartablet"),
        SAMPLE("sample"),
        FLEET("fleet"),
        FREIGHT("freight"),
        MDM("mdm"),
        METRO("metro"),
        STYLEGUIDE("styleguide"),
        UBERLITE("uberlite"),
        UBERBUS("uberbus"),
        TAGGER("tagger"),
        RCA("rca"),
        FSCA("fsca"),
        DPCA("dpca"),
        UBERNAV("ubernav"),
        RESTAURANTS("restaurants"),
        RESTAURANT_MANAGER("restaurantmanager"),
        JUMP("jump"),
        JUMPSTARTER("jumpstarter"),
        ROBOTPASSENGER("robotpassenger"),
        RELEASEDEV("releasedev"),
        SDUIPREVIEWER("sduipreviewer"),
        WEBVIEW_INSTANT_APP("webviewinstantapp"),
        PASSENGER("passenger");

        final String value;

        AppType2(String str) {
            this.value = str;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    boolean isDebug();

    String getDeviceModel();

    String getOsVersion();

    String getLocale();

    String getBuildType();

    String getVersionName();

    int getVersionCode();

    AppType2 getType();

    String getAppId();

    String getVariant();

    default String getTag() {
        return "";
    }

    /**
     * This is a case-sensitive substring test on the variant, so "internalDebug" matches but
     * "qaInternal" does not. getVariant must not return null.
     */
    default boolean isInternal() {
        return getVariant().contains("internal");
    }

    /**
     * Uses the same case-sensitive substring rule as isInternal, so a variant can be both internal
     * and nightly.
     */
    default boolean isNightly() {
        return getVariant().contains("nightly");
    }

    default String getFlavorSuffix() {
        return "";
    }
}
