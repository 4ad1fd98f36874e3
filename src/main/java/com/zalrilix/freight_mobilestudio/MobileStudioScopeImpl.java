/*
 * Implements the Mobile Studio scope by hand. Dependencies come from a host-supplied interface,
 * and each object the scope builds is created once on first request and then cached. Each cached
 * getter uses double-checked locking on this instance over a volatile field that starts as a
 * sentinel, so concurrent callers get one instance. Requesting the installer pulls in the whole
 * graph: plugin list, bug-reproduce feature, config, event logger and message queues. The child
 * scopes for parameters override, analytics reporter and bug reproduce are new objects on each
 * call, wired through anonymous adapters that forward to this scope.
 */
package com.zalrilix.freight_mobilestudio;

import parameteroverrides.ParametersOverride;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import app.analytics2.ComposeDependencies;
import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;
import app.plugin2.PluginConfig;
import app.plugin2.PluginDescriptor;
import sentinel.UninitializedSentinel;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.mobilestudio.MessageQueues;
import com.uber.mobilestudio.MobileStudioConfig;
import com.uber.mobilestudio.MobileStudioEventListener;
import com.uber.mobilestudio.bug_reproduce.BugReproduceFeature;
import com.uber.mobilestudio.bug_reproduce.BugReproduceScope;
import com.uber.mobilestudio.bug_reproduce.BugReproduceScopeImpl;
import com.uber.mobilestudio.parameters_override.ParametersOverrideLauncherScope;
import com.uber.mobilestudio.parameters_override.ParametersOverrideLauncherScopeImpl;
import com.uber.mobilestudio.unifiedreporter.analyticsreporter.AnalyticsReporterScope;
import com.uber.mobilestudio.unifiedreporter.analyticsreporter.AnalyticsReporterScopeImpl;
import com.uber.reporter.DefaultMessageStream;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import networkbehavior.NetworkBehaviorConfig;
import com.google.gson.Gson;

import java.util.List;

public class MobileStudioScopeImpl implements MobileStudioScope {
  /**
   * Only createBugReproduce needs this instance; the other providers are called statically on
   * MobileStudioScopeProviders.
   */
  private final MobileStudioScopeProviders providers = new DefaultProviders();

  // Lazily created objects; UninitializedSentinel.INSTANCE marks one not yet created.
  private volatile Object plugin = UninitializedSentinel.INSTANCE;
  /**
   * Each field is typed Object so it can hold either the sentinel or the built value, and its
   * getter casts after initialization.
   */
  private volatile Object bugReproduce = UninitializedSentinel.INSTANCE;
  private volatile Object pluginList = UninitializedSentinel.INSTANCE;
  private volatile Object screenStack = UninitializedSentinel.INSTANCE;
  private volatile Object mobileStudio = UninitializedSentinel.INSTANCE;
  private volatile Object eventLogger = UninitializedSentinel.INSTANCE;
  private volatile Object parameterStore = UninitializedSentinel.INSTANCE;

  /**
   * Source of every externally supplied object; the getters under Internal dependencies forward to
   * it without caching.
   */
  private final MobileStudioScopeDependencies dependencies;

  /**
   * Host-implemented contract; each method is called again whenever the matching getter runs.
   */
  public interface MobileStudioScopeDependencies {
    Application getApplication();

    Context getContext();

    Gson getEventBus();

    LegacyKeyValueStore getKeyValueStore();

    ParameterProvider getParameters();

    ParametersOverride getViewFactory();

    RealtimeClient<CarrierEarningsData> getDataStream();

    DefaultMessageStream getReporter();

    RibActivity getRibActivity();

    ComposeDependencies getMobileStudioHost();

    AnalyticsTracker getAnalytics();

    MobileStudioScreenStackHost getScreenStackHost();

    NetworkBehaviorConfig getSessionProvider();

    AppInfo getExperiments();
  }

