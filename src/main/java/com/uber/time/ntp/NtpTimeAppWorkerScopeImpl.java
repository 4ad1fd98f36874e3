/*
 * Lazily assembles the objects behind the NTP worker plugin and hands them out through
 * getWorkerPlugin. Each built object lives in a volatile Object field that starts as
 * UninitializedSentinel.INSTANCE and is replaced once under double-checked locking on this, so
 * later calls return the same object. Asking for the plugin pulls the chain in on demand: the
 * NtpSyncInteractor needs the repository, which needs the retry policy, cache store, auditor,
 * syncer and cache policy. The syncer in turn needs the init guard, transport, time source and
 * fetcher, down to the remote client built from the parent's store. Values from the parent are not
 * cached.
 */
package com.uber.time.ntp;

import com.uber.reporter.ReporterConfigProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import sentinel.UninitializedSentinel;
import app.wiring.CacheCleanupTask;

public class NtpTimeAppWorkerScopeImpl implements NtpTimeAppWorkerScope {

    /**
     * The builder is the empty AppWorkerScopeBuilderImpl; getCache uses it only to call
     * createInitGuard, which it gets from what it inherits.
     */
    private final NtpTimeAppWorkerScope.AppWorkerScopeBuilder builder =
        new NtpTimeAppWorkerScopeImpl.AppWorkerScopeBuilderImpl();

    /**
     * Fields are volatile so the first, unlocked check in each getter sees either the sentinel or
     * a fully built object, never a half-published one.
     */
    private volatile Object cache;
    private volatile Object syncer;
    private volatile Object auditor;
    private volatile Object cachePolicy;
    private volatile Object repository;
    private volatile Object retryPolicy;
    private volatile Object timeSource;
    private volatile Object cacheStore;
    private volatile Object fetcher;
    private volatile Object clientTransport;
    private volatile Object remoteClient;
    private volatile Object remoteSource;
    /**
     * workerPlugin and plugin end up holding the same NtpSyncInteractor, because
     * getLazyWorkerPlugin caches whatever createPlugin returns and createPlugin caches its own
     * result.
     */
    private volatile Object workerPlugin;
    private volatile Object plugin;

    private final com.uber.time.ntp.ViewManagerType parent;

    /**
     * Every lazy field must start as the sentinel, since each getter treats only that exact
     * instance as not yet built.
     */
    public NtpTimeAppWorkerScopeImpl(com.uber.time.ntp.ViewManagerType parent) {
        this.cache = UninitializedSentinel.INSTANCE;
        this.syncer = UninitializedSentinel.INSTANCE;
        this.auditor = UninitializedSentinel.INSTANCE;
        this.cachePolicy = UninitializedSentinel.INSTANCE;
        this.repository = UninitializedSentinel.INSTANCE;
        this.retryPolicy = UninitializedSentinel.INSTANCE;
        this.timeSource = UninitializedSentinel.INSTANCE;
        this.cacheStore = UninitializedSentinel.INSTANCE;
        this.fetcher = UninitializedSentinel.INSTANCE;
        this.clientTransport = UninitializedSentinel.INSTANCE;
        this.remoteClient = UninitializedSentinel.INSTANCE;
        this.remoteSource = UninitializedSentinel.INSTANCE;
        this.workerPlugin = UninitializedSentinel.INSTANCE;
        this.plugin = UninitializedSentinel.INSTANCE;


        this.parent = parent;
    }

    @Override
    public CacheCleanupTask getWorkerPlugin() {
        return getLazyWorkerPlugin();
    }

