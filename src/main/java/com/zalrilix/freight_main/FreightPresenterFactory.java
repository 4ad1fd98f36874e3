/*
 * Builds a persistent SimpleStore for a given Context and scope, always under the single fixed id
 * held in storeId, by delegating to PersistentStoreFactory.
 */
package com.zalrilix.freight_main;

import app.feature.ScopedFactory;
import app.logout.PersistentStoreFactory;
import app.logout.SimpleStore;

import android.content.Context;

import com.uber.autodispose.ScopeProvider;

public class FreightPresenterFactory implements ScopedFactory {

    private final String storeId = "53b27f07-eabe";

    @Override
    public SimpleStore create(Context context, ScopeProvider scopeProvider){
        return PersistentStoreFactory.create(context, storeId, scopeProvider);
    }
}