  public MobileStudioScopeImpl(MobileStudioScopeDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * This getter and the two after it serve the plugin parent interfaces by forwarding to the host
   * dependencies.
   */
  @Override
  public ParameterProvider getParameterProvider() {
    return getParameters();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return getAnalytics();
  }

  @Override
  public NetworkBehaviorConfig getNetworkBehaviorConfig() {
    return getSessionProvider();
  }

  @Override
  public MobileStudioInstaller plugin() {
    return getPlugin();
  }

  @Override
  public ParametersOverrideLauncherScope createParametersOverrideScope(
      final PluginConfig pluginConfig, final ViewGroup container) {
    return new ParametersOverrideLauncherScopeImpl(new ParametersOverrideLauncherScopeImpl.ParametersOverrideLauncherScopeDependencies(){
      @Override
      public Application getApplication() {
        return MobileStudioScopeImpl.this.getApplication();
      }

      @Override
      public ViewGroup getContainer() {
        return container;
      }

      @Override
      public PluginConfig getPluginConfig() {
        return pluginConfig;
      }

      @Override
      public ParametersOverride getParametersOverride() {
        return MobileStudioScopeImpl.this.getViewFactory();
      }

      @Override
      public ScreenStack getScreenStack() {
        return MobileStudioScopeImpl.this.getScreenStack();
      }

      @Override
      public ComposeDependencies getMobileStudioHost() {
        return MobileStudioScopeImpl.this.getMobileStudioHost();
      }
    });
  }

  @Override
  public AnalyticsReporterScope getAnalyticsReporterScope() {
    return new AnalyticsReporterScopeImpl(new AnalyticsReporterScopeImpl.AnalyticsReporterScopeDependencies(){
      @Override
      public DefaultMessageStream getReporter() {
        return MobileStudioScopeImpl.this.getReporter();
      }
    });
  }

  @Override
  public BugReproduceScope createBugReproduceScope(final PluginConfig pluginConfig, final ViewGroup container) {
    return new BugReproduceScopeImpl(new BugReproduceScopeImpl.BugReproduceScopeDependencies(){
      @Override
      public Context getContext() {
        return MobileStudioScopeImpl.this.getContext();
      }

      @Override
      public ViewGroup getContainer() {
        return container;
      }

      @Override
      public Gson getEventBus() {
        return MobileStudioScopeImpl.this.getEventBus();
      }

      @Override
      public PluginConfig getPluginConfig() {
        return pluginConfig;
      }

      @Override
      public ParameterProvider getParameters() {
        return MobileStudioScopeImpl.this.getParameters();
      }

      @Override
      public ParametersOverride getParametersOverride() {
        return MobileStudioScopeImpl.this.getViewFactory();
      }

      @Override
      public RealtimeClient<CarrierEarningsData> getDataStream() {
        return MobileStudioScopeImpl.this.getDataStream();
      }

      @Override
      public ScreenStack getScreenStack() {
        return MobileStudioScopeImpl.this.getScreenStack();
      }

      @Override
      public ComposeDependencies getMobileStudioHost() {
        return MobileStudioScopeImpl.this.getMobileStudioHost();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return MobileStudioScopeImpl.this.getAnalytics();
      }
    });
  }

  MobileStudioInstaller getPlugin() {
    // The first check skips locking once the value is built. The second check, under the lock,
    // stops two threads from both constructing it, and volatile makes the write visible to later
    // unlocked reads.
    if (plugin == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (plugin == UninitializedSentinel.INSTANCE) {
          // Building the installer builds the plugin list and config while this same lock is held;
          // Java monitors are reentrant, so the nested getters do not deadlock.
          plugin = new MobileStudioInstaller(
              getPluginList(),
              getMobileStudio(),
              getRibActivity());
        }
      }
    }
    return (MobileStudioInstaller) plugin;
  }

  BugReproduceFeature getBugReproduce() {
    if (bugReproduce == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (bugReproduce == UninitializedSentinel.INSTANCE) {
          // Goes through the providers instance because createBugReproduce is not static.
          bugReproduce = providers.createBugReproduce(getParameters());
        }
      }
    }
    return (BugReproduceFeature) bugReproduce;
  }

  List<PluginDescriptor> getPluginList() {
    if (pluginList == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (pluginList == UninitializedSentinel.INSTANCE) {
          // Passes this scope as parent to every plugin and reads the bug-reproduce flag once, so
          // the list stays fixed for the scope's lifetime.
          pluginList = MobileStudioScopeProviders.createPlugins(getScope(), getBugReproduce());
        }
      }
    }
    return (List<PluginDescriptor>) pluginList;
  }

  ScreenStack getScreenStack() {
    if (screenStack == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (screenStack == UninitializedSentinel.INSTANCE) {
          // Cached, so every child scope shares the first screen stack the host returned.
          screenStack = MobileStudioScopeProviders.provideScreenStack(getScreenStackHost());
        }
      }
    }
    return (ScreenStack) screenStack;
  }

  MobileStudioConfig getMobileStudio() {
    if (mobileStudio == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (mobileStudio == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated in order, so the event logger and message queues are built
          // here if they are not yet cached.
          mobileStudio = MobileStudioScopeProviders.createMobileStudio(
              getExperiments(),
              getParameters(),
              getEventLogger(),
              getParameterStore());
        }
      }
    }
    return (MobileStudioConfig) mobileStudio;
  }

  MobileStudioEventListener getEventLogger() {
    if (eventLogger == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (eventLogger == UninitializedSentinel.INSTANCE) {
          // Captures the host's analytics tracker when first built.
          eventLogger = MobileStudioScopeProviders.createEventLogger(getAnalytics());
        }
      }
    }
    return (MobileStudioEventListener) eventLogger;
  }

  MessageQueues getParameterStore() {
    if (parameterStore == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (parameterStore == UninitializedSentinel.INSTANCE) {
          // Wraps the host's key-value store once, and later calls reuse the wrapper.
          parameterStore = MobileStudioScopeProviders.createParameterStore(getKeyValueStore());
        }
      }
    }
    return (MessageQueues) parameterStore;
  }

  // Internal dependencies

  Application getApplication() {
    return dependencies.getApplication();
  }

  Context getContext() {
    return dependencies.getContext();
  }

  Gson getEventBus() {
    return dependencies.getEventBus();
  }

  LegacyKeyValueStore getKeyValueStore() {
    return dependencies.getKeyValueStore();
  }

  ParameterProvider getParameters() {
    return dependencies.getParameters();
  }

  ParametersOverride getViewFactory() {
    return dependencies.getViewFactory();
  }

  RealtimeClient<CarrierEarningsData> getDataStream() {
    return dependencies.getDataStream();
  }

  DefaultMessageStream getReporter() {
    return dependencies.getReporter();
  }

  RibActivity getRibActivity() {
    return dependencies.getRibActivity();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  MobileStudioScreenStackHost getScreenStackHost() {
    return dependencies.getScreenStackHost();
  }

  NetworkBehaviorConfig getSessionProvider() {
    return dependencies.getSessionProvider();
  }

  AppInfo getExperiments() {
    return dependencies.getExperiments();
  }

  ComposeDependencies getMobileStudioHost() {
    return dependencies.getMobileStudioHost();
  }

  /**
   * Lets providers receive this instance typed as the scope interface.
   */
  MobileStudioScope getScope() {
    return this;
  }

  /**
   * A concrete subclass is needed because MobileStudioScopeProviders is abstract; it overrides
   * nothing.
   */
  private static class DefaultProviders extends MobileStudioScopeProviders {}
}
