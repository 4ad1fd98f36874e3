/*
 * Builds the education details objects on demand and hands out child scopes. getRouter creates the
 * router from the view, the interactor and parent values; the interactor gets the education
 * client, a module-made plugin factory and GridAdapter, the view as its UI, and other parent
 * values. That one interactor is also returned as the URL open listener, the share actions and the
 * agree-to-agreement listener, each through its own cached slot. Two buildScope overloads create
 * agree-to-agreement and deeplink child scopes whose methods read from this scope only when
 * called. Built objects are made once per instance; parent values are forwarded uncached.
 */
package com.uber.educationdetails;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import app.snackbar.SnackbarPresenter;

import sentinel.UninitializedSentinel;

import freight.education2.EducationPluginFactory;
import freight.education2.ShareEducationPlugin;
import freight.education2.UrlActionPlugin;

import ui.grid.GridAdapter;

import com.google.common.base.Optional;
import com.uber.ctaAgreeToAgreement.AgreeToAgreementActionScope;
import com.uber.ctaAgreeToAgreement.AgreeToAgreementActionScopeImpl;
import com.uber.ctaAgreeToAgreement.AgreeToAgreementInteractor;
import com.uber.ctaDeeplink.DeeplinkActionScope;
import com.uber.ctaDeeplink.DeeplinkActionScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementAction;
import com.uber.model.core.generated.freight.ufc.presentation.DeeplinkAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

public class EducationDetailsScopeImpl implements EducationDetailsScope {

