/*
 * Builds the web login screen. build() inflates a WebLoginView, creates a new WebLoginPresenter
 * and passes both, with this builder's WebLoginDependencies, to DaggerWebLoginComponent, then
 * returns the component's router. WebLoginModule holds the constructors that the generated
 * factories call, each returning a new object per call, and WebLoginDependencies lists what the
 * host must provide.
 */
package com.zalrilix.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.uber.rib.core.ViewBuilder;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.login.webview.WebLoginView;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import com.zalrilix.presidio.freight.R;
import state.StateStore;

/** Builds an instance of {@link WebLoginRouter}. */
public class WebLoginBuilder
    extends ViewBuilder<WebLoginView, WebLoginRouter, WebLoginBuilder.WebLoginDependencies> {

  /**
   * The component injects the presenter through inject(WebLoginPresenter) and exposes the router.
   */
  interface WebLoginComponent
      extends com.uber.rib.core.Injectable<WebLoginPresenter>, WebLoginRouterProvider {

    /**
     * All three setters are required; the generated build() throws IllegalStateException for any
     * that was left unset.
     */
    interface ComponentBuilder {

      ComponentBuilder dependencies(WebLoginDependencies dependencies);

      ComponentBuilder presenter(WebLoginPresenter presenter);

      ComponentBuilder view(WebLoginView view);

      WebLoginComponent build();
    }
  }

  /** Provides the {@link WebLoginRouter} from a {@link WebLoginComponent}. */
  interface WebLoginRouterProvider {

    WebLoginRouter getRouter();
  }

  public static class WebLoginModule {

    /**
     * Reached through WebLoginRouterFactory, whose DoubleCheck wrapper limits it to one call per
     * component.
     */
    WebLoginRouter provideRouter(
        WebLoginComponent component, WebLoginView view, WebLoginPresenter presenter) {
      return new WebLoginRouter(view, presenter, component);
    }

    com.uber.rib.core.EmptyPresenter provideRibActivity() {
      return new com.uber.rib.core.EmptyPresenter();
    }

    SilkScreenClient<CarrierEarningsData> provideSilkScreenClient(
        RealtimeClient<CarrierEarningsData> state) {
      return new SilkScreenClient<>(state);
    }

    com.zalrilix.login.webview.WebLoginPresenter provideWebLoginInteractor(
        SilkScreenClient<CarrierEarningsData> client) {
      // Returns the webview package's WebLoginPresenter, a separate class from this package's
      // WebLoginPresenter, which stores it as webLoginInteractor.
      return new com.zalrilix.login.webview.WebLoginPresenter(client);
    }
  }

  public interface WebLoginDependencies {

    AnalyticsTracker getAnalytics();

    RealtimeClient<CarrierEarningsData> getState();

    /** Used to handle login success/failure results and dismiss requests */
    WebLoginPresenter.Listener getListener();

    WebLoginConfig getConfig();

    StateStore getStateStore();
  }

  public WebLoginBuilder(WebLoginDependencies dependencies) {
    super(dependencies);
  }

  @Override
  protected WebLoginView inflateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
    // Inflates without attaching to viewGroup; the cast throws ClassCastException if the layout's
    // root is not a WebLoginView.
    return (WebLoginView)
            layoutInflater.inflate(R.layout.ub__web_login_layout, viewGroup, false);
  }

  public WebLoginRouter build(final ViewGroup parentViewGroup) {
    WebLoginView view = createView(parentViewGroup);
    // A fresh presenter for each build; its fields stay null until the component's inject() runs.
    WebLoginPresenter presenter = new WebLoginPresenter();
    return DaggerWebLoginComponent.builder().dependencies(getDependency()).view(view)
        .presenter(presenter).build().getRouter();
  }
}
