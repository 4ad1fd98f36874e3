package com.zalrilix.android.map.common;

public final class BuildConfig {
    public static final String BUILD_TIME = "2024-04-11T18:18Z";
    /**
     * Indicates GIT_SHA, to be used to identify the build.
     */
    public static final String GIT_SHA = "339fb22a78";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalrilix.android.map.common";
    public static final String BUILD_TYPE = "release";
}
