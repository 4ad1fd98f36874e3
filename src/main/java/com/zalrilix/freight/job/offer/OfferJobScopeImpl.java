/*
 * Wires up the offer-job screen: it builds the view, driver view-model mapper, presenter,
 * interactor and router on first request, and hands every outside object through from the
 * OfferJobDependencies parent. The five built objects live in volatile fields behind
 * double-checked locking on this, so each succeeds in being built once per scope and later calls
 * return that same instance. Building is pulled on demand: asking for the router builds the view
 * and interactor, the interactor needs the presenter, and the presenter needs the mapper. Each of
 * the three sub-scope methods builds a new child scope whose dependency object calls back into
 * this scope's getters and mixes them with values from the call.
 */
package com.zalrilix.freight.job.offer;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.freight.booking.ReloadBookingTracker;
import app.helpcontent.HelpContextPlugin;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;

import lifecycle.AppLifecycleProvider;

import rxpermission.RxPermission;

import payment.PaymentWrapper;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.assigntruck.AssignTruckScopeImpl;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.driver.DriverViewModelMapper;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScopeImpl;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import cyrivik.CyriVikFactory;

import permission.PermissionRequester;

import scan.modules.ScannerModules;

public class OfferJobScopeImpl implements OfferJobScope {

  // Dependencies
  private final OfferJobDependencies dependencies;
  /**
   * Supplies the factory methods for the view, presenter and driver view-model mapper; the
   * subclass used here overrides nothing, so Module's own methods decide how those three are made.
   */
  private final OfferJobScope.Module defaultDependencies = new NoOpOfferJobDependencies();
  
  // Properties
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  /**
   * Each field holds UninitializedSentinel.INSTANCE until its getter first builds it. The fields are
   * volatile so the unlocked first check in each getter sees a fully assigned object once another
   * thread has set it.
   */
  private volatile Object driverPresenter = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object router = UninitializedSentinel.INSTANCE;

  /**
   * Everything the scope cannot build itself comes through this interface. The scope never stores
   * these results, so each request goes back to the parent, and whether the same instance comes
   * back each time is up to the parent.
   */
  public interface OfferJobDependencies {
    Context getContext();

    ViewGroup getParentView();

    Optional<UUID> getJobUuid();

    Optional<Truck> getTruck();

    Optional<OfferType> getOfferType();

    HomeMetadataProvider getDriverPicker();

    ProductProvider getDriverSelector();

    ReloadBookingTracker getAssignFlow();

    FetchedGroupUuidWrapperSource getCarrierPaymentsProvider();

    LegacyKeyValueStore getKeyValueStore();

    ScannerModules getCarrierRewards();

    BookingChannel getBookingChannel();

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

    TrackingClient<CarrierEarningsData> getTrackingClient();

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

    JobDetailsClient<CarrierEarningsData> getJobDetailsClient();

    OfferJobAction getOfferJobAction();

    com.uber.model.core.generated.rtapi.services.ufo.UfoClient<DriverStateSink> getUfoClient();

    ParameterProvider getAbdFlow();

    RealtimeClient<? extends PaymentProfileCacheable> getStatusStream();

    RealtimeClient<CarrierEarningsData> getStatusWriter();

    com.uber.rib.core.ActivityStarter getRibRouterProvider();

    RibActivity getRibActivity();

    RibActivity getRibLifecycle();

    com.uber.rib.core.screenstack.ScreenStack getScreenStack();

    AnalyticsTracker getAnalytics();

    AppLifecycleProvider getCarrierSettings();

    PermissionRequester getPaymentsStream();

    CachedExperiments getFreightFeatures();

    CyriVikFactory<MonitoringFeatureName> getMonitoringClient();

    DeviceDataSourceDelegate getLocationClient();

    AssignMode getOfferJobListener();

    OfferJobInteractor.OfferJobListener getOfferJobSupplier();

    ScreenCallbacks getSubmitStream();

    DetailsNavigator getSubmitResult();

    NavbarScreenStack getNavbarProvider();

    SnackbarPresenter getPaymentSettings();

    HelpContextPlugin getDocumentsProvider();

    FileUploader getFileUploader();

    RxPermission getTruckStream();

    LogOutManager getUserProfile();

    DriverStateStreams getSessionStorage();

