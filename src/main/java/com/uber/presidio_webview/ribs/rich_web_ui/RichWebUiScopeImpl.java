/*
 * Lazily assembles the rich web UI screen's object graph and exposes parts of it through the
 * RichWebUiScope methods. Each accessor builds its object on first call inside a lock on this,
 * stores it in a volatile field that holds a sentinel until then, and returns the cached object
 * afterwards; a construction that throws leaves the sentinel, so the next call retries. Built
 * objects come from a RichWebUiModule, while values from Parent2 pass through uncached. router()
 * needs the view and the interactor, and the interactor reaches most other accessors, so the first
 * getRouter() call builds nearly the whole graph. Several fields alias one object, for example
 * listener is the view and three message accessors share one bridge.
 */
package com.uber.presidio_webview.ribs.rich_web_ui;

import app.evleto.FeatureFlags;
import app.evleto.TaskEventStream;
import app.evleto.WebEventSource;
import evleto.WebViewHost;

import navbar.model.PresidioWebConfig;

import app.interaction.ExperimentPluginFactory;
import app.interaction.Token;
import app.interaction.IxroTiaFactory;

import app.webmessage.ExternalWebMessagePluginsFactory;
import app.webmessage.GsonHolder;
import app.webmessage.WebMessageBridge;
import app.webmessage.WebMessageBridgePlugin;
import app.webmessage.WebMessageChannel;
import app.webmessage.WebMessagePluginsFactory;
import app.webmessage.WebMessageResponseSource;
import app.webmessage.WebMessageSender;

import android.view.ViewGroup;

import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginFactory;

import app.parameters2.ParameterProvider;

import app.experiment2.CachedExperiments;

import app.flavor.AppInfo;

import handshake.LogComponent;

import messaging.DataComponent;

import app.dravaren.MutableDravaRen;
import app.dravaren.DravaRen;

import sentinel.UninitializedSentinel;

import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.List;

