/*
 * Builds the reporter's object graph on demand from a parent ReporterComponent. Scope-owned
 * objects (init signals, polling counter store, stats handler, initial stats provider, monitor,
 * wrapper and worker) are created once on first request and cached in volatile fields. Plain
 * dependencies are forwarded to the parent on every call. Requesting the worker pulls in the whole
 * chain: the stats provider and handler, the wrapper with its monitor, and this scope itself as
 * the dynamic scope provider. createDynamicScope builds a new child scope on each call and hands
 * it an adapter that routes every dependency back through this scope's forwarding getters.
 */
package com.uber.reporter.v2;

import app.cache.TimestampStore;
import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.reporter.AppLifecycleSource;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.ReporterComponent;
import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.ReporterMonitor;
import com.uber.reporter.UnifiedReporterWrapper;
import com.uber.reporter.model.internal.AppScopeConfig;
import delivery.DeliveryExecutor;
import disk.AuditableMessageRepo;
import app.reporter.events.RelayStreamFactory;
import app.reporter.events.ReporterNotifier;
import app.reporter.meta.MetaDataSource;
import network.monitor.NetworkMonitorSource;
import persistence.InternalStateManager;
import reporter.polling.PollingSignalRelays;
import app.reporter.ConfigProvider;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;

public class UnifiedReporterScopeImpl implements UnifiedReporterScope {
  private final UnifiedReporterScopeBuilder builder = new UnifiedReporterScopeImplBuilder();
  /**
   * Source of all externally supplied dependencies; the forwarding getters query it on each call
   * instead of keeping a copy, so they return whatever it provides at that moment.
   */
  private final ReporterComponent parentDependencies;
  /**
   * Each cache starts at the shared uninitialized marker rather than null, so a constructed value,
   * even null, counts as built. The fields are volatile so a value published inside the
   * synchronized block is visible to threads that read it on the unlocked fast path.
   */
  private volatile Object cachedInitSignals = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedAccumulatedStatsComponent = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedPollingCounterStore = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedStatsHandler = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedWorker = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedUnused = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedMonitor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedWrapper = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object cachedDynamicScopeProvider = sentinel.UninitializedSentinel.INSTANCE;

  /**
   * Only stores the parent; nothing is built until a getter is first called.
   */
  public UnifiedReporterScopeImpl(ReporterComponent parentDependencies) {
    this.parentDependencies = parentDependencies;
  }

