/*
 * Lazily builds the MessageDataExtractor repository and every component it depends on, and is used
 * where only the repository is needed, such as the background worker. It uses the same per-field
 * sentinel and double-checked locking scheme as the worker scope, so each component is built once
 * per scope instance. It has no interactor or plugin fields, and its root is getRepository.
 * Parent-supplied values, including the analytics settings it exposes as getFeatureFlags, are read
 * from the parent on every call.
 */
package com.uber.time.ntp;

import com.uber.reporter.ReporterConfigProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import sentinel.UninitializedSentinel;

public class NtpTimeSyncRepoScopeImpl implements NtpTimeSyncRepoScope {

    /**
     * createInitGuard is reached through this empty builder subclass; nothing else in this class
     * uses the builder.
     */
    private final NtpTimeSyncRepoScope.SyncRepoScopeBuilder builder = new NtpTimeSyncRepoScopeImpl.SyncRepoScopeBuilderImpl();

    /**
     * A field holding UninitializedSentinel.INSTANCE means not yet built; any other value is the
     * cached component, so no getter can ever cache the sentinel itself as a result.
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

    private final com.uber.time.ntp.ViewManagerType parent;

    /**
     * Setting all twelve lazy fields to the sentinel is what lets the first getter call on each
     * one build its component.
     */
    public NtpTimeSyncRepoScopeImpl(com.uber.time.ntp.ViewManagerType parent) {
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

        this.parent = parent;
    }

    @Override
    public MessageDataExtractor getRepository() {
        // Delegates to getRepositoryInstance, so repeated calls on one scope return the same
        // repository.
        return getRepositoryInstance();
    }

    InitGuard getCache() {
        // The outer check skips locking once the guard is built; the inner check under the lock
        // stops a thread that waited on it from building the guard a second time.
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
                    // While this lock is held, the syncer's arguments call other getters that lock
                    // this again; that is allowed because the lock is reentrant, and each of those
                    // getters still builds its object only once.
                    this.syncer = new NtpSyncer(getNtpConfig(), getCache(), getClientTransport(),
                                                getMetrics(), getTimeSource(), getFetcher());
                }
            }
        }
        return (NtpSyncer) this.syncer;
    }

    CollidableItem getAuditor() {
        if (this.auditor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.auditor == UninitializedSentinel.INSTANCE) {
                    this.auditor = new CollidableItem(getCacheStore(), getNtpConfig(), getClock(), getMetrics());
                }
            }
        }
        return (CollidableItem) this.auditor;
    }

    CachePolicy getCachePolicy() {
        if (this.cachePolicy == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachePolicy == UninitializedSentinel.INSTANCE) {
                    // The policy reads the parent's analytics settings through getFeatureFlags;
                    // the same instance is shared by the retry policy and the repository.
                    this.cachePolicy = new CachePolicy(getFeatureFlags());
                }
            }
        }
        return (CachePolicy) this.cachePolicy;
    }

    MessageDataExtractor getRepositoryInstance() {
        if (this.repository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.repository == UninitializedSentinel.INSTANCE) {
                    // Arguments evaluate left to right, so a first call builds the retry policy
                    // (pulling in the cache policy and cache store), then the auditor, then the
                    // syncer with its transport, time source and fetcher chain. The cache policy
                    // and cache store are reused rather than rebuilt.
                    this.repository = new MessageDataExtractor(getAnalytics(), getRetryPolicy(), getMetrics(),
                                                               getCacheStore(), getAuditor(), getSyncer(), getCachePolicy());
                }
            }
        }
        return (MessageDataExtractor) this.repository;
    }

    CarouselPresenter getRetryPolicy() {
        if (this.retryPolicy == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.retryPolicy == UninitializedSentinel.INSTANCE) {
                    this.retryPolicy = new CarouselPresenter(getCachePolicy(), getCacheStore(), getMetrics());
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
                    // The fetcher reuses the InitGuard held by getCache, the same one the syncer
                    // receives.
                    this.fetcher = new CameraProjector(getNtpConfig(), getCache(),
                                                       getRemoteSource());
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
                    // The remote source wraps the cached remote client, which wraps the parent's
                    // store, so both are built on the first fetcher request.
                    this.remoteSource = new MetaMapper(getRemoteClient());
                }
            }
        }
        return (MetaMapper) this.remoteSource;
    }

    /**
     * Like the other parent getters below, this returns the parent's value each time without
     * storing it.
     */
    ReporterConfigProvider getReporter() {
        return this.parent.getReporter();
    }

    ChromeClient getMetrics() {
        return this.parent.getMetrics();
    }

    CollisionResolver getNtpConfig() {
        return this.parent.getNtpConfig();
    }

    EventDebugFormatter getFeatureFlags() {
        // Despite its name, this returns the parent's getAnalyticsSettings value unchanged.
        return this.parent.getAnalyticsSettings();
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

    private static class SyncRepoScopeBuilderImpl extends NtpTimeSyncRepoScope.SyncRepoScopeBuilder {
    }
}
