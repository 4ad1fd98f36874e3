// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.bug_reproduce;

import android.content.Context;
import android.view.ViewGroup;

import app.analytics2.ComposeDependencies;
import app.parameters2.ParameterProvider;
import app.plugin2.PluginConfig;

import com.google.gson.Gson;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

import parameteroverrides.ParametersOverride;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

/** Keeps what the plug-in's screen needs, read from the parent on request. */
public final class BugReproduceScopeImpl implements BugReproduceScope {

  /** What the screen asks of the app. */
  public interface BugReproduceScopeDependencies {
    Context getContext();

    ViewGroup getContainer();

    Gson getEventBus();

    PluginConfig getPluginConfig();

    ParameterProvider getParameters();

    ParametersOverride getParametersOverride();

    RealtimeClient<CarrierEarningsData> getDataStream();

    ScreenStack getScreenStack();

    ComposeDependencies getMobileStudioHost();

    AnalyticsTracker getAnalytics();
  }

  private final BugReproduceScopeDependencies dependencies;

  public BugReproduceScopeImpl(BugReproduceScopeDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
