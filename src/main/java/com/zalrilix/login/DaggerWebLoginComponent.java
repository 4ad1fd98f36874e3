package com.zalrilix.login;

import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.zalrilix.login.WebLoginBuilder.WebLoginComponent;
import com.zalrilix.login.WebLoginBuilder.WebLoginDependencies;
import com.zalrilix.login.WebLoginBuilder.WebLoginModule;
import com.zalrilix.login.webview.WebLoginInteractor;
import com.zalrilix.login.webview.WebLoginView;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

/**
 * Wires the web login graph from a presenter, a view and external dependencies. Every build() call
 * creates a new component.
 */
final class DaggerWebLoginComponent {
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
      this.dependencies = bmh.f_2.a(dependencies);
      return this;
    }

    @Override
    public WebLoginComponentBuilderImpl presenter(WebLoginPresenter presenter) {
      this.presenter = bmh.f_2.a(presenter);
      return this;
    }

    @Override
    public WebLoginComponentBuilderImpl view(WebLoginView view) {
      this.view = bmh.f_2.a(view);
      return this;
    }

    @Override
    public WebLoginComponent build() {
      bmh.f_2.a(presenter, WebLoginPresenter.class);
      bmh.f_2.a(view, WebLoginView.class);
      bmh.f_2.a(dependencies, WebLoginDependencies.class);
      // A new module is created for each component, so module state is never shared between
      // builds.
      return new WebLoginComponentImpl(new WebLoginModule(), dependencies, presenter, view);
    }
  }

  private static final class WebLoginComponentImpl implements WebLoginComponent {
    private final WebLoginDependencies dependencies;

    private final WebLoginComponentImpl component;

    private bmv.a_2<com.uber.rib.core.j_2> activityProvider;

    private bmv.a_2<RealtimeClient<CarrierEarningsData>> stateProvider;

    private bmv.a_2<SilkScreenClient<CarrierEarningsData>> silkScreenClientProvider;

    private bmv.a_2<WebLoginInteractor> interactorProvider;

    private bmv.a_2<WebLoginBuilder.WebLoginComponent> builderProvider;

    private bmv.a_2<WebLoginView> viewProvider;

    private bmv.a_2<WebLoginPresenter> presenterProvider;

    private bmv.a_2<WebLoginRouter> routerProvider;

    private WebLoginComponentImpl(
        WebLoginModule webLoginModuleParam,
        WebLoginDependencies dependenciesParam,
        WebLoginPresenter presenterParam,
        WebLoginView viewParam) {
      // The component refers to itself so that builderProvider can hand it to the router.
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
      // Providers are created in dependency order. Each factory receives providers assigned above
      // it, so moving a line below its consumer would pass null into that factory.
      this.activityProvider =
          bmh.c_2.a(RibActivityFactory.create(webLoginModuleParam));
      // This provider keeps no copy of the state; each get asks dependencies again.
      this.stateProvider = new DependencyStateProvider(dependenciesParam);
      this.silkScreenClientProvider =
          bmh.c_2.a(
              SilkScreenClientFactory.create(webLoginModuleParam, stateProvider));
      this.interactorProvider =
          bmh.c_2.a(
              WebLoginInteractorFactory.create(webLoginModuleParam, silkScreenClientProvider));
      // The component, view and presenter already exist, so they are wrapped instead of being
      // built by a factory.
      this.builderProvider = bmh.e_2.a(component);
      this.viewProvider = bmh.e_2.a(viewParam);
      this.presenterProvider = bmh.e_2.a(presenterParam);
      this.routerProvider =
          bmh.c_2.a(
              WebLoginRouterFactory.create(
                  webLoginModuleParam, builderProvider, viewProvider, presenterProvider));
    }

    @Override
    public void a(WebLoginPresenter presenter) {
      injectPresenter(presenter);
    }

    @Override
    public WebLoginRouter getRouter() {
      return routerProvider.get();
    }

    /**
     * The activity and the interactor come from graph providers. The listener, analytics, config
     * and state store are read from dependencies when this runs, not when the component is built.
     */
    private WebLoginPresenter injectPresenter(WebLoginPresenter instance) {
      com.uber.rib.core.s_2.a(instance, activityProvider.get());
      WebLoginPresenterInjector.setWebLoginInteractor(instance, interactorProvider.get());
      WebLoginPresenterInjector.setListener(instance, bmh.f_2.c(dependencies.getListener()));
      WebLoginPresenterInjector.setAnalytics(instance, bmh.f_2.c(dependencies.getAnalytics()));
      WebLoginPresenterInjector.setConfig(instance, bmh.f_2.c(dependencies.getConfig()));
      WebLoginPresenterInjector.setStateStore(instance, bmh.f_2.c(dependencies.getStateStore()));
      return instance;
    }

    /**
     * Adapts dependencies.getState() to a provider, so the client factory reads it only when a
     * client is created.
     */
    private static final class DependencyStateProvider
        implements bmv.a_2<RealtimeClient<CarrierEarningsData>> {
      private final WebLoginDependencies dependencies;

      DependencyStateProvider(WebLoginDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public RealtimeClient<CarrierEarningsData> get() {
        return bmh.f_2.c(dependencies.getState());
      }
    }
  }
}
