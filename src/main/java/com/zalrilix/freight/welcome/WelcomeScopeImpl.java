/*
 * Builds the objects of one welcome screen on demand and caches them. Each provide method reads a
 * volatile field that starts as UninitializedSentinel.INSTANCE and fills it once under the scope's
 * lock. The values come from WelcomeScopeModule recipes and from WelcomeScopeDependencies. Asking
 * for the router pulls in the view, interactor, screen stack, web page launcher and login builder,
 * so the first getRouter call assembles the whole set. After that the instances are shared: one
 * view serves as the router's view and the interactor's contract, and the interactor also acts as
 * the web login listener.
 */
package com.zalrilix.freight.welcome;

import sentinel.UninitializedSentinel;
import android.view.ViewGroup;

import authconfig.AuthConfig;

import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.login.WebLoginBuilder;
import com.zalrilix.login.WebLoginConfig;
import com.zalrilix.login.WebLoginPresenter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStep;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;

public class WelcomeScopeImpl implements WelcomeScope {
  /**
   * WelcomeScopeModuleImpl adds nothing; it makes the abstract module instantiable.
   */
  private final WelcomeScopeModule module = new WelcomeScopeModuleImpl();
  private final WelcomeScopeDependencies dependencies;
  // Each provided object is created lazily once, guarded by double-checked locking.
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object interactorView = UninitializedSentinel.INSTANCE;
  private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
  private volatile Object loginBuilder = UninitializedSentinel.INSTANCE;
  private volatile Object loginConfig = UninitializedSentinel.INSTANCE;
  private volatile Object authConfig = UninitializedSentinel.INSTANCE;
  private volatile Object screenStack = UninitializedSentinel.INSTANCE;
  private volatile Object signupStep = UninitializedSentinel.INSTANCE;
  private volatile Object webViewBuilder = UninitializedSentinel.INSTANCE;
  private volatile Object supportedCountry = UninitializedSentinel.INSTANCE;
  private volatile Object canadaFlag = UninitializedSentinel.INSTANCE;
  private volatile Object welcomeView = UninitializedSentinel.INSTANCE;

  public WelcomeScopeImpl(
          WelcomeScopeDependencies dependencies) {

    this.dependencies = dependencies;
  }

  /**
   * These methods answer WebLoginBuilder.WebLoginDependencies under its own names: getState
   * returns the stream, getListener the interactor, and getStateStore the auth config.
   */
  @Override
  public AnalyticsTracker getAnalytics() { return getAnalytics5(); }
  @Override
  public RealtimeClient<CarrierEarningsData> getState() { return getStream(); }
  @Override
  public WebLoginPresenter.Listener getListener() { return provideInteractorListener(); }
  @Override
  public WebLoginConfig getConfig() { return provideLoginConfig(); }
  @Override
  public AuthConfig getStateStore() { return provideAuthConfig(); }
  @Override
  public WelcomeRouter getRouter() { return provideRouter(); }