  /**
   * Double-checked locking: the outer check skips the monitor once the value exists, and the inner
   * check stops two threads that both saw the marker from building two instances.
   */
  ReporterInitSignals getInitSignals() {
    if (cachedInitSignals == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedInitSignals == sentinel.UninitializedSentinel.INSTANCE) {
          // Combines the reporter config, the scheduler config and the lifecycle events, all
          // forwarded from the parent.
          cachedInitSignals = new ReporterInitSignals(
              getReporterConfig(),
              getSchedulerConfig(),
              getLifecycleEvents());
        }
      }
    }
    return (ReporterInitSignals) cachedInitSignals;
  }

  InitialStatsProvider getInitialStatsProvider() {
    if (cachedAccumulatedStatsComponent == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedAccumulatedStatsComponent == sentinel.UninitializedSentinel.INSTANCE) {
          // Building the provider may first build the stats handler and the polling counter store.
          // Those getters lock the same object again, which Java monitors allow because they are
          // reentrant.
          cachedAccumulatedStatsComponent = new InitialStatsProvider(
              getStatsHandler());
        }
      }
    }
    return (InitialStatsProvider) cachedAccumulatedStatsComponent;
  }

  PollingCounterStore getPollingCounterStore() {
    if (cachedPollingCounterStore == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedPollingCounterStore == sentinel.UninitializedSentinel.INSTANCE) {
          // The store gets the scheduler config and the timestamp store, both forwarded from the
          // parent.
          cachedPollingCounterStore = new PollingCounterStore(
              getSchedulerConfig(),
              getTimestampStore());
        }
      }
    }
    return (PollingCounterStore) cachedPollingCounterStore;
  }

  AccumulatedStatsHandler getStatsHandler() {
    if (cachedStatsHandler == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedStatsHandler == sentinel.UninitializedSentinel.INSTANCE) {
          // The stats handler is the very same instance as the polling counter store, so both
          // getters share its state. The cast on return needs PollingCounterStore to be an
          // AccumulatedStatsHandler; otherwise the first call throws ClassCastException.
          cachedStatsHandler = getPollingCounterStore();
        }
      }
    }
    return (AccumulatedStatsHandler) cachedStatsHandler;
  }

  UnifiedReporterWorker getWorkerComponent() {
    if (cachedWorker == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedWorker == sentinel.UninitializedSentinel.INSTANCE) {
          // Resolving these seven arguments builds, under this lock, any of the provider, handler,
          // wrapper and monitor not yet built. The worker and the initial stats provider receive
          // the same handler instance.
          cachedWorker = new UnifiedReporterWorker(
              getInitialStatsProvider(),
              getSchedulerConfig(),
              getStatsHandler(),
              getReporterWrapperComponent(),
              getDynamicScopeProvider(),
              getInitSignals(),
              getReporterNotifier());
        }
      }
    }
    return (UnifiedReporterWorker) cachedWorker;
  }

  ReporterMonitor getReporterMonitor() {
    if (cachedMonitor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedMonitor == sentinel.UninitializedSentinel.INSTANCE) {
          // The monitor is built from the reporter config, the notifier and the identifiers, all
          // forwarded from the parent.
          cachedMonitor = new ReporterMonitor(
              getReporterConfig(),
              getReporterNotifier(),
              getReporterIdentifiers());
        }
      }
    }
    return (ReporterMonitor) cachedMonitor;
  }

  UnifiedReporterWrapper getReporterWrapperComponent() {
    if (cachedWrapper == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedWrapper == sentinel.UninitializedSentinel.INSTANCE) {
          // The wrapper reads messages from the parent's message queue. It receives the cached
          // monitor, so every user of getReporterMonitor shares that monitor with the wrapper.
          cachedWrapper = new UnifiedReporterWrapper(
              getMessageStream(),
              getSchedulerConfig(),
              getReporterMonitor());
        }
      }
    }
    return (UnifiedReporterWrapper) cachedWrapper;
  }

  ReporterDynamicScope.ReporterDynamicScopeProvider getDynamicScopeProvider() {
    if (cachedDynamicScopeProvider == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cachedDynamicScopeProvider == sentinel.UninitializedSentinel.INSTANCE) {
          // The provider is this scope itself, so createDynamicScope calls made through the
          // worker's provider land in the method below.
          cachedDynamicScopeProvider = self();
        }
      }
    }
    return (ReporterDynamicScope.ReporterDynamicScopeProvider) cachedDynamicScopeProvider;
  }

  /**
   * Forwarding getters are never cached. Each one calls a fixed parent method; for example, the
   * scheduler config comes from getSession and the timestamp store from getNetworkClient.
   */
  AppEventStream getLifecycleEvents() {
    return parentDependencies.getLifecycleEvents();
  }

  AppLifecycleSource getAppLifecycle() {
    return parentDependencies.getCoreScope();
  }

  DefaultMessageStream getMessageStream() {
    return parentDependencies.getMessageQueue();
  }

  ReporterConfigProvider getReporterConfig() {
    return parentDependencies.getConfig();
  }

  ConfigProvider getConfigProvider() {
    return parentDependencies.getStorage();
  }

  SchedulerConfig getSchedulerConfig() {
    return parentDependencies.getSession();
  }

  ReporterIdentifiers getReporterIdentifiers() {
    return parentDependencies.getApplicationConfig();
  }

  DeliveryExecutor getDeliveryExecutor() {
    return parentDependencies.getDiagnostics();
  }

  AuditableMessageRepo getMessageRepo() {
    return parentDependencies.getRetryPolicy();
  }

  InternalStateManager getInternalStateManager() {
    return parentDependencies.getEventDispatcher();
  }

  AppScopeConfig getAppScopeConfig() {
    return parentDependencies.getAppScopeConfig();
  }

  NetworkMonitorSource getNetworkMonitorSource() {
    return parentDependencies.getLifecycleSource();
  }

  PollingSignalRelays getPollingSignalRelays() {
    return parentDependencies.getPersistence();
  }

  TimestampStore getTimestampStore() {
    return parentDependencies.getNetworkClient();
  }

  MetaDataSource getMetaDataSource() {
    return parentDependencies.getSettings();
  }

  RelayStreamFactory getRelayStreamFactory() {
    return parentDependencies.getEventClient();
  }

  ReporterNotifier getReporterNotifier() {
    return parentDependencies.getEventLogger();
  }

  /**
   * Returns this object typed as the scope interface; it serves as the dynamic scope provider.
   */
  UnifiedReporterScope self() {
    return this;
  }

  @Override
  public UnifiedReporterWrapper getReporterWrapper() {
    // Delegates to the cached getter, so repeated calls return the same wrapper.
    return getReporterWrapperComponent();
  }

  @Override
  public UnifiedReporterWorker getWorker() {
    // Delegates to the cached getter, so repeated calls return the same worker.
    return getWorkerComponent();
  }

  @Override
  public ReporterDynamicScope createDynamicScope() {
    // Nothing here is cached: each call constructs a new child scope. Every adapter method calls a
    // forwarding getter, so the child receives the parent component's objects and none of the
    // objects this scope caches.
    return new ReporterDynamicScopeImpl(
        new ReporterDynamicScopeImpl.Dependencies() {
          @Override
          public AppEventStream getLifecycleEvents() {
            // The explicit outer reference is required because the adapter declares methods with
            // the same names, and an unqualified call would recurse into the adapter itself.
            return UnifiedReporterScopeImpl.this.getLifecycleEvents();
          }

          @Override
          public AppLifecycleSource getAppLifecycle() {
            return UnifiedReporterScopeImpl.this.getAppLifecycle();
          }

          @Override
          public DefaultMessageStream getMessageStream() {
            return UnifiedReporterScopeImpl.this.getMessageStream();
          }

          @Override
          public ReporterConfigProvider getReporterConfig() {
            return UnifiedReporterScopeImpl.this.getReporterConfig();
          }

          @Override
          public ConfigProvider getConfigProvider() {
            return UnifiedReporterScopeImpl.this.getConfigProvider();
          }

          @Override
          public SchedulerConfig getSchedulerConfig() {
            return UnifiedReporterScopeImpl.this.getSchedulerConfig();
          }

          @Override
          public ReporterIdentifiers getReporterIdentifiers() {
            return UnifiedReporterScopeImpl.this.getReporterIdentifiers();
          }

          @Override
          public DeliveryExecutor getDeliveryExecutor() {
            return UnifiedReporterScopeImpl.this.getDeliveryExecutor();
          }

          @Override
          public AuditableMessageRepo getMessageRepo() {
            return UnifiedReporterScopeImpl.this.getMessageRepo();
          }

          @Override
          public InternalStateManager getInternalStateManager() {
            return UnifiedReporterScopeImpl.this.getInternalStateManager();
          }

          @Override
          public AppScopeConfig getAppScopeConfig() {
            return UnifiedReporterScopeImpl.this.getAppScopeConfig();
          }

          @Override
          public NetworkMonitorSource getNetworkMonitorSource() {
            return UnifiedReporterScopeImpl.this.getNetworkMonitorSource();
          }

          @Override
          public PollingSignalRelays getPollingSignalRelays() {
            return UnifiedReporterScopeImpl.this.getPollingSignalRelays();
          }

          @Override
          public MetaDataSource getMetaDataSource() {
            return UnifiedReporterScopeImpl.this.getMetaDataSource();
          }

          @Override
          public RelayStreamFactory getRelayStreamFactory() {
            return UnifiedReporterScopeImpl.this.getRelayStreamFactory();
          }

          @Override
          public ReporterNotifier getReporterNotifier() {
            return UnifiedReporterScopeImpl.this.getReporterNotifier();
          }
        });
  }

  /**
   * Concrete, empty subclass of the abstract builder, so that the builder field can be
   * instantiated.
   */
  private static class UnifiedReporterScopeImplBuilder extends
      UnifiedReporterScopeBuilder {

  }
}
