/*
 * Dagger factory for WebLoginRouter. It reads the component, view and presenter providers on each
 * get() and passes them to WebLoginModule.provideRouter; DaggerWebLoginComponent caches the result
 * with DoubleCheck, so each component has one router.
 */
package com.zalrilix.login;

import com.zalrilix.login.webview.WebLoginView;

public final class WebLoginRouterFactory implements dagger.internal.Factory<WebLoginRouter> {
  private final WebLoginBuilder.WebLoginModule module;

  private final javax.inject.Provider<WebLoginBuilder.WebLoginComponent> componentProvider;

  private final javax.inject.Provider<WebLoginView> viewProvider;

  private final javax.inject.Provider<WebLoginPresenter> presenterProvider;

  public WebLoginRouterFactory(
      WebLoginBuilder.WebLoginModule module,
      javax.inject.Provider<WebLoginBuilder.WebLoginComponent> componentProvider,
      javax.inject.Provider<WebLoginView> viewProvider,
      javax.inject.Provider<WebLoginPresenter> presenterProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebLoginRouter get() {
    // Reads the providers in the order component, view, presenter; in DaggerWebLoginComponent all
    // three return the instances given to the builder.
    return provideRouter(
        module,
        componentProvider.get(),
        viewProvider.get(),
        presenterProvider.get());
  }

  public static WebLoginRouterFactory create(
      WebLoginBuilder.WebLoginModule module,
      javax.inject.Provider<WebLoginBuilder.WebLoginComponent> componentProvider,
      javax.inject.Provider<WebLoginView> viewProvider,
      javax.inject.Provider<WebLoginPresenter> presenterProvider) {
    return new WebLoginRouterFactory(
        module, componentProvider, viewProvider, presenterProvider);
  }

  /** Proxies {@link WebLoginBuilder.WebLoginModule#provideRouter(WebLoginBuilder.WebLoginComponent,WebLoginView,WebLoginPresenter)}. */
  public static WebLoginRouter provideRouter(
      WebLoginBuilder.WebLoginModule instance,
      Object component,
      WebLoginView view,
      WebLoginPresenter presenter) {
    // The component arrives typed as Object and is cast back, so an object of the wrong type
    // throws ClassCastException; a null router from the module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideRouter((WebLoginBuilder.WebLoginComponent) component, view, presenter));
  }
}
