/*
 * Builds and holds the object graph for the add-carrier-payment screen and creates the child
 * scopes it can show. Its view, presenter, router and vault-form pieces are created on first
 * request and then reused, each guarded by double-checked locking on this object, with
 * UninitializedSentinel.INSTANCE marking an empty slot. Everything else is read straight from the
 * caller's Dependencies on each call. Each create*Scope method wraps its arguments and this
 * scope's getters in an anonymous Dependencies object. That way every child shares the same
 * analytics, the same activity and the single AddCarrierPaymentPresenter, which is handed out as
 * the listener for factoring, type-selection, support-footer and vault-form callbacks.
 */
package com.zalrilix.freight_payments.payment_wrapper;

import payment.config.ActionConfig;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.flavor.AppInfo;

import com.google.common.base.Optional;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsDataTransactions;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.factoring_company_selection.FactoringCompanySelectionInteractor;
import com.zalrilix.freight_payments.factoring_company_selection.FactoringCompanySelectionScope;
import com.zalrilix.freight_payments.factoring_company_selection.FactoringCompanySelectionScopeImpl;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionPresenter;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionScope;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionScopeImpl;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterScope;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterScopeImpl;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;
import com.zalrilix.presidio.payment.base.vaultform.VaultFormService;
import com.zalrilix.presidio.payment.base.vaultform.VaultScope;
import com.zalrilix.presidio.payment.base.vaultform.VaultScopeImpl;

import app.fraud.device.DeviceDataSourceDelegate;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import cyrivik.CyriVikFactory;

import app.helpcontent.HelpContextPlugin;

import lifecycle.AppLifecycleProvider;

import app.auth.logout.LogOutManager;

import app.parameters2.ParameterProvider;

import app.payment.cache.PaymentProfileCacheable;

import payment.PaymentWrapper;

import permission.PermissionRequester;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import rxpermission.RxPermission;

import scan.modules.ScannerModules;

import sentinel.UninitializedSentinel;

import app.snackbar.SnackbarPresenter;

public class AddCarrierPaymentScopeImpl implements AddCarrierPaymentScope {
    /**
     * EmptyDependencies adds nothing, so the view, vault config, vault transactions and vault form
     * all come from VaultFormFactory's own methods.
     */
    private final AddCarrierPaymentScope.VaultFormFactory emptyBuilder = new EmptyDependencies();
    // Lazily created values; NONE marks one that has not been created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Fields are volatile so a value written inside the lock is seen by threads that pass the
     * unlocked first check.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Filled by getPresenterView with the same object as the view slot, so the two slots never
     * hold different views.
     */
    private volatile Object presenterView = UninitializedSentinel.INSTANCE;
    private volatile Object paymentProfileListener = UninitializedSentinel.INSTANCE;
    private volatile Object factoringCompanyListener = UninitializedSentinel.INSTANCE;
    private volatile Object paymentProfileTypeListener = UninitializedSentinel.INSTANCE;
    private volatile Object supportFooterListener = UninitializedSentinel.INSTANCE;
    private volatile Object ribActivity = UninitializedSentinel.INSTANCE;
    private volatile Object activity = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object vaultFormsListener = UninitializedSentinel.INSTANCE;
    private volatile Object vaultFormsDataTransactions = UninitializedSentinel.INSTANCE;
    /**
     * Filled last among the vault pieces, because building it first fills the config slot and the
     * presenter slot.
     */
    private volatile Object vaultForm = UninitializedSentinel.INSTANCE;
    /**
     * Supplied by the parent; its values are returned through the pass-through getters below and
     * never stored in this scope.
     */
    private final AddCarrierPaymentScopeImpl.Dependencies dependencies;