  WelcomeRouter provideRouter() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      // Locking on this is reentrant, so the nested provide calls made while building the router,
      // which also lock this, do not deadlock on the same thread.
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // Argument order sets creation order. The view is inflated first and then reused by
          // provideInteractorView, and the screen stack is cached before provideWebViewBuilder
          // asks for it.
          this.router = new WelcomeRouter(provideWelcomeView(), provideInteractor(), provideScreenStack(), provideWebViewBuilder(), provideLoginBuilder());
        }
      }
    }
    return (WelcomeRouter) this.router;
  }

  WelcomeInteractor provideInteractor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          // isEmea is fed by isSupportedCountry. Both country flags are computed once per scope,
          // from the activity's locale at that moment, so this interactor never sees later locale
          // changes.
          this.interactor = new WelcomeInteractor(provideInteractorView(), getFlowAnalytics(), getPreferences(), getAnalytics5(), getInteractorListenerSource(), isSupportedCountry(), isCanada(), provideSignupStep());
        }
      }
    }
    return (WelcomeInteractor) this.interactor;
  }

  WelcomeInteractor.WelcomeViewContract provideInteractorView() {
    if (this.interactorView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactorView == UninitializedSentinel.INSTANCE) {
          // The contract is the same WelcomeView instance the router receives, not a second
          // inflation.
          this.interactorView = provideWelcomeView();
        }
      }
    }
    return (WelcomeInteractor.WelcomeViewContract) this.interactorView;
  }

  WebLoginPresenter.Listener provideInteractorListener() {
    if (this.interactorListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactorListener == UninitializedSentinel.INSTANCE) {
          // Stores the interactor itself, so web login callbacks reach
          // WelcomeInteractor.onTokenReceived, onFailure and canDismiss.
          this.interactorListener = provideInteractor();
        }
      }
    }
    return (WebLoginPresenter.Listener) this.interactorListener;
  }

  WebLoginBuilder provideLoginBuilder() {
    if (this.loginBuilder == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.loginBuilder == UninitializedSentinel.INSTANCE) {
          // Hands this scope to the module, so the login builder gets its dependencies from here.
          this.loginBuilder = module.provideLoginBuilder(getScope());
        }
      }
    }
    return (WebLoginBuilder) this.loginBuilder;
  }

  WebLoginConfig provideLoginConfig() {
    if (this.loginConfig == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.loginConfig == UninitializedSentinel.INSTANCE) {
          this.loginConfig = module.provideLoginConfig();
        }
      }
    }
    return (WebLoginConfig) this.loginConfig;
  }

  AuthConfig provideAuthConfig() {
    if (this.authConfig == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.authConfig == UninitializedSentinel.INSTANCE) {
          this.authConfig = module.provideAuthConfig();
        }
      }
    }
    return (AuthConfig) this.authConfig;
  }

  com.uber.rib.core.screenstack.ScreenStack provideScreenStack() {
    if (this.screenStack == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.screenStack == UninitializedSentinel.INSTANCE) {
          // The screen stack and the auth listener both come from the WelcomeStep given to build,
          // so this screen navigates on the step's stack.
          this.screenStack = module.provideScreenStack(getSignupStepSource());
        }
      }
    }
    return (com.uber.rib.core.screenstack.ScreenStack) this.screenStack;
  }

  OnboardingInteractor.AuthResultListener provideSignupStep() {
    if (this.signupStep == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.signupStep == UninitializedSentinel.INSTANCE) {
          this.signupStep = module.provideSignupStep(getSignupStepSource());
        }
      }
    }
    return (OnboardingInteractor.AuthResultListener) this.signupStep;
  }

  WebPageLauncher provideWebViewBuilder() {
    if (this.webViewBuilder == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.webViewBuilder == UninitializedSentinel.INSTANCE) {
          // Reuses the cached screen stack, so web pages open on the same stack the router pushes
          // to and pops from.
          this.webViewBuilder = module.provideWebViewBuilder(getRibComponent(), provideScreenStack(), getAnalytics5());
        }
      }
    }
    return (WebPageLauncher) this.webViewBuilder;
  }

  boolean isSupportedCountry() {
    if (this.supportedCountry == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.supportedCountry == UninitializedSentinel.INSTANCE) {
          // The result is boxed into the Object field because the sentinel check needs a
          // reference; the return unboxes it.
          this.supportedCountry = module.isSupportedCountry(getActivity());
        }
      }
    }
    return (Boolean) this.supportedCountry;
  }

  boolean isCanada() {
    if (this.canadaFlag == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.canadaFlag == UninitializedSentinel.INSTANCE) {
          this.canadaFlag = module.isCanada(getActivity());
        }
      }
    }
    return (Boolean) this.canadaFlag;
  }

  WelcomeView provideWelcomeView() {
    if (this.welcomeView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.welcomeView == UninitializedSentinel.INSTANCE) {
          // Inflates against the container from the dependencies without attaching; exactly one
          // view is inflated per scope.
          this.welcomeView = module.inflateWelcomeView(getContainer());
        }
      }
    }
    return (WelcomeView) this.welcomeView;
  }

  /**
   * The getters below pass through to the dependencies on every call; the cached provide methods
   * above are what fix the instances.
   */
  ViewGroup getContainer() {
    return dependencies.getContainer();
  }

  RealtimeClient<CarrierEarningsData> getStream() {
    return dependencies.getStream();
  }

  com.uber.rib.core.ActivityStarter getRibComponent() {
    return dependencies.getRibComponent();
  }

  RibActivity getActivity() {
    return dependencies.getActivity();
  }

  AnalyticsTracker getAnalytics5() {
    return dependencies.getAnalytics5();
  }

  CachedExperiments getPreferences() {
    return dependencies.getPreferences();
  }

  WelcomeInteractor.WelcomeListener getInteractorListenerSource() {
    return dependencies.getInteractorListener();
  }

  WelcomeStep getSignupStepSource() {
    return dependencies.getSignupStepSource();
  }

  LogOutManager getFlowAnalytics() {
    return dependencies.getFlowAnalytics();
  }

  /**
   * Returns this scope as a WelcomeScope, for provideLoginBuilder.
   */
  WelcomeScope getScope() {
    return this;
  }

  /**
   * Filled by WelcomeBuilderImpl.build: the container and step come from its arguments, and the
   * rest come from the builder's dependencies.
   */
  public interface WelcomeScopeDependencies {
    ViewGroup getContainer();
    RealtimeClient<CarrierEarningsData> getStream();
    com.uber.rib.core.ActivityStarter getRibComponent();
    RibActivity getActivity();
    AnalyticsTracker getAnalytics5();
    CachedExperiments getPreferences();
    WelcomeInteractor.WelcomeListener getInteractorListener();
    WelcomeStep getSignupStepSource();
    LogOutManager getFlowAnalytics();
  }

  private static class WelcomeScopeModuleImpl extends WelcomeScopeModule {}
}
