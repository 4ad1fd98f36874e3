/*
 * Assembles the web login screen's object graph by hand, in the form Dagger generates. The builder
 * collects the dependencies, presenter and view, and build() creates the component. The
 * component's initialize() chains provider factories: a SilkScreenClient built from the
 * dependencies' RealtimeClient feeds the webview interactor, and the router takes the component
 * itself, the view and the presenter. DoubleCheck providers create their object on the first get()
 * and return that same object afterwards, while InstanceFactory providers return the object they
 * were given. inject() fills the presenter's fields from these providers and from
 * WebLoginDependencies, and getRouter() returns the component's single router.
 */
package com.zalrilix.login;

import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.zalrilix.login.WebLoginBuilder.WebLoginComponent;
import com.zalrilix.login.WebLoginBuilder.WebLoginDependencies;
import com.zalrilix.login.WebLoginBuilder.WebLoginModule;
import com.zalrilix.login.webview.WebLoginView;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

final class DaggerWebLoginComponent {
  /**
   * Returns a new builder on each call; dependencies, presenter and view must all be set before
   * build().
   */
  public static WebLoginComponent.ComponentBuilder builder() {
    return new WebLoginComponentBuilderImpl();
  }

  private static final class WebLoginComponentBuilderImpl
      implements WebLoginComponent.ComponentBuilder {
    private WebLoginDependencies dependencies;

    private WebLoginPresenter presenter;

    private WebLoginView view;

    private WebLoginComponentBuilderImpl() {}

    @Override
    public WebLoginComponentBuilderImpl dependencies(WebLoginDependencies dependencies) {
      // Rejects null at once with a NullPointerException; the presenter and view setters do the
      // same.
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public WebLoginComponentBuilderImpl presenter(WebLoginPresenter presenter) {
      this.presenter = dagger.internal.Preconditions.checkNotNull(presenter);
      return this;
    }

    @Override
    public WebLoginComponentBuilderImpl view(WebLoginView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WebLoginComponent build() {
      // Each check throws IllegalStateException if its setter was never called, so a partly
      // configured builder fails here rather than later inside a provider.
      dagger.internal.Preconditions.checkBuilderRequirement(presenter, WebLoginPresenter.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, WebLoginView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, WebLoginDependencies.class);
      // Each component gets a new WebLoginModule, so no module instance is shared between
      // components.
      return new WebLoginComponentImpl(new WebLoginModule(), dependencies, presenter, view);
    }
  }

  private static final class WebLoginComponentImpl implements WebLoginComponent {
    private final WebLoginDependencies dependencies;

    private final WebLoginComponentImpl component;

    private javax.inject.Provider<com.uber.rib.core.EmptyPresenter> activityProvider;

    private javax.inject.Provider<RealtimeClient<CarrierEarningsData>> stateProvider;

    private javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> silkScreenClientProvider;

    private javax.inject.Provider<com.zalrilix.login.webview.WebLoginPresenter> interactorProvider;

    private javax.inject.Provider<WebLoginBuilder.WebLoginComponent> builderProvider;

    private javax.inject.Provider<WebLoginView> viewProvider;

    private javax.inject.Provider<WebLoginPresenter> presenterProvider;

    private javax.inject.Provider<WebLoginRouter> routerProvider;

    private WebLoginComponentImpl(
        WebLoginModule webLoginModuleParam,
        WebLoginDependencies dependenciesParam,
        WebLoginPresenter presenterParam,
        WebLoginView viewParam) {
      // Must be set before initialize(), because builderProvider wraps this field and would
      // otherwise receive null.
      this.component = this;
      this.dependencies = dependenciesParam;
      initialize(webLoginModuleParam, dependenciesParam, presenterParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final WebLoginModule webLoginModuleParam,
        final WebLoginDependencies dependenciesParam,
        final WebLoginPresenter presenterParam,
        final WebLoginView viewParam) {
      // Cached, so every injectPresenter call binds the same EmptyPresenter.
      this.activityProvider =
          dagger.internal.DoubleCheck.provider(RibActivityFactory.create(webLoginModuleParam));
      // Not cached, so each get() calls dependencies.getState() again; the cached SilkScreenClient
      // provider below calls it only once.
      this.stateProvider = new DependencyStateProvider(dependenciesParam);
      this.silkScreenClientProvider =
          dagger.internal.DoubleCheck.provider(
              SilkScreenClientFactory.create(webLoginModuleParam, stateProvider));
      // silkScreenClientProvider must already be assigned, because the factory keeps the provider
      // reference it is handed here.
      this.interactorProvider =
          dagger.internal.DoubleCheck.provider(
              WebLoginInteractorFactory.create(webLoginModuleParam, silkScreenClientProvider));
      this.builderProvider = dagger.internal.InstanceFactory.create(component);
      this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
      this.presenterProvider = dagger.internal.InstanceFactory.create(presenterParam);
      // Created on the first getRouter() call and reused after that; it receives the view and
      // presenter that were given to the builder.
      this.routerProvider =
          dagger.internal.DoubleCheck.provider(
              WebLoginRouterFactory.create(
                  webLoginModuleParam, builderProvider, viewProvider, presenterProvider));
    }

    @Override
    public void inject(WebLoginPresenter presenter) {
      injectPresenter(presenter);
    }

    @Override
    public WebLoginRouter getRouter() {
      return routerProvider.get();
    }

    private WebLoginPresenter injectPresenter(WebLoginPresenter instance) {
      com.uber.rib.core.RouterBinder.bind(instance, activityProvider.get());
      WebLoginPresenterInjector.setWebLoginInteractor(instance, interactorProvider.get());
      // Each dependencies getter is read at injection time, and checkNotNullFromComponent throws
      // NullPointerException if the getter returns null.
      WebLoginPresenterInjector.setListener(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getListener()));
      WebLoginPresenterInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()));
      WebLoginPresenterInjector.setConfig(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getConfig()));
      WebLoginPresenterInjector.setStateStore(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStateStore()));
      return instance;
    }

    private static final class DependencyStateProvider
        implements javax.inject.Provider<RealtimeClient<CarrierEarningsData>> {
      private final WebLoginDependencies dependencies;

      DependencyStateProvider(WebLoginDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public RealtimeClient<CarrierEarningsData> get() {
        // Rejects a null RealtimeClient from the dependencies with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getState());
      }
    }
  }
}