    public AddCarrierPaymentScopeImpl(AddCarrierPaymentScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AddCarrierPaymentRouter getRouter() {
        // The first call builds the router, and building the router in turn creates the view and
        // the presenter.
        return getRouterInstance();
    }

    @Override
    public FactoringCompanySelectionScope createFactoringCompanyScope(final ViewGroup viewGroup) {
        // A new child scope is made on every call. Only viewGroup is per call; the other values
        // come from this scope, so the listener is the same presenter each time.
        return new FactoringCompanySelectionScopeImpl(new FactoringCompanySelectionScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return AddCarrierPaymentScopeImpl.this.getUfoClient();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return AddCarrierPaymentScopeImpl.this.getAnalytics();
            }

            @Override
            public FactoringCompanySelectionInteractor.Listener getListener() {
                return AddCarrierPaymentScopeImpl.this.getFactoringCompanyListener();
            }

            @Override
            public SnackbarPresenter getSnackbarMaker() {
                // Child getters are matched to this scope's getters by type rather than by name.
                // Here the SnackbarPresenter comes from getProfileRepository and, below, the
                // LogOutManager comes from getFactoringRepository.
                return AddCarrierPaymentScopeImpl.this.getProfileRepository();
            }

            @Override
            public LogOutManager getStream() {
                return AddCarrierPaymentScopeImpl.this.getFactoringRepository();
            }
        });
    }

    @Override
    public PaymentProfileTypeSelectionScope createPaymentProfileTypeScope(final ViewGroup viewGroup) {
        return new PaymentProfileTypeSelectionScopeImpl(new PaymentProfileTypeSelectionScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return AddCarrierPaymentScopeImpl.this.getAnalytics();
            }

            @Override
            public PaymentProfileTypeSelectionPresenter.Listener getListener() {
                // The type picker's selection comes back to the presenter's onTypeSelected, which
                // chooses which child the router attaches next.
                return AddCarrierPaymentScopeImpl.this.getPaymentProfileTypeListener();
            }
        });
    }

    @Override
    public VaultScope createVaultScope(final ViewGroup viewGroup) {
        // Most entries here are pass-throughs, but getRiskStore and getRiskParams return the
        // cached vault form and its config. As a result every vault scope made from this parent
        // shares one form instance, whose field handle is the presenter. Pairing is again by type:
        // getScreenStack returns the RibActivity from getViewProvider, and getRibNavigator returns
        // the ScreenStack.
        return new VaultScopeImpl(new VaultScopeImpl.Dependencies() {
            @Override
            public Activity getActivity() {
                return AddCarrierPaymentScopeImpl.this.getActivity();
            }

            @Override
            public Context getContext() {
                // Context is read from dependencies on every call, while getActivity keeps the
                // first RibActivity it reads.
                return AddCarrierPaymentScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return AddCarrierPaymentScopeImpl.this.getCctLogger();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return AddCarrierPaymentScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getValvoNoDependency() {
                return AddCarrierPaymentScopeImpl.this.getPaymentClient();
            }

            @Override
            public VaultFormsDataTransactions<?> getFormsTransactions() {
                return AddCarrierPaymentScopeImpl.this.getVaultFormsDataTransactions();
            }

            @Override
            public ParameterProvider getFileUploader() {
                return AddCarrierPaymentScopeImpl.this.getFormProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getFormsSource() {
                return AddCarrierPaymentScopeImpl.this.getPaymentProfilesStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getFormsParams() {
                return AddCarrierPaymentScopeImpl.this.getProfileStream();
            }

            @Override
            public ActivityStarter getRibActivityStream() {
                return AddCarrierPaymentScopeImpl.this.getRibPlugins();
            }

            @Override
            public RibActivity getScreenStack() {
                return AddCarrierPaymentScopeImpl.this.getViewProvider();
            }

            @Override
            public ScreenStack getRibNavigator() {
                return AddCarrierPaymentScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return AddCarrierPaymentScopeImpl.this.getAnalytics();
            }

            @Override
            public AppLifecycleProvider getRiskClient() {
                return AddCarrierPaymentScopeImpl.this.getUserStorage();
            }

            @Override
            public CachedExperiments getOpenCpfDependency() {
                return AddCarrierPaymentScopeImpl.this.getLocaleProvider();
            }

            @Override
            public DeviceDataSourceDelegate getOpenSmsDependency() {
                return AddCarrierPaymentScopeImpl.this.getRequestBuilder();
            }

            @Override
            public HelpContextPlugin getFaceIdDependency() {
                return AddCarrierPaymentScopeImpl.this.getWalletStream();
            }

            @Override
            public FileUploader getFileUploaderClient() {
                return AddCarrierPaymentScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getValvoNoClient() {
                return AddCarrierPaymentScopeImpl.this.getFeatureFlags();
            }

            @Override
            public AppInfo getValvoNoStream() {
                return AddCarrierPaymentScopeImpl.this.getMetadataProvider();
            }

            @Override
            public VaultFormService<?, ?> getRiskStore() {
                return AddCarrierPaymentScopeImpl.this.getVaultForm();
            }

            @Override
            public ActionConfig getRiskParams() {
                return AddCarrierPaymentScopeImpl.this.getVaultFormsListener();
            }

            @Override
            public FeatureGate getOpenValvoNoDependency() {
                return AddCarrierPaymentScopeImpl.this.getPaymentFormsConfig();
            }
        });
    }

    @Override
    public SupportFooterScope createSupportFooterScope(final ViewGroup viewGroup, final SupportFooterViewModel supportFooterViewModel, final Optional<String> supportEntry) {
        // The view model and support entry are per call. The listener is the presenter, so the
        // footer's onSupportDismissed and onContactSupportRequested callbacks land there.
        return new SupportFooterScopeImpl(new SupportFooterScopeImpl.SupportFooterScopeDependencies() {
            @Override
            public Optional<String> getSupportFooterContext() {
                return supportEntry;
            }

            @Override
            public RibActivity getActivity() {
                // Reads the RibActivity from dependencies directly rather than through the cached
                // activity slot.
                return AddCarrierPaymentScopeImpl.this.getRibActivity();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return AddCarrierPaymentScopeImpl.this.getAnalytics();
            }

            @Override
            public PermissionRequester getPermissionsManager() {
                return AddCarrierPaymentScopeImpl.this.getSupportFooterDelegate();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                return AddCarrierPaymentScopeImpl.this.getMonitoringEvents();
            }

            @Override
            public DriverStateStreams getSupportEntry() {
                return AddCarrierPaymentScopeImpl.this.getSupportFooterModel();
            }

            @Override
            public SupportFooterInteractor.SupportFooterListener getListener() {
                return AddCarrierPaymentScopeImpl.this.getSupportFooterListener();
            }

            @Override
            public SupportFooterViewModel getViewModel() {
                return supportFooterViewModel;
            }
        });
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the router exists, and the
     * check inside the lock stops two threads from building two routers. Nested getters called
     * inside the lock take the same monitor again, which Java allows because monitors are
     * reentrant.
     */
    AddCarrierPaymentRouter getRouterInstance() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Router and presenter receive the same cached view, since getPresenter
                    // reaches it through getPresenterView. getScope lets the router open child
                    // scopes through this object.
                    this.router = new AddCarrierPaymentRouter(getView(), getPresenter(), getScope(), getPaymentStream(), getAnalytics());
                }
            }
        }
        return (AddCarrierPaymentRouter) this.router;
    }

    AddCarrierPaymentPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // Built with the same PaymentWrapper and AnalyticsTracker that the router
                    // gets, both read from dependencies at this moment.
                    this.presenter = new AddCarrierPaymentPresenter(getPresenterView(), getPaymentStream(), getAnalytics());
                }
            }
        }
        // The cast holds because this slot is only ever assigned a new AddCarrierPaymentPresenter.
        return (AddCarrierPaymentPresenter) this.presenter;
    }

    AddCarrierPaymentPresenter.PresenterView getPresenterView() {
        if (this.presenterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenterView == UninitializedSentinel.INSTANCE) {
                    // The presenter's view is the same AddCarrierPaymentView instance, seen
                    // through the PresenterView interface.
                    this.presenterView = getView();
                }
            }
        }
        return (AddCarrierPaymentPresenter.PresenterView) this.presenterView;
    }

    VaultFormService.FormFieldHandle<PaymentProfile> getPaymentProfileListener() {
        if (this.paymentProfileListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.paymentProfileListener == UninitializedSentinel.INSTANCE) {
                    // This slot and the three listener slots below all hold the one presenter,
                    // which implements each listener interface. Calling any of them first also
                    // creates the presenter.
                    this.paymentProfileListener = getPresenter();
                }
            }
        }
        // Raw cast; the stored object is the presenter, which implements
        // FormFieldHandle<PaymentProfile>.
        return (VaultFormService.FormFieldHandle) this.paymentProfileListener;
    }

    FactoringCompanySelectionInteractor.Listener getFactoringCompanyListener() {
        if (this.factoringCompanyListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.factoringCompanyListener == UninitializedSentinel.INSTANCE) {
                    this.factoringCompanyListener = getPresenter();
                }
            }
        }
        return (FactoringCompanySelectionInteractor.Listener) this.factoringCompanyListener;
    }

    PaymentProfileTypeSelectionPresenter.Listener getPaymentProfileTypeListener() {
        if (this.paymentProfileTypeListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.paymentProfileTypeListener == UninitializedSentinel.INSTANCE) {
                    this.paymentProfileTypeListener = getPresenter();
                }
            }
        }
        return (PaymentProfileTypeSelectionPresenter.Listener) this.paymentProfileTypeListener;
    }

    SupportFooterInteractor.SupportFooterListener getSupportFooterListener() {
        if (this.supportFooterListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.supportFooterListener == UninitializedSentinel.INSTANCE) {
                    this.supportFooterListener = getPresenter();
                }
            }
        }
        return (SupportFooterInteractor.SupportFooterListener) this.supportFooterListener;
    }

    Activity getActivity() {
        if (this.activity == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.activity == UninitializedSentinel.INSTANCE) {
                    // The activity is the RibActivity from dependencies, taken once and kept for
                    // later calls.
                    this.activity = getRibActivity();
                }
            }
        }
        return (Activity) this.activity;
    }

    AddCarrierPaymentView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Inflated into the container from dependencies on first use; every later call
                    // returns this same view.
                    this.view = emptyBuilder.inflateView(getContainer());
                }
            }
        }
        return (AddCarrierPaymentView) this.view;
    }

    ActionConfig getVaultFormsListener() {
        if (this.vaultFormsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.vaultFormsListener == UninitializedSentinel.INSTANCE) {
                    // Config object created once and shared by getVaultForm and by every vault
                    // scope's getRiskParams.
                    this.vaultFormsListener = emptyBuilder.createVaultFormConfig();
                }
            }
        }
        return (ActionConfig) this.vaultFormsListener;
    }

    VaultFormsDataTransactions<?> getVaultFormsDataTransactions() {
        if (this.vaultFormsDataTransactions == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.vaultFormsDataTransactions == UninitializedSentinel.INSTANCE) {
                    // Created once; every vault scope reads this same transactions object through
                    // getFormsTransactions.
                    this.vaultFormsDataTransactions = emptyBuilder.createVaultTransactions();
                }
            }
        }
        return (VaultFormsDataTransactions) this.vaultFormsDataTransactions;
    }

    VaultFormService<?, ?> getVaultForm() {
        if (this.vaultForm == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.vaultForm == UninitializedSentinel.INSTANCE) {
                    // The form is built from the cached config, analytics and the presenter as its
                    // FormFieldHandle<PaymentProfile>, the interface whose validate, setValue and
                    // setErrorMessage the presenter implements. Calling getVaultFormsListener and
                    // getPaymentProfileListener inside this lock works because the monitor is
                    // reentrant and each of those slots runs its own check.
                    this.vaultForm = emptyBuilder.createVaultFormBuilder(getVaultFormsListener(), getAnalytics(), getPaymentProfileListener());
                }
            }
        }
        return (VaultFormService) this.vaultForm;
    }

    Context getContext() {
        // From here down the getters are pass-throughs that read dependencies on every call and
        // cache nothing, so they return whatever the parent returns at that moment.
        return this.dependencies.getContext();
    }

    ViewGroup getContainer() {
        // The view is inflated into this container, but only once, so a different container
        // returned later is not used for this screen's view.
        return this.dependencies.getContainer();
    }

    FetchedGroupUuidWrapperSource getCctLogger() {
        return this.dependencies.getCctClient();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    ScannerModules getPaymentClient() {
        return this.dependencies.getPaymentClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.dependencies.getUfoClient();
    }

    ParameterProvider getFormProvider() {
        return this.dependencies.getFormProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() {
        return this.dependencies.getPaymentProfilesStream();
    }

    RealtimeClient<CarrierEarningsData> getProfileStream() {
        return this.dependencies.getProfileStream();
    }

    ActivityStarter getRibPlugins() {
        return this.dependencies.getRibPlugins();
    }

    RibActivity getRibActivity() {
        // Also the source of getActivity and of the support footer's activity; getActivity keeps
        // the first value it reads.
        return this.dependencies.getRibActivity();
    }

    RibActivity getViewProvider() {
        return this.dependencies.getViewProvider();
    }

    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    AnalyticsTracker getAnalytics() {
        // Analytics is shared with the presenter, router, vault form and each child scope.
        return this.dependencies.getAnalytics();
    }

    AppLifecycleProvider getUserStorage() {
        return this.dependencies.getUserStorage();
    }

    PermissionRequester getSupportFooterDelegate() {
        return this.dependencies.getSupportFooterDelegate();
    }

    CachedExperiments getLocaleProvider() {
        return this.dependencies.getLocaleProvider();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() {
        return this.dependencies.getMonitoringEvents();
    }

    DeviceDataSourceDelegate getRequestBuilder() {
        return this.dependencies.getRequestBuilder();
    }

    SnackbarPresenter getProfileRepository() {
        return this.dependencies.getProfileRepository();
    }

    HelpContextPlugin getWalletStream() {
        return this.dependencies.getWalletStream();
    }

    FileUploader getFileUploader() {
        return this.dependencies.getFileUploader();
    }

    RxPermission getFeatureFlags() {
        return this.dependencies.getFeatureFlags();
    }

    LogOutManager getFactoringRepository() {
        return this.dependencies.getFactoringRepository();
    }

    DriverStateStreams getSupportFooterModel() {
        return this.dependencies.getSupportFooterModel();
    }

    PaymentWrapper getPaymentStream() {
        // The same PaymentWrapper goes to both router and presenter; the presenter calls finish()
        // on it from onCompanySubmitted and setValue.
        return this.dependencies.getPaymentStream();
    }

    AppInfo getMetadataProvider() {
        return this.dependencies.getMetadataProvider();
    }

    FeatureGate getPaymentFormsConfig() {
        return this.dependencies.getPaymentFormsConfig();
    }

    AddCarrierPaymentScope getScope() {
        // Returns this object so the router can create child scopes through the create*Scope
        // methods.
        return this;
    }

    /**
     * Subclass with no overrides, used only to reach VaultFormFactory's methods.
     */
    private static class EmptyDependencies extends AddCarrierPaymentScope.VaultFormFactory {
    }

    /**
     * What the parent must supply. Nothing in this scope checks these values for null, so a null
     * only shows up where a getter's result is used.
     */
    public interface Dependencies {
        AppInfo getMetadataProvider();

        FeatureGate getPaymentFormsConfig();

        Context getContext();

        ViewGroup getContainer();

        FetchedGroupUuidWrapperSource getCctClient();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getPaymentClient();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getFormProvider();

        RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream();

        RealtimeClient<CarrierEarningsData> getProfileStream();

        ActivityStarter getRibPlugins();

        RibActivity getRibActivity();

        RibActivity getViewProvider();

        ScreenStack getScreenStack();

        AnalyticsTracker getAnalytics();

        AppLifecycleProvider getUserStorage();

        PermissionRequester getSupportFooterDelegate();

        CachedExperiments getLocaleProvider();

        CyriVikFactory<MonitoringFeatureName> getMonitoringEvents();

        DeviceDataSourceDelegate getRequestBuilder();

        SnackbarPresenter getProfileRepository();

        HelpContextPlugin getWalletStream();

        FileUploader getFileUploader();

        RxPermission getFeatureFlags();

        LogOutManager getFactoringRepository();

        DriverStateStreams getSupportFooterModel();

        PaymentWrapper getPaymentStream();
    }
}
