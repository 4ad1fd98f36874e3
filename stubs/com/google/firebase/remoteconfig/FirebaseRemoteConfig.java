package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config (not served). No values are ever fetched, so every key
 * answers the library's static defaults: "" for strings, false, 0 and 0.0.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public long getLong(String key) {
        return 0L;
    }

    public double getDouble(String key) {
        return 0.0;
    }
}
