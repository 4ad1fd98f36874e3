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

import scopes.UninitializedSentinel;

import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.List;

/**
 * Lazily creates and keeps one instance of each dependency for this screen. A field equal to NONE
 * means not built yet. Any other value, null included, is kept and returned from then on.
 */
public class RichWebUiScopeImpl implements RichWebUiScope {
  private final Parent2 parent;
  private final RichWebUiModule emptyParent = new EmptyParent();
  private volatile Object router = UninitializedSentinel.NONE;
  private volatile Object interactor = UninitializedSentinel.NONE;
  private volatile Object listener = UninitializedSentinel.NONE;
  private volatile Object unusedCache = UninitializedSentinel.NONE;
  private volatile Object view = UninitializedSentinel.NONE;
  private volatile Object networkComponent = UninitializedSentinel.NONE;
  private volatile Object bridgeComponent = UninitializedSentinel.NONE;
  private volatile Object webUiComponent = UninitializedSentinel.NONE;
  private volatile Object cacheComponent = UninitializedSentinel.NONE;
  private volatile Object dataComponent = UninitializedSentinel.NONE;
  private volatile Object actionComponent = UninitializedSentinel.NONE;
  private volatile Object eventComponent = UninitializedSentinel.NONE;
  private volatile Object eventListeners = UninitializedSentinel.NONE;
  private volatile Object configComponent = UninitializedSentinel.NONE;
  private volatile Object stateComponent = UninitializedSentinel.NONE;
  private volatile Object urlComponent = UninitializedSentinel.NONE;
  private volatile Object pageComponent = UninitializedSentinel.NONE;
  private volatile Object logComponent = UninitializedSentinel.NONE;
  private volatile Object sessionComponent = UninitializedSentinel.NONE;
  private volatile Object tokenComponent = UninitializedSentinel.NONE;
  private volatile Object headerComponent = UninitializedSentinel.NONE;
  private volatile Object permissionComponent = UninitializedSentinel.NONE;
  private volatile Object permissionStream = UninitializedSentinel.NONE;

  @Override
  public AnalyticsTracker analytics() {
    return getAnalyticsTracker();
  }

  /**
   * Returns the same cached stream that the interactor and router receive. Calling this first
   * builds it.
   */
  @Override
  public WebEventSource webEventSource() {
    return tokenComponent();
  }

  @Override
  public PresidioWebConfig presidioWebConfig() {
    return getPresidioWebConfig();
  }

  /**
   * These flags come from networkComponent(), which the view, router, interactor and dataComponent
   * share as one instance.
   */
  @Override
  public FeatureFlags featureFlags() {
    return networkComponent();
  }

  @Override
  public TaskEventStream taskEventStream() {
    return headerComponent();
  }

  @Override
  public MutableDravaRen mutableDravaRen() {
    return permissionComponent();
  }

  @Override
  public GsonHolder gsonHolder() {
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
    this.parent = parent2;
  }

  public RichWebUiRouter getRouter() {
    return router();
  }

