/*
 * Builds the employee settings screen's object graph from parent-supplied Dependencies and a
 * default Module. Router, interactor, presenter, view, adapter and experiment API are created
 * lazily, at most once per scope, through double-checked locking on volatile fields that start as
 * a sentinel. The router is built from the view, the interactor (itself built from the presenter,
 * session timer and adapter), this scope and the screen stack. Each create*Scope call returns a
 * new child scope whose dependency object forwards to this scope's getters or hands back the given
 * parent view.
 */
package com.zalrilix.freight_employeesettings;

import app.analytics2.ComposeDependencies;
import app.product2.ProductSaveManager;
import app.homefeed.HomeMetadataProvider;
import app.freight.booking.ReloadBookingTracker;
import app.experiment2.CachedExperiments;
import experiments.CacheComponent;
import app.plugin.factory.FeatureGate;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import experiment.enums.ExperimentNamed;

import freight.reporting.SessionTimer;

import collections.ValueSet;

import ui.grid.GridAdapter;

import com.uber.composestyleguide.ComposeStyleGuideScope;
import com.uber.composestyleguide.ComposeStyleGuideScopeImpl;
import com.uber.jumptojob.JumpToJobScope;
import com.uber.jumptojob.JumpToJobScopeImpl;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.experiment_v2.ExperimentOverridesScope;
import com.zalrilix.experiment_v2.ExperimentOverridesScopeImpl;
import com.zalrilix.experiment_v2.loading.ExperimentUiApi;
import com.zalrilix.freight_recyclerview_sample.SampleFreightAdapterScope;
import com.zalrilix.freight_recyclerview_sample.SampleFreightAdapterScopeImpl;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import retrofit2.Retrofit;

/**
 * Implementation of {@link EmployeeSettingsScope}.
 */
public class EmployeeSettingsScopeImpl implements EmployeeSettingsScope {

    /**
     * Parent-supplied inputs; the plain getters below read them on every call without caching.
     */
    private final Dependencies dependencies;
    private final EmployeeSettingsScope.Module module;

    /**
     * The sentinel marks a slot not yet built, so even a null from the module would be cached;
     * volatile lets the unlocked first check see a fully published object.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object transition = UninitializedSentinel.INSTANCE;
    private volatile Object experimentUiApi = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public EmployeeSettingsScopeImpl(Dependencies dependencies) {

        // DefaultModule adds nothing, so the base Module factories are used.
        this.module = new EmployeeSettingsScopeImpl.DefaultModule();
        this.dependencies = dependencies;
    }

    /**
     * Returns the cached router, so repeated calls give the same instance for this scope.
     */
    @Override
    public EmployeeSettingsRouter buildRouter() {
        return getRouter();
    }

