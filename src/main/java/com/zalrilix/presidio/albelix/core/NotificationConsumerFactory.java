package com.zalrilix.presidio.albelix.core;

import app.flavor.AppInfo;

import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.functions.Consumer;

import nx.e_2;

import app.parameters2.ParameterProvider;

/**
 * Supplies the app id and builds a consumer for incoming notification data.
 */
public interface NotificationConsumerFactory {

    String getAppId();

    Consumer<NotificationData> createConsumer(ParameterProvider parameterProvider, e_2 gson, AppInfo appInfo,
            PushTrackingService pushTrackingService);
}
