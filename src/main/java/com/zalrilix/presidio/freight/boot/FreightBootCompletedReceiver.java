package com.zalrilix.presidio.freight.boot;

import android.content.Context;
import android.content.Intent;

import auth.AuthState;

import componentholder.ComponentHolder;

import app.auth.logout.LogOutManager;

import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.uber.locationworkmanager.LocationWorkListener;
import com.zalrilix.presidio.freight.FreightComponent;

public class FreightBootCompletedReceiver extends MonitoredBroadcastReceiver {

    LocationWorkListener locationWorker;
    LogOutManager sessionProvider;

    @Override
    public void handleReceive(Context context, Intent intent) {
        // Both fields are null until this injection fills them, so it has to run on every receive,
        // before the session check reads sessionProvider.
        getFreightComponent(context).injectBootReceiver(this);

        // Location work is only restarted after boot for a logged-in session.
        if (sessionProvider.getState() instanceof AuthState.LoggedIn) {
            locationWorker.start();
        }
    }

    FreightComponent getFreightComponent(Context context) {
        // Assumes the application context implements ComponentHolder and that its component is a
        // FreightComponent; if either is false, the cast throws ClassCastException.
        return (FreightComponent) ((ComponentHolder) context.getApplicationContext()).getComponent();
    }
}