    WebPageLauncher getWebViewProvider();

    AppInfo getEducationStream();

    FeatureGate getLegacyFlowDependencies();
  }

  /**
   * Only stores the parent; no view, presenter or interactor exists until router() or one of the
   * lazy getters is called.
   */
  public OfferJobScopeImpl(OfferJobDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Adds no overrides, so each factory call on defaultDependencies runs Module's implementation
   * unchanged.
   */
  private static class NoOpOfferJobDependencies extends Module {
  }

  /**
   * The entry point that builds the whole tree on first call. Tracing getRouter's argument order
   * gives this build order: view, driver mapper, presenter, interactor, router; later calls return
   * the cached router.
   */
  @Override
  public OfferJobRouter router() {
    return getRouter();
  }

  @Override  // Sub-scope
  public AddCarrierPaymentScope addCarrierPaymentScope(final ViewGroup viewGroup, final PaymentWrapper paymentWrapper) {
    return new AddCarrierPaymentScopeImpl(new AddCarrierPaymentScopeImpl.Dependencies() {
      // Child method names differ from the names in this scope. Which getter each override calls
      // is the only thing that pairs them, so check the return type and the called getter, not the
      // name, when editing a pairing.
      @Override public Context getContext() {
        return OfferJobScopeImpl.this.getContext();
      }

      @Override
      public ViewGroup getContainer() {
        return viewGroup;
      }

      @Override public FetchedGroupUuidWrapperSource getCctClient() {
        // The call needs no OfferJobScopeImpl.this here because the anonymous class declares no
        // method of that name, so lookup reaches the outer scope.
        return getCarrierPaymentsProvider();
      }

      @Override public LegacyKeyValueStore getKeyValueStore() {
        // The qualifier matters: the anonymous class declares its own getKeyValueStore, so an
        // unqualified call would resolve to this override and call itself forever.
        return OfferJobScopeImpl.this.getKeyValueStore();
      }

      @Override public ScannerModules getPaymentClient() {
        return getCarrierRewards();
      }

      @Override public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<DriverStateSink> getUfoClient() {
        return OfferJobScopeImpl.this.getUfoClient();
      }

      @Override public ParameterProvider getFormProvider() {
        return OfferJobScopeImpl.this.getAbdFlow();
      }

      @Override public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() {
        return OfferJobScopeImpl.this.getStatusStream();
      }

      @Override public RealtimeClient<CarrierEarningsData> getProfileStream() {
        return OfferJobScopeImpl.this.getStatusWriter();
      }

      @Override public com.uber.rib.core.ActivityStarter getRibPlugins() {
        return OfferJobScopeImpl.this.getRibRouterProvider();
      }

      @Override public RibActivity getRibActivity() {
        return OfferJobScopeImpl.this.getRibActivity();
      }

      @Override public RibActivity getViewProvider() {
        return OfferJobScopeImpl.this.getRibLifecycle();
      }

      @Override public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        return OfferJobScopeImpl.this.getScreenStack();
      }

      @Override public AnalyticsTracker getAnalytics() {
        return OfferJobScopeImpl.this.getAnalytics();
      }

      @Override public AppLifecycleProvider getUserStorage() {
        return OfferJobScopeImpl.this.getCarrierSettings();
      }

      @Override public PermissionRequester getSupportFooterDelegate() {
        return OfferJobScopeImpl.this.getPaymentsStream();
      }

      @Override public CachedExperiments getLocaleProvider() {
        return OfferJobScopeImpl.this.getFreightFeatures();
      }

      @Override public CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() {
        return OfferJobScopeImpl.this.getMonitoringClient();
      }

      @Override public DeviceDataSourceDelegate getRequestBuilder() {
        return OfferJobScopeImpl.this.getLocationClient();
      }

      @Override public SnackbarPresenter getProfileRepository() {
        return OfferJobScopeImpl.this.getPaymentSettings();
      }

      @Override public HelpContextPlugin getWalletStream() {
        return OfferJobScopeImpl.this.getDocumentsProvider();
      }

      @Override public FileUploader getFileUploader() {
        return OfferJobScopeImpl.this.getFileUploader();
      }

      @Override public RxPermission getFeatureFlags() {
        return OfferJobScopeImpl.this.getTruckStream();
      }

      @Override public LogOutManager getFactoringRepository() {
        return OfferJobScopeImpl.this.getUserProfile();
      }

      @Override public DriverStateStreams getSupportFooterModel() {
        return OfferJobScopeImpl.this.getSessionStorage();
      }

      // Returns the wrapper given to addCarrierPaymentScope, not anything from the parent.
      @Override public PaymentWrapper getPaymentStream() {
        return paymentWrapper;
      }

      @Override public AppInfo getMetadataProvider() {
        return OfferJobScopeImpl.this.getEducationStream();
      }

      @Override public FeatureGate getPaymentFormsConfig() {
        return OfferJobScopeImpl.this.getLegacyFlowDependencies();
      }
    });
  }