  /**
   * Every provider locks on this. The lock is reentrant, so a provider can call others while
   * holding it. Arguments are evaluated left to right, so view(), and through it
   * networkComponent(), is built before interactor().
   */
  RichWebUiRouter router() {
    if (this.router == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.NONE) {
          this.router = new RichWebUiRouter(view(), interactor(), networkComponent(), getPresidioWebConfig(), getWebViewHost());
        }
      }
    }
    return (RichWebUiRouter) this.router;
  }

  RichWebUiInteractor interactor() {
    if (this.interactor == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.NONE) {
          this.interactor = new RichWebUiInteractor(cacheComponent(), bridgeComponent(), webUiComponent(), dataComponent(), listener(), getPresidioWebConfig(), getWebViewHost(), tokenComponent(), getAppInfo(), networkComponent(), permissionStream());
        }
      }
    }
    return (RichWebUiInteractor) this.interactor;
  }

  RichWebUiInteractor.RichWebUiPresenter listener() {
    if (this.listener == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.listener == UninitializedSentinel.NONE) {
          // The presenter is the view itself. Both fields end up holding the same object.
          this.listener = view();
        }
      }
    }
    return (RichWebUiInteractor.RichWebUiPresenter) this.listener;
  }

  RichWebUiView view() {
    if (this.view == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.NONE) {
          // Inflated into the parent's view group. If nothing has built networkComponent() yet, it
          // is built here first.
          this.view = this.emptyParent.inflateView(getViewGroup(), networkComponent(), getPresidioWebConfig());
        }
      }
    }
    return (RichWebUiView) this.view;
  }

  FeatureFlags networkComponent() {
    if (this.networkComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.networkComponent == UninitializedSentinel.NONE) {
          this.networkComponent = this.emptyParent.provideParameters(getParameterProvider());
        }
      }
    }
    return (FeatureFlags) this.networkComponent;
  }

  ExperimentPluginFactory bridgeComponent() {
    if (this.bridgeComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.bridgeComponent == UninitializedSentinel.NONE) {
          // self() hands this scope to the plugin factory. Plugins then reach the same cached
          // objects through the RichWebUiScope methods.
          this.bridgeComponent = this.emptyParent.provideExperimentsPlugin(getCachedExperiments(), getFeatureGate(), self());
        }
      }
    }
    return (ExperimentPluginFactory) this.bridgeComponent;
  }

  IxroTiaFactory webUiComponent() {
    if (this.webUiComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.webUiComponent == UninitializedSentinel.NONE) {
          this.webUiComponent = this.emptyParent.provideIxroTia(getParameterProvider(), getFeatureGate(), self());
        }
      }
    }
    return (IxroTiaFactory) this.webUiComponent;
  }

  Token cacheComponent() {
    if (this.cacheComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.cacheComponent == UninitializedSentinel.NONE) {
          this.cacheComponent = this.emptyParent.provideDefaultHandler();
        }
      }
    }
    return (Token) this.cacheComponent;
  }

  DataComponent dataComponent() {
    if (this.dataComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.dataComponent == UninitializedSentinel.NONE) {
          // Argument order sets creation order. logComponent() builds stateComponent(), and
          // through it configComponent(), first. view() inflates the view here if nothing has
          // asked for it yet.
          this.dataComponent = this.emptyParent.provideMessageWorker(logComponent(), stateComponent(), actionComponent(), pageComponent(), getPresidioWebConfig(), networkComponent(), eventComponent(), view(), urlComponent());
        }
      }
    }
    return (DataComponent) this.dataComponent;
  }

  WebMessagePluginsFactory actionComponent() {
    if (this.actionComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.actionComponent == UninitializedSentinel.NONE) {
          // eventListeners() is built first, from the config.
          this.actionComponent = this.emptyParent.provideMessagesPlugin(getCachedExperiments(), getFeatureGate(), self(), eventListeners());
        }
      }
    }
    return (WebMessagePluginsFactory) this.actionComponent;
  }

  ExternalWebMessagePluginsFactory eventComponent() {
    if (this.eventComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.eventComponent == UninitializedSentinel.NONE) {
          this.eventComponent = this.emptyParent.provideRibCoroutinePlugin(getCachedExperiments(), getFeatureGate(), getPresidioWebConfig());
        }
      }
    }
    return (ExternalWebMessagePluginsFactory) this.eventComponent;
  }

  List<PluginFactory<WebMessageChannel, WebMessageBridgePlugin>> eventListeners() {
    if (this.eventListeners == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.eventListeners == UninitializedSentinel.NONE) {
          this.eventListeners = this.emptyParent.provideExternalPluginFactories(getPresidioWebConfig());
        }
      }
    }
    // The cast is raw, so element types are not checked at runtime.
    return (List) this.eventListeners;
  }

  /**
   * One WebMessageBridge serves as channel, sender and response source. stateComponent,
   * urlComponent and pageComponent all store this same instance.
   */
  WebMessageBridge configComponent() {
    if (this.configComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.configComponent == UninitializedSentinel.NONE) {
          this.configComponent = this.emptyParent.provideMessageStream();
        }
      }
    }
    return (WebMessageBridge) this.configComponent;
  }

  WebMessageChannel stateComponent() {
    if (this.stateComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.stateComponent == UninitializedSentinel.NONE) {
          // Same object as configComponent(), typed as a WebMessageChannel.
          this.stateComponent = configComponent();
        }
      }
    }
    return (WebMessageChannel) this.stateComponent;
  }

  WebMessageSender urlComponent() {
    if (this.urlComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.urlComponent == UninitializedSentinel.NONE) {
          // Same object as configComponent(), typed as a WebMessageSender.
          this.urlComponent = configComponent();
        }
      }
    }
    return (WebMessageSender) this.urlComponent;
  }

  WebMessageResponseSource pageComponent() {
    if (this.pageComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.pageComponent == UninitializedSentinel.NONE) {
          // Same object as configComponent(), typed as a WebMessageResponseSource.
          this.pageComponent = configComponent();
        }
      }
    }
    return (WebMessageResponseSource) this.pageComponent;
  }

  LogComponent logComponent() {
    if (this.logComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.logComponent == UninitializedSentinel.NONE) {
          // The handshake provider gets the shared channel plus the parent's view group and app
          // info.
          this.logComponent = this.emptyParent.provideHandshakeWorkerProvider(stateComponent(), getViewGroup(), getAppInfo());
        }
      }
    }
    return (LogComponent) this.logComponent;
  }

  GsonHolder sessionComponent() {
    if (this.sessionComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.sessionComponent == UninitializedSentinel.NONE) {
          this.sessionComponent = this.emptyParent.provideWebRequestPublisher();
        }
      }
    }
    return (GsonHolder) this.sessionComponent;
  }

  WebEventSource tokenComponent() {
    if (this.tokenComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.tokenComponent == UninitializedSentinel.NONE) {
          this.tokenComponent = this.emptyParent.provideEventStream(getWebViewHost());
        }
      }
    }
    return (WebEventSource) this.tokenComponent;
  }

  TaskEventStream headerComponent() {
    if (this.headerComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.headerComponent == UninitializedSentinel.NONE) {
          this.headerComponent = this.emptyParent.provideTaskEventStream(getWebViewHost());
        }
      }
    }
    return (TaskEventStream) this.headerComponent;
  }

  MutableDravaRen permissionComponent() {
    if (this.permissionComponent == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.permissionComponent == UninitializedSentinel.NONE) {
          this.permissionComponent = this.emptyParent.provideWebViewBridge();
        }
      }
    }
    return (MutableDravaRen) this.permissionComponent;
  }

  DravaRen permissionStream() {
    if (this.permissionStream == UninitializedSentinel.NONE) {
      synchronized (this) {
        if (this.permissionStream == UninitializedSentinel.NONE) {
          // Same object as permissionComponent(). The interactor sees it typed as DravaRen,
          // while mutableDravaRen() hands out the MutableDravaRen type.
          this.permissionStream = permissionComponent();
        }
      }
    }
    return (DravaRen) this.permissionStream;
  }

  /**
   * The parent getters are not cached. Each call goes to the parent, so whether a call returns the
   * same instance depends on the parent.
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
   * Returns this scope so that factories can look up dependencies through the scope interface.
   */
  RichWebUiScope self() {
    return this;
  }

  private static class EmptyParent extends RichWebUiModule {
  }
}
