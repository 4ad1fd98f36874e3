/*
 * Builds the equipment filter screen's router, interactor and presenter on demand, each at most
 * once per scope instance, and feeds them inputs taken from the supplied dependencies. Calling
 * router() builds the interactor and presenter as needed; because the presenter is cached, the
 * router and the interactor receive the same instance. Each builder uses double-checked locking on
 * this scope, so concurrent callers end up sharing one object.
 */
package com.uber.equipmentfilter;

import aht.ac_2;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import datastore.DataStore;

import io.reactivex.Observable;

public class EquipmentFilterScopeImpl implements EquipmentFilterScope {
    private final EquipmentFilterScope.EquipmentFilterObjects objects;
    // Lazily built instances; ali.a_2.a marks one that has not been created yet.
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object presenter;
    /**
     * Source of every external input; each value is read only when the component that needs it is
     * first built.
     */
    private final EquipmentFilterScopeImpl.EquipmentFilterDependencies dependencies;

    public EquipmentFilterScopeImpl(EquipmentFilterScopeImpl.EquipmentFilterDependencies dependencies) {
        this.objects = (EquipmentFilterScope.EquipmentFilterObjects)(new EquipmentFilterScopeImpl.EquipmentFilterEmptyObjects());
        this.router = ali.a_2.a;
        this.interactor = ali.a_2.a;
        this.presenter = ali.a_2.a;
        this.dependencies = dependencies;
    }

    @Override
    public EquipmentFilterRouter router() {
        return this.buildRouter();
    }

    EquipmentFilterRouter buildRouter() {
        // The unlocked first check lets later calls return the cached router without taking the
        // lock; the volatile field makes a finished object visible to other threads.
        if (this.router == ali.a_2.a) {
            synchronized (this) {
                // The second check, under the lock, stops two threads that both passed the first
                // check from building two routers.
                if (this.router == ali.a_2.a) {
                    // Runs inside the lock and calls the other builders, which synchronize on the
                    // same object; Java monitors are reentrant, so this nesting does not block
                    // itself.
                    this.router = new EquipmentFilterRouter(this.getScope(), this.buildInteractor(), this.buildPresenter());
                }
            }
        }

        return (EquipmentFilterRouter)this.router;
    }

    com.uber.equipmentfilter.EquipmentFilterInteractor buildInteractor() {
        if (this.interactor == ali.a_2.a) {
            synchronized (this) {
                if (this.interactor == ali.a_2.a) {
                    // The interactor gets the cached presenter plus six values forwarded from
                    // dependencies, so creating it fixes those inputs for the life of this scope.
                    this.interactor = new EquipmentFilterInteractor(this.buildPresenter(), this.getJobEquipmentFilter(), this.getDataStore(), this.getOperatingMarket(), this.getAnalyticsClient(), this.getEventStream(), this.getListener());
                }
            }
        }

        return (com.uber.equipmentfilter.EquipmentFilterInteractor)this.interactor;
    }

    com.uber.equipmentfilter.EquipmentFilterPresenter buildPresenter() {
        if (this.presenter == ali.a_2.a) {
            synchronized (this) {
                if (this.presenter == ali.a_2.a) {
                    // The parent view is read from dependencies only here, when the presenter is
                    // first created.
                    this.presenter = new EquipmentFilterPresenter(this.getParentView());
                }
            }
        }

        return (com.uber.equipmentfilter.EquipmentFilterPresenter)this.presenter;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    com.uber.equipmentfilter.EquipmentFilterInteractor.EquipmentFilterListener getListener() {
        return this.dependencies.getListener();
    }

    FreightOperatingMarket getOperatingMarket() {
        return this.dependencies.getOperatingMarket();
    }

    JobEquipmentFilter getJobEquipmentFilter() {
        return this.dependencies.getJobEquipmentFilter();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    DataStore getDataStore() {
        return this.dependencies.getDataStore();
    }

    Observable<ac_2> getEventStream() {
        return this.dependencies.getEventStream();
    }

    /**
     * Returns this instance, so the router holds the very scope that built it.
     */
    EquipmentFilterScope getScope() {
        return this;
    }

    private static class EquipmentFilterEmptyObjects extends EquipmentFilterScope.EquipmentFilterObjects {
    }

    /**
     * Inputs the parent must supply; every get method above except getScope forwards directly to
     * one of these.
     */
    public interface EquipmentFilterDependencies {
        ViewGroup getParentView();

        EquipmentFilterInteractor.EquipmentFilterListener getListener();

        FreightOperatingMarket getOperatingMarket();

        JobEquipmentFilter getJobEquipmentFilter();

        AnalyticsTracker getAnalyticsClient();

        DataStore getDataStore();

        Observable<ac_2> getEventStream();
    }
}