  @Override  // Sub-scope
  public EducationDetailsScope educationDetailsScope(final ViewGroup viewGroup,
      final EducationType educationType, final EducationDetailsPresentationContext presentationContext,
      final EducationDetailsInteractor.Listener listener, final PageContextV2 pageContext,
      final com.uber.rib.core.screenstack.ScreenStack screenStack, final Optional<ThirdPartyAgreementActionStepType> thirdPartyAgreementStep,
      final Optional<Integer> stepIndex) {
    // Each call makes a fresh child scope, so two calls with the same arguments give two
    // independent scopes.
    return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
      @Override public ViewGroup getViewGroup() {
        return viewGroup;
      }

      @Override public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
        return thirdPartyAgreementStep;
      }

      @Override public Optional<Integer> getIntegerOptional() {
        return stepIndex;
      }

      @Override public EducationDetailsInteractor.Listener getCallbacks() {
        return listener;
      }

      @Override public PageContextV2 getPageContext() {
        return pageContext;
      }

      @Override public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
        return OfferJobScopeImpl.this.getEducationDetailsClient();
      }

      @Override public EducationDetailsPresentationContext getPresentationContext() {
        return presentationContext;
      }

      @Override public EducationType getEducationType() {
        return educationType;
      }

      @Override public com.uber.rib.core.ActivityStarter getWebViewRouter() {
        return OfferJobScopeImpl.this.getRibRouterProvider();
      }

      @Override public AnalyticsTracker getAnalytics() {
        return OfferJobScopeImpl.this.getAnalytics();
      }

      @Override public CachedExperiments getAgreementDependency() {
        return OfferJobScopeImpl.this.getFreightFeatures();
      }

      @Override public SnackbarPresenter getDeeplinkDependency() {
        return OfferJobScopeImpl.this.getPaymentSettings();
      }

      @Override public WebPageLauncher getWebViewDependency() {
        return OfferJobScopeImpl.this.getWebViewProvider();
      }

      @Override public FeatureGate getRibDependency() {
        return OfferJobScopeImpl.this.getLegacyFlowDependencies();
      }
    });
  }

  @Override  // Sub-scope
  public AssignTruckScope assignTruckScope(final boolean assignable,
      final boolean skippable, final ViewGroup viewGroup,
      final Product product, final Optional<UUID> truckId, final Optional<String> trailerNumber,
      final Optional<String> truckNumber, final AssignTruckInteractor.Listener listener,
      final PageContextV2 pageContext) {
    // A new child scope is built on every call, so each one shares this scope's parent objects but
    // none of its lazily built view, presenter or interactor.
    return new AssignTruckScopeImpl(new AssignTruckScopeImpl.Dependencies() {
      @Override public Context getContext() {
        return OfferJobScopeImpl.this.getContext();
      }

      @Override public ViewGroup getViewGroup() {
        return viewGroup;
      }

      @Override public boolean isAssignable() {
        return assignable;
      }

      @Override public boolean isSkippable() {
        return skippable;
      }

      // Note that the parameters come in the order truckId, trailerNumber, truckNumber, while each
      // getter here returns the parameter with the matching name.
      @Override public Optional<UUID> getTruckId() {
        return truckId;
      }

      @Override public Optional<String> getTruckNumber() {
        return truckNumber;
      }

      @Override public Optional<String> getTrailerNumber() {
        return trailerNumber;
      }

      @Override public AssignTruckInteractor.Listener getSelection() {
        return listener;
      }

      @Override public FetchedGroupUuidWrapperSource getCctClient() {
        return OfferJobScopeImpl.this.getCarrierPaymentsProvider();
      }

      @Override public LegacyKeyValueStore getKeyValueStore() {
        return OfferJobScopeImpl.this.getKeyValueStore();
      }

      @Override public ScannerModules getImageLoader() {
        return OfferJobScopeImpl.this.getCarrierRewards();
      }

      @Override public PageContextV2 getPageContext() {
        return pageContext;
      }

      @Override public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
        return OfferJobScopeImpl.this.getEducationDetailsClient();
      }

      @Override public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return OfferJobScopeImpl.this.getFulfillmentEdgeClient();
      }

      @Override public TrackingClient<CarrierEarningsData> getTrackingClient() {
        return OfferJobScopeImpl.this.getTrackingClient();
      }

      @Override public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return OfferJobScopeImpl.this.getFulfillmentClient();
      }

      @Override public JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return OfferJobScopeImpl.this.getJobDetailsClient();
      }

      @Override public Product getProduct() {
        return product;
      }

      @Override public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<DriverStateSink> getUfoClient() {
        return OfferJobScopeImpl.this.getUfoClient();
      }

      @Override public ParameterProvider getThrottler() {
        return OfferJobScopeImpl.this.getAbdFlow();
      }

      @Override public RealtimeClient<? extends PaymentProfileCacheable> getEventStream() {
        return OfferJobScopeImpl.this.getStatusStream();
      }

      @Override public RealtimeClient<CarrierEarningsData> getEventSubject() {
        return OfferJobScopeImpl.this.getStatusWriter();
      }

      @Override public com.uber.rib.core.ActivityStarter getRibPlugins() {
        return OfferJobScopeImpl.this.getRibRouterProvider();
      }

      @Override public RibActivity getActivity() {
        return OfferJobScopeImpl.this.getRibActivity();
      }

      // Names cross here. getScreenStack returns the RibActivity from getRibLifecycle, while the real
      // screen stack is passed through getScreenStackManager below.
      @Override public RibActivity getScreenStack() {
        return OfferJobScopeImpl.this.getRibLifecycle();
      }

      // This override receives the ScreenStack from the parent.
      @Override public com.uber.rib.core.screenstack.ScreenStack getScreenStackManager() {
        return OfferJobScopeImpl.this.getScreenStack();
      }

      @Override public AnalyticsTracker getAnalyticsClient() {
        return OfferJobScopeImpl.this.getAnalytics();
      }

      @Override public AppLifecycleProvider getFeatureFlags() {
        return OfferJobScopeImpl.this.getCarrierSettings();
      }

      @Override public PermissionRequester getPaymentsClient() {
        // The qualified call is required: the anonymous class declares its own getPaymentsStream
        // returning CachedExperiments, so an unqualified call would bind to that and fail to
        // compile against PermissionRequester.
        return OfferJobScopeImpl.this.getPaymentsStream();
      }

      // Under this child's name, the value comes from getFreightFeatures, not from this scope's
      // getPaymentsStream.
      @Override public CachedExperiments getPaymentsStream() {
        return OfferJobScopeImpl.this.getFreightFeatures();
      }

      @Override public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
        // Without OfferJobScopeImpl.this, this call would bind to the override it sits in and
        // recurse until the stack overflows; the same holds for every override here that shares a
        // name with a scope getter.
        return OfferJobScopeImpl.this.getMonitoringClient();
      }

      @Override public DeviceDataSourceDelegate getSessionStore() {
        return OfferJobScopeImpl.this.getLocationClient();
      }

      @Override public ScreenCallbacks getDraftStore() {
        return OfferJobScopeImpl.this.getSubmitStream();
      }

      @Override public DetailsNavigator getPeriodicLoader() {
        return OfferJobScopeImpl.this.getSubmitResult();
      }

      @Override public NavbarScreenStack getNavbar() {
        return OfferJobScopeImpl.this.getNavbarProvider();
      }

      @Override public SnackbarPresenter getWebviewLauncher() {
        return OfferJobScopeImpl.this.getPaymentSettings();
      }

      @Override public HelpContextPlugin getFileUploadStore() {
        return OfferJobScopeImpl.this.getDocumentsProvider();
      }

      @Override public FileUploader getFileUploader() {
        return OfferJobScopeImpl.this.getFileUploader();
      }

      @Override public RxPermission getEmailStore() {
        return OfferJobScopeImpl.this.getTruckStream();
      }

      @Override public LogOutManager getTimerStore() {
        return OfferJobScopeImpl.this.getUserProfile();
      }

      @Override public DriverStateStreams getAuthStore() {
        return OfferJobScopeImpl.this.getSessionStorage();
      }

      @Override public WebPageLauncher getWebviewContext() {
        return OfferJobScopeImpl.this.getWebViewProvider();
      }

      @Override public AppInfo getLocationStore() {
        return OfferJobScopeImpl.this.getEducationStream();
      }

      @Override public FeatureGate getFeatureGate() {
        return OfferJobScopeImpl.this.getLegacyFlowDependencies();
      }
    });
  }
  /**
   * Uses the usual double-checked pattern: an unlocked sentinel check, then a second check under
   * the lock so two threads cannot both build. If the factory throws, the field keeps the sentinel
   * and the next call tries again. The view is built first if it does not exist yet.
   */
  DriverViewModelMapper getDriverPresenter() {
    if (this.driverPresenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.driverPresenter == UninitializedSentinel.INSTANCE) {
          this.driverPresenter = defaultDependencies.driverViewModelMapper(getView());
        }
      }
    }
    // The cast holds because, once past the checks, the field holds only what
    // driverViewModelMapper returned.
    return (DriverViewModelMapper)this.driverPresenter;
  }

  /**
   * Needs the view and the driver mapper, building either if missing; analytics is read from the
   * parent at this moment.
   */
  OfferJobPresenter getPresenter() {
    if (this.presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
          // The nested getters lock the same monitor again while this thread already holds it.
          // Java monitors are reentrant, so this does not deadlock.
          this.presenter = defaultDependencies.presenter(getView(), getDriverPresenter(), getAnalytics());
        }
      }
    }
    return (OfferJobPresenter)this.presenter;
  }

  /**
   * Built last in the chain: getView, then getInteractor (which builds the presenter and mapper),
   * then the scope itself, screen stack and navbar, evaluated left to right.
   */
  OfferJobRouter getRouter() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          this.router = new OfferJobRouter(
              getView(),
              getInteractor(),
              getScope(),
              getScreenStack(),
              getNavbarProvider()
          );
        }
      }
    }
    return (OfferJobRouter)this.router;
  }

  /**
   * Takes twenty constructor arguments by position. Only getPresenter builds anything; the others
   * read the parent on the spot. The AssignMode comes from getOfferJobListener and the
   * OfferJobInteractor.OfferJobListener from getOfferJobSupplier, so keep each argument in its
   * slot when reordering.
   */
  OfferJobInteractor getInteractor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor = new OfferJobInteractor(
              getOfferJobListener(),
              getUserProfile(),
              getBookingChannel(),
              getAssignFlow(),
              getFulfillmentClient(),
              getJobDetailsClient(),
              getSubmitStream(),
              getOfferJobAction(),
              getPresenter(),
              getJobUuid(),
              getOfferType(),
              getTruck(),
              getOfferJobSupplier(),
              getAnalytics(),
              getSubmitResult(),
              getSessionStorage(),
              getPaymentSettings(),
              getUfoClient(),
              getDriverSelector(),
              getDriverPicker()
          );
        }
      }
    }
    return (OfferJobInteractor)this.interactor;
  }

  /**
   * The root of the lazy chain: it depends only on the parent's ViewGroup, and the mapper,
   * presenter and router all call it, so they share one view instance.
   */
  OfferJobView getView() {
    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          this.view = defaultDependencies.view(getParentView());
        }
      }
    }
    return (OfferJobView)this.view;
  }

  /**
   * From here on, each getter is a direct read from the parent on every call, with no caching. The
   * sub-scopes and lazy builders go through these methods rather than through dependencies.
   */
  Context getContext() {
    return dependencies.getContext();
  }

  ViewGroup getParentView() {
    return dependencies.getParentView();
  }

  Optional<UUID> getJobUuid() {
    return dependencies.getJobUuid();
  }

  Optional<Truck> getTruck() {
    return dependencies.getTruck();
  }

  Optional<OfferType> getOfferType() {
    return dependencies.getOfferType();
  }

  HomeMetadataProvider getDriverPicker() {
    return dependencies.getDriverPicker();
  }

  ProductProvider getDriverSelector() {
    return dependencies.getDriverSelector();
  }

  ReloadBookingTracker getAssignFlow() {
    return dependencies.getAssignFlow();
  }

  FetchedGroupUuidWrapperSource getCarrierPaymentsProvider() {
    return dependencies.getCarrierPaymentsProvider();
  }

  LegacyKeyValueStore getKeyValueStore() {
    return dependencies.getKeyValueStore();
  }

  ScannerModules getCarrierRewards() {
    return dependencies.getCarrierRewards();
  }

  BookingChannel getBookingChannel() {
    return dependencies.getBookingChannel();
  }

  EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
    return dependencies.getEducationDetailsClient();
  }

  FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
    return dependencies.getFulfillmentEdgeClient();
  }

  TrackingClient<CarrierEarningsData> getTrackingClient() {
    return dependencies.getTrackingClient();
  }

  FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
    return dependencies.getFulfillmentClient();
  }

  JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
    return dependencies.getJobDetailsClient();
  }

  OfferJobAction getOfferJobAction() {
    return dependencies.getOfferJobAction();
  }

  com.uber.model.core.generated.rtapi.services.ufo.UfoClient<DriverStateSink> getUfoClient() {
    return dependencies.getUfoClient();
  }

  ParameterProvider getAbdFlow() {
    return dependencies.getAbdFlow();
  }

  RealtimeClient<? extends PaymentProfileCacheable> getStatusStream() {
    return dependencies.getStatusStream();
  }

  RealtimeClient<CarrierEarningsData> getStatusWriter() {
    return dependencies.getStatusWriter();
  }

  com.uber.rib.core.ActivityStarter getRibRouterProvider() {
    return dependencies.getRibRouterProvider();
  }

  RibActivity getRibActivity() {
    return dependencies.getRibActivity();
  }

  RibActivity getRibLifecycle() {
    return dependencies.getRibLifecycle();
  }

  com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
    return dependencies.getScreenStack();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  AppLifecycleProvider getCarrierSettings() {
    return dependencies.getCarrierSettings();
  }

  PermissionRequester getPaymentsStream() {
    return dependencies.getPaymentsStream();
  }

  CachedExperiments getFreightFeatures() {
    return dependencies.getFreightFeatures();
  }

  CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
    return dependencies.getMonitoringClient();
  }

  DeviceDataSourceDelegate getLocationClient() {
    return dependencies.getLocationClient();
  }

  /**
   * The method name says listener, but it returns the AssignMode enum; the listener type comes
   * from getOfferJobSupplier.
   */
  AssignMode getOfferJobListener() {
    return dependencies.getOfferJobListener();
  }

  OfferJobInteractor.OfferJobListener getOfferJobSupplier() {
    return dependencies.getOfferJobSupplier();
  }

  ScreenCallbacks getSubmitStream() {
    return dependencies.getSubmitStream();
  }

  DetailsNavigator getSubmitResult() {
    return dependencies.getSubmitResult();
  }

  NavbarScreenStack getNavbarProvider() {
    return dependencies.getNavbarProvider();
  }

  SnackbarPresenter getPaymentSettings() {
    return dependencies.getPaymentSettings();
  }

  HelpContextPlugin getDocumentsProvider() {
    return dependencies.getDocumentsProvider();
  }

  FileUploader getFileUploader() {
    return dependencies.getFileUploader();
  }

  RxPermission getTruckStream() {
    return dependencies.getTruckStream();
  }

  LogOutManager getUserProfile() {
    return dependencies.getUserProfile();
  }

  DriverStateStreams getSessionStorage() {
    return dependencies.getSessionStorage();
  }

  WebPageLauncher getWebViewProvider() {
    return dependencies.getWebViewProvider();
  }

  AppInfo getEducationStream() {
    return dependencies.getEducationStream();
  }

  FeatureGate getLegacyFlowDependencies() {
    return dependencies.getLegacyFlowDependencies();
  }

  /**
   * Returns this scope, as the router's scope argument.
   */
  OfferJobScope getScope() {
    return this;
  }
}
