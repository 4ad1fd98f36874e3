/*
 * Field injectors for FreightBootCompletedReceiver: each static method writes one dependency
 * straight into the receiver's package-private field, which handleReceive then reads after
 * injecting.
 */
package com.zalrilix.presidio.freight.boot;

import app.auth.logout.LogOutManager;

import com.uber.locationworkmanager.LocationWorkListener;

public final class FreightBootReceiverInjector {
    public static void injectSessionProvider(FreightBootCompletedReceiver freightBootCompletedReceiver, LogOutManager sessionProvider) {
        freightBootCompletedReceiver.sessionProvider = sessionProvider;
    }

    public static void injectLocationWorker(FreightBootCompletedReceiver freightBootCompletedReceiver, LocationWorkListener locationWorker) {
        freightBootCompletedReceiver.locationWorker = locationWorker;
    }
}
