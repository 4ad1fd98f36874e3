/*
 * Defines how an app-specific notification handler is plugged in: an implementation reports its
 * app id and builds an RxJava consumer of notification data from the given parameter, JSON,
 * app-info and push-tracking collaborators.
 */
package com.zalrilix.presidio.albelix.core;

import app.flavor.AppInfo;

import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.functions.Consumer;

import com.google.gson.Gson;

import app.parameters2.ParameterProvider;

public interface NotificationConsumerFactory {

    String getAppId();

    Consumer<NotificationData> createConsumer(ParameterProvider parameterProvider, Gson gson, AppInfo appInfo,
            PushTrackingService pushTrackingService);
}