    @Override
    public ComposeStyleGuideScope createStyleGuideScope(ViewGroup parentView) {
        // Builds a new style guide scope on every call, attaching it to parentView and sharing
        // this scope's ComposeDependencies.
        return new ComposeStyleGuideScopeImpl(new ComposeStyleGuideScopeImpl.Parent2() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public ComposeDependencies getDataSource() {
                return EmployeeSettingsScopeImpl.this.getSchedulers();
            }
        });
    }

    @Override
    public SampleFreightAdapterScope createSampleFreightAdapterScope(ViewGroup parentView) {
        // The child's method names do not match the getters they forward to. For example,
        // homeMetadataProvider returns getPreferences() and featureGate returns
        // getDriverSelector().
        return new SampleFreightAdapterScopeImpl(new SampleFreightAdapterScopeImpl.SampleFreightAdapterDependencies() {
            @Override
            public Context context() {
                return EmployeeSettingsScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup parentViewGroup() {
                return parentView;
            }

            @Override
            public HomeMetadataProvider homeMetadataProvider() {
                return EmployeeSettingsScopeImpl.this.getPreferences();
            }

            @Override
            public ReloadBookingTracker reloadBookingTracker() {
                return EmployeeSettingsScopeImpl.this.getSettings();
            }

            @Override
            public ProductSaveManager productSaveManager() {
                return EmployeeSettingsScopeImpl.this.getDriverRepository();
            }

            @Override
            public ComposeDependencies composeDependencies() {
                return EmployeeSettingsScopeImpl.this.getSchedulers();
            }

            @Override
            public AnalyticsTracker analyticsTracker() {
                return EmployeeSettingsScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments cachedExperiments() {
                return EmployeeSettingsScopeImpl.this.getFreightStore();
            }

            @Override
            public WebPageLauncher webPageLauncher() {
                return EmployeeSettingsScopeImpl.this.getWebViewConfig();
            }

            @Override
            public FeatureGate featureGate() {
                return EmployeeSettingsScopeImpl.this.getDriverSelector();
            }
        });
    }

    @Override
    public ExperimentOverridesScope createExperimentOverridesScope(ViewGroup parentView) {
        // The overrides scope gets this scope's screen stack and experiments cache, plus an
        // ExperimentUiApi that is created once here and shared by every overrides scope made from
        // this instance.
        return new ExperimentOverridesScopeImpl(new ExperimentOverridesScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return EmployeeSettingsScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return EmployeeSettingsScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                return parentView;
            }

            @Override
            public ValueSet<ExperimentNamed> getExperimentsCache() {
                return EmployeeSettingsScopeImpl.this.getExperimentsCache();
            }

            @Override
            public ScreenStack getScreenStack() {
                return EmployeeSettingsScopeImpl.this.getScreenStack();
            }

            @Override
            public CacheComponent getFreightFeatures() {
                return EmployeeSettingsScopeImpl.this.getFreightFeatures();
            }

            @Override
            public ExperimentUiApi getExperimentUiApi() {
                return EmployeeSettingsScopeImpl.this.getExperimentUiApi();
            }
        });
    }

    @Override
    public JumpToJobScope createJumpToJobScope(ViewGroup parentView) {
        // Jump to job needs only its parent view from this scope.
        return new JumpToJobScopeImpl(new JumpToJobScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }
        });
    }

    /**
     * Double-checked locking: the unlocked read skips the monitor once built, and the second read
     * under the lock stops two threads from both building. Building the router also builds the
     * view and interactor; Java monitors are reentrant, so their nested synchronized blocks on
     * this do not deadlock.
     */
    EmployeeSettingsRouter getRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new EmployeeSettingsRouter(getView(), getInteractor(), self(), getScreenStack());
                }
            }
        }
        return (EmployeeSettingsRouter) this.router;
    }

    EmployeeSettingsInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // getPresenter here builds the view first if needed, so router and interactor
                    // share one view instance.
                    this.interactor = new EmployeeSettingsInteractor(getPresenter(), getFreightAnalytics(), getTransition());
                }
            }
        }
        return (EmployeeSettingsInteractor) this.interactor;
    }

    EmployeeSettingsInteractor.EmployeeSettingsPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the view itself, cast to the presenter interface on return;
                    // no separate object is made.
                    this.presenter = getView();
                }
            }
        }
        return (EmployeeSettingsInteractor.EmployeeSettingsPresenter) this.presenter;
    }

    GridAdapter getTransition() {
        if (this.transition == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.transition == UninitializedSentinel.INSTANCE) {
                    // One adapter per scope, passed to the interactor.
                    this.transition = module.provideTransition();
                }
            }
        }
        return (GridAdapter) this.transition;
    }

    ExperimentUiApi getExperimentUiApi() {
        if (this.experimentUiApi == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.experimentUiApi == UninitializedSentinel.INSTANCE) {
                    // Creates the Retrofit service on first use, so the Retrofit dependency is
                    // read only when an experiment overrides scope asks for the API.
                    this.experimentUiApi = module.provideExperimentApi(getRetrofit());
                }
            }
        }
        return (ExperimentUiApi) this.experimentUiApi;
    }

    EmployeeSettingsView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Inflates into the parent container without attaching; the layout's root must
                    // be an EmployeeSettingsView or the cast throws ClassCastException.
                    this.view = module.provideView(getContainer());
                }
            }
        }
        return (EmployeeSettingsView) this.view;
    }

    Application getApplication() {
        return dependencies.application();
    }

    Context getContext() {
        return dependencies.context();
    }

    ViewGroup getContainer() {
        return dependencies.parentViewGroup();
    }

    ValueSet<ExperimentNamed> getExperimentsCache() {
        return dependencies.experimentsCache();
    }

    HomeMetadataProvider getPreferences() {
        return dependencies.homeMetadataProvider();
    }

    ReloadBookingTracker getSettings() {
        return dependencies.reloadBookingTracker();
    }

    /**
     * Used both by the router and by every experiment overrides scope, so they push onto the same
     * stack.
     */
    ScreenStack getScreenStack() {
        return dependencies.screenStack();
    }

    ProductSaveManager getDriverRepository() {
        return dependencies.productSaveManager();
    }

    ComposeDependencies getSchedulers() {
        return dependencies.composeDependencies();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.analyticsTracker();
    }

    CachedExperiments getFreightStore() {
        return dependencies.cachedExperiments();
    }

    CacheComponent getFreightFeatures() {
        return dependencies.cacheComponent();
    }

    /**
     * The interactor's SessionTimer comes through here and is read once, when the interactor is
     * built.
     */
    SessionTimer getFreightAnalytics() {
        return dependencies.sessionTimer();
    }

    WebPageLauncher getWebViewConfig() {
        return dependencies.webPageLauncher();
    }

    FeatureGate getDriverSelector() {
        return dependencies.featureGate();
    }

    Retrofit getRetrofit() {
        return dependencies.retrofit();
    }

    /**
     * Hands the router this scope through its interface, so the router opens children only through
     * EmployeeSettingsScope methods.
     */
    EmployeeSettingsScope self() {
        return this;
    }

    private static class DefaultModule extends EmployeeSettingsScope.Module {
    }

    /**
     * Supplied by the parent; each method is read on demand by the getters above, so the parent
     * decides whether repeated calls return the same object.
     */
    public interface Dependencies {
        Application application();

        Context context();

        ViewGroup parentViewGroup();

        ValueSet<ExperimentNamed> experimentsCache();

        HomeMetadataProvider homeMetadataProvider();

        ReloadBookingTracker reloadBookingTracker();

        ScreenStack screenStack();

        ProductSaveManager productSaveManager();

        ComposeDependencies composeDependencies();

        AnalyticsTracker analyticsTracker();

        CachedExperiments cachedExperiments();

        CacheComponent cacheComponent();

        SessionTimer sessionTimer();

        WebPageLauncher webPageLauncher();

        FeatureGate featureGate();

        Retrofit retrofit();
    }

}