    InitGuard getCache() {
        // Two threads calling for the first time can both see the sentinel. Only one holds the
        // lock at a time, and the second rechecks inside it, sees the built guard and skips
        // creation, so createInitGuard runs once. If creation throws, the field keeps the sentinel
        // and a later call tries again.
        if (this.cache == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cache == UninitializedSentinel.INSTANCE) {
                    this.cache = builder.createInitGuard(this.getReporter());
                }
            }
        }
        return (InitGuard) this.cache;
    }

    NtpSyncer getSyncer() {
        if (this.syncer == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.syncer == UninitializedSentinel.INSTANCE) {
                    // Building the syncer calls other getters while this lock is held; Java
                    // monitors are reentrant, so the nested synchronized (this) blocks in
                    // getCache, getFetcher and the rest do not deadlock.
                    this.syncer = new NtpSyncer(getNtpConfig(),
                        getCache(), getClientTransport(), getMetrics(), getTimeSource(),
                        getFetcher());
                }
            }
        }
        return (NtpSyncer) this.syncer;
    }

    CollidableItem getAuditor() {
        if (this.auditor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.auditor == UninitializedSentinel.INSTANCE) {
                    this.auditor = new CollidableItem(getCacheStore(),
                        getNtpConfig(), getClock(), getMetrics());
                }
            }
        }
        return (CollidableItem) this.auditor;
    }

    CachePolicy getCachePolicy() {
        if (this.cachePolicy == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachePolicy == UninitializedSentinel.INSTANCE) {
                    // Built from the parent's analytics settings; the same CachePolicy instance
                    // goes to both the retry policy and the repository.
                    this.cachePolicy = new CachePolicy(getAnalyticsSettings());
                }
            }
        }
        return (CachePolicy) this.cachePolicy;
    }

    MessageDataExtractor getRepository() {
        if (this.repository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.repository == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so a first call builds the retry
                    // policy (and with it the cache policy and cache store), then the auditor,
                    // then the syncer. By the time the last argument, the cache policy, is read,
                    // it already exists.
                    this.repository = new MessageDataExtractor(getAnalytics(),
                        getRetryPolicy(), getMetrics(), getCacheStore(),
                        getAuditor(), getSyncer(), getCachePolicy());
                }
            }
        }
        return (MessageDataExtractor) this.repository;
    }

    CarouselPresenter getRetryPolicy() {
        if (this.retryPolicy == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.retryPolicy == UninitializedSentinel.INSTANCE) {
                    this.retryPolicy = new CarouselPresenter(
                        getCachePolicy(), getCacheStore(), getMetrics());
                }
            }
        }
        return (CarouselPresenter) this.retryPolicy;
    }

    TimeSource getTimeSource() {
        if (this.timeSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.timeSource == UninitializedSentinel.INSTANCE) {
                    this.timeSource = new TimeSource(getReporter());
                }
            }
        }
        return (TimeSource) this.timeSource;
    }

    MarkerState getCacheStore() {
        if (this.cacheStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cacheStore == UninitializedSentinel.INSTANCE) {
                    this.cacheStore = new MarkerState(getMetrics());
                }
            }
        }
        return (MarkerState) this.cacheStore;
    }

    CameraProjector getFetcher() {
        if (this.fetcher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.fetcher == UninitializedSentinel.INSTANCE) {
                    // The fetcher receives the same InitGuard as the syncer, because both read it
                    // through getCache.
                    this.fetcher =  new CameraProjector(getNtpConfig(),
                        getCache(), getRemoteSource());
                }
            }
        }
        return (CameraProjector) this.fetcher;
    }

    PollRequestBuilder getClientTransport() {
        if (this.clientTransport == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.clientTransport == UninitializedSentinel.INSTANCE) {
                    this.clientTransport = new PollRequestBuilder(getMetrics());
                }
            }
        }
        return (PollRequestBuilder) this.clientTransport;
    }

    MessageTypeRegistry getRemoteClient() {
        if (this.remoteClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.remoteClient == UninitializedSentinel.INSTANCE) {
                    this.remoteClient = new MessageTypeRegistry(getStore());
                }
            }
        }
        return (MessageTypeRegistry) this.remoteClient;
    }

    MetaMapper getRemoteSource() {
        if (this.remoteSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.remoteSource == UninitializedSentinel.INSTANCE) {
                    this.remoteSource = new MetaMapper(getRemoteClient());
                }
            }
        }
        return (MetaMapper) this.remoteSource;
    }

    CacheCleanupTask getLazyWorkerPlugin() {
        if (this.workerPlugin == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.workerPlugin == UninitializedSentinel.INSTANCE) {
                    // This getter has its own sentinel check even though createPlugin has one too;
                    // both use the same lock, so either path yields a single interactor.
                    this.workerPlugin = createPlugin();
                }
            }
        }
        return (CacheCleanupTask) this.workerPlugin;
    }

    NtpSyncInteractor createPlugin() {
        if (this.plugin == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.plugin == UninitializedSentinel.INSTANCE) {
                    // The CollisionResolver passed second is the parent's NTP config, and the
                    // interactor takes its scheduler from it; in this scope, the TimeSource from
                    // getTimeSource goes only to the syncer.
                    this.plugin = new NtpSyncInteractor(this.getRepository(), this.getNtpConfig(),
                        this.getConfig(), this.getUpstreamConfig(),
                        this.getAnalytics());
                }
            }
        }

        return (NtpSyncInteractor) this.plugin;
    }

    /**
     * Parent-backed getters like this one are plain pass-throughs with no caching, so each object
     * built here receives whatever the parent returns at that moment.
     */
    ReporterConfigProvider getReporter() {
        return this.parent.getReporter();
    }

    ChromeClient getMetrics() {
        return this.parent.getMetrics();
    }

    DtoFactory getConfig() {
        return this.parent.getConfig();
    }

    CollisionResolver getNtpConfig() {
        return this.parent.getNtpConfig();
    }

    EventDebugFormatter getAnalyticsSettings() {
        return this.parent.getAnalyticsSettings();
    }

    UpstreamConfig getUpstreamConfig() {
        return this.parent.getUpstreamConfig();
    }

    CameraLogEvent getClock() {
        return this.parent.getClock();
    }

    NavigationParameters getStore() {
        return this.parent.getStore();
    }

    AnalyticsTracker getAnalytics() {
        return this.parent.getAnalytics();
    }

    private static class AppWorkerScopeBuilderImpl extends NtpTimeAppWorkerScope.AppWorkerScopeBuilder {
    }
}
