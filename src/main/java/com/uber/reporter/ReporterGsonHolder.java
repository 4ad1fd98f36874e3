/*
 * Keeps one request Gson for the process, built when the class initializes and shared by every
 * caller.
 */
package com.uber.reporter;

public class ReporterGsonHolder {
    private static final ReporterGsonHolder INSTANCE = new ReporterGsonHolder();

    private final com.google.gson.Gson gson = ReporterGsonFactory.requestGson();

    public static com.google.gson.Gson getGson() {
        return INSTANCE.gson;
    }
}