  /**
   * BuilderImpl adds nothing, so providePluginPoint, provideRecyclerAdapter and createView come
   * from Module as written.
   */
  private final EducationDetailsScope.Module builder = new BuilderImpl();
  private final EducationDetailsScopeImpl.ParentComponent parentComponent;
  /**
   * Each volatile slot starts at the sentinel and is filled by one provider:
   * agreeToAgreementHelper by provideActionListener, actionListener by
   * provideAgreeToAgreementListener, actionListenerRouter by provideActionListenerRouter,
   * agreeToAgreementListener by provideAgreeToAgreementListenerImpl.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
  private volatile Object agreeToAgreementHelper = UninitializedSentinel.INSTANCE;
  private volatile Object analyticsStream = UninitializedSentinel.INSTANCE;
  private volatile Object actionListenerRouter = UninitializedSentinel.INSTANCE;
  private volatile Object actionListener = UninitializedSentinel.INSTANCE;
  private volatile Object agreeToAgreementListener = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  @Override
  public UrlActionPlugin.UrlOpenListener getUrlActions() {
    // Returns the interactor itself, typed as UrlOpenListener, creating it first if needed.
    return provideActionListenerRouter();
  }

  @Override
  public ShareEducationPlugin.ShareEducationActions getActions() {
    // Also the interactor, through a separate slot; both slots end up referencing the same object.
    return provideAgreeToAgreementListener();
  }

  @Override
  public ViewGroup getContainer() {
    // Not cached: reads the parent's ViewGroup on every call.
    return getViewGroupInternal();
  }

  @Override
  public EducationDetailsRouter getRouter() {
    return provideRouter();
  }

  @Override
  public AgreeToAgreementActionScope buildScope(final ViewGroup parentView,
      final AgreeToAgreementAction action) {
    // A new child scope per call; the anonymous Parent2 captures parentView and action and
    // resolves everything else from this scope each time one of its methods is called.
    return new AgreeToAgreementActionScopeImpl(
        new AgreeToAgreementActionScopeImpl.Parent2() {
          @Override
          public ViewGroup getParentView() {
            return parentView;
          }

          @Override
          public AgreeToAgreementInteractor.Listener getListener() {
            // Lazy: the first call from the child creates this scope's interactor if it does not
            // yet exist, and every call returns that same interactor.
            return provideAgreeToAgreementListenerImpl();
          }

          @Override
          public EducationDetailsClient<CarrierEarningsData> getClient() {
            return getEducationClient();
          }

          @Override
          public AgreeToAgreementAction getAction() {
            return action;
          }

          @Override
          public AnalyticsTracker getAnalytics() {
            // Qualified with the outer this because an unqualified getAnalytics() here would call
            // this anonymous class's own method and recurse without end.
            return EducationDetailsScopeImpl.this.getAnalytics();
          }
        }
    );
  }

  @Override
  public DeeplinkActionScope buildScope(final ViewGroup parentView,
      final DeeplinkAction action) {
    // Overload picked at compile time by the action's static type; a DeeplinkAction gets the
    // deeplink child scope.
    return new DeeplinkActionScopeImpl(
        new DeeplinkActionScopeImpl.DeeplinkActionScopeDependencies() {
          @Override
          public ViewGroup parentView() {
            return parentView;
          }
          @Override
          public DeeplinkAction deeplinkAction() {
            return action;
          }
          @Override
          public com.uber.rib.core.ActivityStarter ribDependency() {
            // Passes the parent's ActivityStarter obtained through getWebViewRouter.
            return getWebViewRouter();
          }
          @Override
          public AnalyticsTracker analytics() {
            return EducationDetailsScopeImpl.this.getAnalytics();
          }
        }
    );
  }

  public EducationDetailsScopeImpl(EducationDetailsScopeImpl.ParentComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  // Each provider creates its object once, using double-checked locking on the sentinel.
  EducationDetailsRouter provideRouter() {

    if (this.router == UninitializedSentinel.INSTANCE) {
      // Reentrant lock: the provide calls inside run on the same thread and re-enter synchronized
      // (this) without blocking.
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // Arguments run left to right, so provideView creates the view before provideInteractor,
          // which then reuses that cached view as its UI; router and interactor share one view.
          this.router = new EducationDetailsRouter(
              getWebViewDependency(),
              provideView(),
              provideInteractor(),
              getAgreementDependency(),
              getRibDependency(),
              getSelf()
          );
        }
      }
    }
    return (EducationDetailsRouter) this.router;
  }

  EducationDetailsInteractor provideInteractor() {

    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          // If any argument provider or this constructor throws, the slot keeps the sentinel and
          // the next call starts over.
          this.interactor = new EducationDetailsInteractor(
              getEducationClient(),
              provideActionListener(),
              getPresentationContext(),
              getEducationType(),
              getCallbacks(),
              getPageContext(),
              getAnalytics(),
              provideInteractorListener(),
              provideAnalyticsStream(),
              getDeeplinkDependency(),
              getThirdPartyStepType(),
              getIntegerOptional()
          );
        }
      }
    }
    return (EducationDetailsInteractor) this.interactor;
  }

  EducationDetailsInteractor.EducationDetailsUi provideInteractorListener() {

    if (this.interactorListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactorListener == UninitializedSentinel.INSTANCE) {
          // Caches the view under a second slot; the cast on return needs EducationDetailsView to
          // implement EducationDetailsInteractor.EducationDetailsUi, else ClassCastException on
          // first use.
          this.interactorListener = provideView();
        }
      }
    }
    return (EducationDetailsInteractor.EducationDetailsUi) this.interactorListener;
  }

  EducationPluginFactory provideActionListener() {

    if (this.agreeToAgreementHelper == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.agreeToAgreementHelper == UninitializedSentinel.INSTANCE) {
          // Passes this scope itself via getSelf, along with the experiments and feature gate from
          // the parent.
          this.agreeToAgreementHelper = this.builder.providePluginPoint(
              getAgreementDependency(),
              getRibDependency(),
              getSelf()
          );
        }
      }
    }
    return (EducationPluginFactory) this.agreeToAgreementHelper;
  }

  GridAdapter provideAnalyticsStream() {

    if (this.analyticsStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.analyticsStream == UninitializedSentinel.INSTANCE) {
          // The adapter comes from the module and is made once per scope instance.
          this.analyticsStream = this.builder.provideRecyclerAdapter();
        }
      }
    }
    return (GridAdapter) this.analyticsStream;
  }

  UrlActionPlugin.UrlOpenListener provideActionListenerRouter() {

    if (this.actionListenerRouter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.actionListenerRouter == UninitializedSentinel.INSTANCE) {
          // The cast needs the interactor to implement UrlActionPlugin.UrlOpenListener; the same
          // rule applies to the two interactor slots below with their own types.
          this.actionListenerRouter = provideInteractor();
        }
      }
    }
    return (UrlActionPlugin.UrlOpenListener) this.actionListenerRouter;
  }

  ShareEducationPlugin.ShareEducationActions provideAgreeToAgreementListener() {

    if (this.actionListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.actionListener == UninitializedSentinel.INSTANCE) {
          this.actionListener = provideInteractor();
        }
      }
    }
    return (ShareEducationPlugin.ShareEducationActions) this.actionListener;
  }

  AgreeToAgreementInteractor.Listener provideAgreeToAgreementListenerImpl() {

    if (this.agreeToAgreementListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.agreeToAgreementListener == UninitializedSentinel.INSTANCE) {
          // Called from the child scope built by buildScope; if that happens before getRouter,
          // this call is what creates the interactor.
          this.agreeToAgreementListener = provideInteractor();
        }
      }
    }
    return (AgreeToAgreementInteractor.Listener) this.agreeToAgreementListener;
  }

  EducationDetailsView provideView() {

    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          // Made from the parent's ViewGroup, the same one getContainer returns.
          this.view = this.builder.createView(
              getViewGroupInternal()
          );
        }
      }
    }
    return (EducationDetailsView) this.view;
  }

  ViewGroup getViewGroupInternal() {
    // Plain forwarding, uncached, like every parent getter below.
    return this.parentComponent.getViewGroup();
  }

  Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
    // Guava Optional: an absent step type is passed through to the interactor as is.
    return this.parentComponent.getThirdPartyStepType();
  }

  Optional<Integer> getIntegerOptional() {
    return this.parentComponent.getIntegerOptional();
  }

  EducationDetailsInteractor.Listener getCallbacks() {
    return this.parentComponent.getCallbacks();
  }

  PageContextV2 getPageContext() {
    return this.parentComponent.getPageContext();
  }

  EducationDetailsClient<CarrierEarningsData> getEducationClient() {
    return this.parentComponent.getEducationClient();
  }

  EducationDetailsPresentationContext getPresentationContext() {
    return this.parentComponent.getPresentationContext();
  }

  EducationType getEducationType() {
    return this.parentComponent.getEducationType();
  }

  com.uber.rib.core.ActivityStarter getWebViewRouter() {
    return this.parentComponent.getWebViewRouter();
  }

  AnalyticsTracker getAnalytics() {
    return this.parentComponent.getAnalytics();
  }

  CachedExperiments getAgreementDependency() {
    return this.parentComponent.getAgreementDependency();
  }

  SnackbarPresenter getDeeplinkDependency() {
    return this.parentComponent.getDeeplinkDependency();
  }

  WebPageLauncher getWebViewDependency() {
    return this.parentComponent.getWebViewDependency();
  }

  FeatureGate getRibDependency() {
    return this.parentComponent.getRibDependency();
  }

  EducationDetailsScope getSelf() {
    // Returns this scope so the router and plugin factory receive it typed as
    // EducationDetailsScope.
    return this;
  }

  /**
   * What the parent must supply; each method is read through a matching getter above, and
   * getViewGroup through getViewGroupInternal.
   */
  public interface ParentComponent {

    ViewGroup getViewGroup();

    Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType();

    Optional<Integer> getIntegerOptional();

    EducationDetailsInteractor.Listener getCallbacks();

    PageContextV2 getPageContext();

    EducationDetailsClient<CarrierEarningsData> getEducationClient();

    EducationDetailsPresentationContext getPresentationContext();

    EducationType getEducationType();

    com.uber.rib.core.ActivityStarter getWebViewRouter();

    AnalyticsTracker getAnalytics();

    CachedExperiments getAgreementDependency();

    SnackbarPresenter getDeeplinkDependency();

    WebPageLauncher getWebViewDependency();

    FeatureGate getRibDependency();
  }

  private static class BuilderImpl extends EducationDetailsScope.Module {

  }
}
