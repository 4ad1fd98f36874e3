/*
 * Builds the surveys screen's object graph on demand: router() leads to the view, the interactor
 * and their dependencies, each created once and then reused. The getters for the router,
 * interactor, interactor view, adapter and view use double-checked locking on this object. Each
 * compares its field with the sentinel before and after taking the lock, so only one instance is
 * built even when threads race. Plain values such as the parent view group, survey data,
 * analytics, listener, submitter and rating are read from Dependencies on every call and not
 * cached. The interactor view and the router's view resolve to the same SurveysView instance.
 */
package com.zalrilix.freight.surveys;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import app.freight.survey.FreightSurveyListener;

import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ui.grid.GridAdapter;

/**
 * Dependency wiring for {@link SurveysScope}.
 */
public class SurveysScopeImpl implements SurveysScope {

    /**
     * DefaultViewProvider keeps ViewProvider's defaults: a new GridAdapter, and a SurveysView
     * inflated from the surveys layout.
     */
    private final ViewProvider viewProvider = new DefaultViewProvider();
    private final Dependencies dependencies;
    /**
     * Each lazily built field starts as UninitializedSentinel.INSTANCE and is replaced on first access. Volatile lets
     * the double-checked reads in the getters see an object that another thread has built.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorView = UninitializedSentinel.INSTANCE;
    private volatile Object adapter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedSlotG = UninitializedSentinel.INSTANCE;
    private volatile Object cachedSlotH = UninitializedSentinel.INSTANCE;
    private volatile Object cachedSlotI = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    /**
     * Creates the scope from its dependencies.
     */
    public SurveysScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    private static class DefaultViewProvider extends ViewProvider {
    }

    @Override
    public SurveysRouter router() {
        return getRouter();
    }

    /**
     * Building the router calls getView and getInteractor, which build those objects if needed.
     * These nested getters take synchronized(this) again inside this block, which works because
     * Java monitors are reentrant.
     */
    SurveysRouter getRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new SurveysRouter(this.getScope(), this.getView(), this.getInteractor());
                }
            }
        }
        return (SurveysRouter) this.router;
    }

    SurveysInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The interactor gets the submitter from getImageLoader and its starting
                    // rating from the dependencies. The adapter passed here is the same cached
                    // instance that the interactor later hands to the view through setAdapter.
                    this.interactor = new SurveysInteractor(this.getInteractorView(), this.getAdapter(),
                            this.getSurveyMessageData(), this.getImageLoader(), this.getViewListener(),
                            this.getAnalytics(), this.getRating());
                }
            }
        }
        return (SurveysInteractor) this.interactor;
    }

    SurveysInteractor.InteractorView getInteractorView() {
        if (this.interactorView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactorView == UninitializedSentinel.INSTANCE) {
                    // Returns the cached SurveysView, so the interactor talks to the same view the
                    // router holds.
                    this.interactorView = this.getView();
                }
            }
        }
        return (SurveysInteractor.InteractorView) this.interactorView;
    }

    GridAdapter getAdapter() {
        if (this.adapter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.adapter == UninitializedSentinel.INSTANCE) {
                    this.adapter = this.viewProvider.createAdapter();
                }
            }
        }
        return (GridAdapter) this.adapter;
    }

    SurveysView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The parent view group supplies the context and layout parameters. The view
                    // is inflated without being attached to it.
                    this.view = this.viewProvider.createView(this.getParentViewGroup());
                }
            }
        }
        return (SurveysView) this.view;
    }

    /**
     * Not cached: this getter and the plain getters below ask Dependencies again on every call.
     */
    ViewGroup getParentViewGroup() {
        return this.dependencies.getParentViewGroup();
    }

    SurveyMessageData getSurveyMessageData() {
        return this.dependencies.getSurveyMessageData();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    SurveysInteractor.Listener getViewListener() {
        return this.dependencies.getViewListener();
    }

    FreightSurveyListener getImageLoader() {
        return this.dependencies.getImageLoader();
    }

    float getRating() {
        return this.dependencies.getRating();
    }

    SurveysScope getScope() {
        // The scope itself is handed to the router as its SurveysScope.
        return this;
    }

    /**
     * Base interface to satisfy requirements for
     * {@link SurveysScopeImpl}.
     */
    public interface Dependencies {

        /**
         * @return {@link ViewGroup} a view group to inflate the view into.
         */
        ViewGroup getParentViewGroup();

        /**
         * @return SurveyMessageData {@link SurveyMessageData} of the survey being shown.
         */
        SurveyMessageData getSurveyMessageData();

        /**
         * @return {@link AnalyticsTracker}
         */
        AnalyticsTracker getAnalytics();

        /**
         * @return {@link SurveysInteractor.Listener} a listener for listening
         * to events emitted by the interactor.
         */
        SurveysInteractor.Listener getViewListener();

        /**
         * @return {@link FreightSurveyListener} which receives the submitted survey
         */
        FreightSurveyListener getImageLoader();

        /**
         * @return the current rating
         */
        float getRating();
    }
}
