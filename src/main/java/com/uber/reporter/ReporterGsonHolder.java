package com.uber.reporter;

public class ReporterGsonHolder {
    private static final ReporterGsonHolder INSTANCE = new ReporterGsonHolder();

    /**
     * Built once, when the class initialises, and shared by every getGson caller.
     */
    private final nx.e_2 gson = ReporterGsonFactory.requestGson();

    public static nx.e_2 getGson() {
        return INSTANCE.gson;
    }
}
