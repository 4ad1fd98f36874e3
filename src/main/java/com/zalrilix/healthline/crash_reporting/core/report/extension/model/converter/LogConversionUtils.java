/*
 * Converts three kinds of app log (network, console and analytics) into Healthline metadata
 * models, with one static method per kind. Each method walks its input list once and adds one
 * model per entry, in the same order. An empty list gives an empty list, and a null list throws
 * when its size is read.
 */
package com.zalrilix.healthline.crash_reporting.core.report.extension.model.converter;

import com.zalrilix.healthline.crash.reporting.core.model.ConsoleLog;
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataAnalyticsLogModel;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataConsoleLogModel;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataNetworkLogModel;

import crashreports.AnalyticsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the logs the app keeps into the models a Healthline signal carries, in the same order.
 */
public final class LogConversionUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private LogConversionUtils() {}

    public static List<HealthlineMetadataNetworkLogModel> convertNetworkLogs(List<NetworkLog> logs) {
        // Presized to the input's length, since exactly one model is added per log.
        List<HealthlineMetadataNetworkLogModel> models = new ArrayList<>(logs.size());
        for (NetworkLog log : logs) {
            models.add(HealthlineMetadataNetworkLogModel.create(log.getMethod(),
                    log.getScheme() + "://" + log.getHost() + log.getPath(), log.getCode(),
                    log.getRequestTimeMillis(), log.getResponseTimeMillis()));
        }
        return models;
    }

    public static List<HealthlineMetadataConsoleLogModel> convertConsoleLogs(List<ConsoleLog> logs) {
        List<HealthlineMetadataConsoleLogModel> models = new ArrayList<>(logs.size());
        for (ConsoleLog log : logs) {
            models.add(HealthlineMetadataConsoleLogModel.create(log.getTimeMillis(), log.getPriority(), log.getMessage()));
        }
        return models;
    }

    public static List<HealthlineMetadataAnalyticsLogModel> convertAnalyticsLogs(List<AnalyticsLog> logs) {
        List<HealthlineMetadataAnalyticsLogModel> models = new ArrayList<>(logs.size());
        for (AnalyticsLog log : logs) {
            models.add(HealthlineMetadataAnalyticsLogModel.create(log.getTimeMillis(), log.getEvent()));
        }
        return models;
    }
}