public class RichWebUiScopeImpl implements RichWebUiScope {
  private final Parent2 parent;
  private final RichWebUiModule emptyParent = new EmptyParent();
  /**
   * Sentinel marks "not yet built"; volatile lets the unlocked check see a value published inside
   * the lock.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object listener = UninitializedSentinel.INSTANCE;
  private volatile Object unusedCache = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object networkComponent = UninitializedSentinel.INSTANCE;
  private volatile Object bridgeComponent = UninitializedSentinel.INSTANCE;
  private volatile Object webUiComponent = UninitializedSentinel.INSTANCE;
  private volatile Object cacheComponent = UninitializedSentinel.INSTANCE;
  private volatile Object dataComponent = UninitializedSentinel.INSTANCE;
  private volatile Object actionComponent = UninitializedSentinel.INSTANCE;
  private volatile Object eventComponent = UninitializedSentinel.INSTANCE;
  private volatile Object eventListeners = UninitializedSentinel.INSTANCE;
  private volatile Object configComponent = UninitializedSentinel.INSTANCE;
  private volatile Object stateComponent = UninitializedSentinel.INSTANCE;
  private volatile Object urlComponent = UninitializedSentinel.INSTANCE;
  private volatile Object pageComponent = UninitializedSentinel.INSTANCE;
  private volatile Object logComponent = UninitializedSentinel.INSTANCE;
  private volatile Object sessionComponent = UninitializedSentinel.INSTANCE;
  private volatile Object tokenComponent = UninitializedSentinel.INSTANCE;
  private volatile Object headerComponent = UninitializedSentinel.INSTANCE;
  private volatile Object permissionComponent = UninitializedSentinel.INSTANCE;
  private volatile Object permissionStream = UninitializedSentinel.INSTANCE;

  @Override
  public AnalyticsTracker analytics() {
    // Passes the parent's tracker straight through; nothing is cached here.
    return getAnalyticsTracker();
  }

  @Override
  public WebEventSource webEventSource() {
    // Returns the cached tokenComponent, the same stream instance the interactor receives.
    return tokenComponent();
  }

  @Override
  public PresidioWebConfig presidioWebConfig() {
    return getPresidioWebConfig();
  }

  @Override
  public FeatureFlags featureFlags() {
    // Same FeatureFlags object that the view, router, interactor and message worker are built
    // with.
    return networkComponent();
  }

  @Override
  public TaskEventStream taskEventStream() {
    // Reaches headerComponent only through this method; nothing else in the scope uses it.
    return headerComponent();
  }

  @Override
  public MutableDravaRen mutableDravaRen() {
    return permissionComponent();
  }

  @Override
  public GsonHolder gsonHolder() {
    // sessionComponent is reached only through this method.
    return sessionComponent();
  }

  public interface Parent2 {
    ParameterProvider parameterProvider();

    AnalyticsTracker analyticsTracker();

    ViewGroup viewGroup();

    WebViewHost webViewHost();

    PresidioWebConfig presidioWebConfig();

    CachedExperiments cachedExperiments();

    AppInfo appInfo();

    FeatureGate featureGate();
  }

  public RichWebUiScopeImpl(Parent2 parent2) {
    // The parent is queried on each get* call, never copied, so it must stay usable for the
    // scope's lifetime.
    this.parent = parent2;
  }

  public RichWebUiRouter getRouter() {
    return router();
  }

  RichWebUiRouter router() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // view() is evaluated before interactor(), so when interactor() reaches listener() the
          // view is already cached; the nested synchronized blocks on this are safe because the
          // lock is reentrant.
          this.router = new RichWebUiRouter(view(), interactor(), networkComponent(), getPresidioWebConfig(), getWebViewHost());
        }
      }
    }
    return (RichWebUiRouter) this.router;
  }

  RichWebUiInteractor interactor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          // Building the interactor pulls in most of the graph: dataComponent() alone triggers
          // logComponent, the bridge aliases, actionComponent, eventComponent, networkComponent
          // and view.
          this.interactor = new RichWebUiInteractor(cacheComponent(), bridgeComponent(), webUiComponent(), dataComponent(), listener(), getPresidioWebConfig(), getWebViewHost(), tokenComponent(), getAppInfo(), networkComponent(), permissionStream());
        }
      }
    }
    return (RichWebUiInteractor) this.interactor;
  }

  RichWebUiInteractor.RichWebUiPresenter listener() {
    if (this.listener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.listener == UninitializedSentinel.INSTANCE) {
          // Stores the view itself, so presenter calls from the interactor reach the same view the
          // router holds.
          this.listener = view();
        }
      }
    }
    return (RichWebUiInteractor.RichWebUiPresenter) this.listener;
  }

  RichWebUiView view() {
    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          // Inflated into the parent's ViewGroup; networkComponent() is built first as an argument
          // if it is not cached yet.
          this.view = this.emptyParent.inflateView(getViewGroup(), networkComponent(), getPresidioWebConfig());
        }
      }
    }
    return (RichWebUiView) this.view;
  }

  FeatureFlags networkComponent() {
    if (this.networkComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.networkComponent == UninitializedSentinel.INSTANCE) {
          // Feature flags are derived only from the parent's parameter provider.
          this.networkComponent = this.emptyParent.provideParameters(getParameterProvider());
        }
      }
    }
    return (FeatureFlags) this.networkComponent;
  }

  ExperimentPluginFactory bridgeComponent() {
    if (this.bridgeComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.bridgeComponent == UninitializedSentinel.INSTANCE) {
          // self() hands this scope to the factory, making the RichWebUiScope methods above
          // available to it.
          this.bridgeComponent = this.emptyParent.provideExperimentsPlugin(getCachedExperiments(), getFeatureGate(), self());
        }
      }
    }
    return (ExperimentPluginFactory) this.bridgeComponent;
  }

  IxroTiaFactory webUiComponent() {
    if (this.webUiComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.webUiComponent == UninitializedSentinel.INSTANCE) {
          // Uses the parameter provider and feature gate, not cached experiments as the other
          // plugin factories do.
          this.webUiComponent = this.emptyParent.provideIxroTia(getParameterProvider(), getFeatureGate(), self());
        }
      }
    }
    return (IxroTiaFactory) this.webUiComponent;
  }

  Token cacheComponent() {
    if (this.cacheComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.cacheComponent == UninitializedSentinel.INSTANCE) {
          // Needs no inputs, so it can be built at any point in the order.
          this.cacheComponent = this.emptyParent.provideDefaultHandler();
        }
      }
    }
    return (Token) this.cacheComponent;
  }

  DataComponent dataComponent() {
    if (this.dataComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.dataComponent == UninitializedSentinel.INSTANCE) {
          // Nine inputs; stateComponent, pageComponent and urlComponent are one configComponent
          // bridge seen through different types, and logComponent also consumes stateComponent, so
          // the bridge is built once and shared.
          this.dataComponent = this.emptyParent.provideMessageWorker(logComponent(), stateComponent(), actionComponent(), pageComponent(), getPresidioWebConfig(), networkComponent(), eventComponent(), view(), urlComponent());
        }
      }
    }
    return (DataComponent) this.dataComponent;
  }

  WebMessagePluginsFactory actionComponent() {
    if (this.actionComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.actionComponent == UninitializedSentinel.INSTANCE) {
          // eventListeners() is resolved first, so the external plugin factories built from the
          // config feed into this factory.
          this.actionComponent = this.emptyParent.provideMessagesPlugin(getCachedExperiments(), getFeatureGate(), self(), eventListeners());
        }
      }
    }
    return (WebMessagePluginsFactory) this.actionComponent;
  }

  ExternalWebMessagePluginsFactory eventComponent() {
    if (this.eventComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.eventComponent == UninitializedSentinel.INSTANCE) {
          // Built from experiments, feature gate and config only, without self(), unlike the other
          // plugin factories.
          this.eventComponent = this.emptyParent.provideRibCoroutinePlugin(getCachedExperiments(), getFeatureGate(), getPresidioWebConfig());
        }
      }
    }
    return (ExternalWebMessagePluginsFactory) this.eventComponent;
  }

  List<PluginFactory<WebMessageChannel, WebMessageBridgePlugin>> eventListeners() {
    if (this.eventListeners == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.eventListeners == UninitializedSentinel.INSTANCE) {
          // The list is built once from the config; later config changes do not alter it.
          this.eventListeners = this.emptyParent.provideExternalPluginFactories(getPresidioWebConfig());
        }
      }
    }
    return (List) this.eventListeners;
  }

  WebMessageBridge configComponent() {
    if (this.configComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.configComponent == UninitializedSentinel.INSTANCE) {
          // The single WebMessageBridge behind stateComponent, urlComponent and pageComponent.
          this.configComponent = this.emptyParent.provideMessageStream();
        }
      }
    }
    return (WebMessageBridge) this.configComponent;
  }

  WebMessageChannel stateComponent() {
    if (this.stateComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.stateComponent == UninitializedSentinel.INSTANCE) {
          // Aliases the bridge; the cast on return requires that object to also be a
          // WebMessageChannel, otherwise a ClassCastException is thrown.
          this.stateComponent = configComponent();
        }
      }
    }
    return (WebMessageChannel) this.stateComponent;
  }

  WebMessageSender urlComponent() {
    if (this.urlComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.urlComponent == UninitializedSentinel.INSTANCE) {
          // Aliases the bridge as a WebMessageSender for the message worker.
          this.urlComponent = configComponent();
        }
      }
    }
    return (WebMessageSender) this.urlComponent;
  }

  WebMessageResponseSource pageComponent() {
    if (this.pageComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.pageComponent == UninitializedSentinel.INSTANCE) {
          // Aliases the bridge as a WebMessageResponseSource.
          this.pageComponent = configComponent();
        }
      }
    }
    return (WebMessageResponseSource) this.pageComponent;
  }

  LogComponent logComponent() {
    if (this.logComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.logComponent == UninitializedSentinel.INSTANCE) {
          // Takes the bridge as a channel plus the parent's ViewGroup and AppInfo.
          this.logComponent = this.emptyParent.provideHandshakeWorkerProvider(stateComponent(), getViewGroup(), getAppInfo());
        }
      }
    }
    return (LogComponent) this.logComponent;
  }

  GsonHolder sessionComponent() {
    if (this.sessionComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.sessionComponent == UninitializedSentinel.INSTANCE) {
          this.sessionComponent = this.emptyParent.provideWebRequestPublisher();
        }
      }
    }
    return (GsonHolder) this.sessionComponent;
  }

  WebEventSource tokenComponent() {
    if (this.tokenComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.tokenComponent == UninitializedSentinel.INSTANCE) {
          // Built from the parent's web view host; shared by webEventSource() and the interactor.
          this.tokenComponent = this.emptyParent.provideEventStream(getWebViewHost());
        }
      }
    }
    return (WebEventSource) this.tokenComponent;
  }

  TaskEventStream headerComponent() {
    if (this.headerComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.headerComponent == UninitializedSentinel.INSTANCE) {
          // Also built from the web view host, but kept separate from tokenComponent.
          this.headerComponent = this.emptyParent.provideTaskEventStream(getWebViewHost());
        }
      }
    }
    return (TaskEventStream) this.headerComponent;
  }

  MutableDravaRen permissionComponent() {
    if (this.permissionComponent == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.permissionComponent == UninitializedSentinel.INSTANCE) {
          // Reached only via mutableDravaRen() and permissionStream(), both returning this same
          // instance.
          this.permissionComponent = this.emptyParent.provideWebViewBridge();
        }
      }
    }
    return (MutableDravaRen) this.permissionComponent;
  }

  DravaRen permissionStream() {
    if (this.permissionStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.permissionStream == UninitializedSentinel.INSTANCE) {
          // Same object as permissionComponent(). The interactor sees it typed as DravaRen,
          // while mutableDravaRen() hands out the MutableDravaRen type.
          this.permissionStream = permissionComponent();
        }
      }
    }
    return (DravaRen) this.permissionStream;
  }

  /**
   * These pass-throughs call the parent every time, so objects built later see whatever the parent
   * returns then, while already cached objects keep the values they were built with.
   */
  ViewGroup getViewGroup() {
    return this.parent.viewGroup();
  }

  ParameterProvider getParameterProvider() {
    return this.parent.parameterProvider();
  }

  WebViewHost getWebViewHost() {
    return this.parent.webViewHost();
  }

  PresidioWebConfig getPresidioWebConfig() {
    return this.parent.presidioWebConfig();
  }

  AnalyticsTracker getAnalyticsTracker() {
    return this.parent.analyticsTracker();
  }

  CachedExperiments getCachedExperiments() {
    return this.parent.cachedExperiments();
  }

  AppInfo getAppInfo() {
    return this.parent.appInfo();
  }

  FeatureGate getFeatureGate() {
    return this.parent.featureGate();
  }

  /**
   * Returns this typed as RichWebUiScope; it is handed to the plugin factories in bridgeComponent,
   * webUiComponent and actionComponent.
   */
  RichWebUiScope self() {
    return this;
  }

  /**
   * Adds no members, so each provide and inflate call runs the implementation inherited from
   * RichWebUiModule.
   */
  private static class EmptyParent extends RichWebUiModule {
  }
}
