/*
 * Builds the carousel's object graph on demand, and router() is the entry point: asking for the
 * router constructs the view, interactor and presenter along with everything they need. Each built
 * object lives in a volatile field that starts as UninitializedSentinel.INSTANCE and is filled
 * once under the instance lock, so later calls return the same object. Factory work goes to the
 * module held in builder, while plain inputs are fetched from the parent on every call. Several
 * objects are shared: the interactor, presenter, plugin parent and item analytics all receive one
 * CarouselParameters, and the analytics reporter also serves as the presenter's listener.
 */
package com.uber.display_messaging.surface.carousel;

import android.view.ViewGroup;

import ads.tracking.AdTimeTracker;
import app.experiment2.CachedExperiments;
import app.imageresize.ImageResizeParameters;
import app.imageresize.UrlResolver;
import app.messaging.events.MessageCarouselAnalyticsStream;
import app.parameters2.ParameterProvider;
import app.plugin.factory.FeatureGate;
import com.google.common.base.Optional;
import com.uber.adssdk.instrumentation.AdEventStream;
import com.uber.display_messaging.ListMeta;
import com.uber.display_messaging.MessagingParameter;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.SurfaceType;
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import sentinel.UninitializedSentinel;

public class LanneRaCarouselScopeImpl implements LanneRaCarouselScope {

    /**
     * The module whose factory methods create most of the cached objects; this scope creates it
     * and never replaces it.
     */
    private final LanneRaCarouselScope.LanneRaCarouselModule builder;
    /**
     * Supplies the external inputs; they are read on each call and never cached here.
     */
    private final LanneRaCarouselScope.LanneRaCarouselDependencies parent;
    /**
     * Each field below caches one built object. A field's name does not always match what it
     * holds: stateStream holds the CarouselAnalyticsReporter, and analyticsHolder holds the
     * CarouselParameters.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object presenter;
    private volatile Object unused;
    private volatile Object stateStream;
    private volatile Object actionHandler;
    private volatile Object viewModelHolder;
    private volatile Object dataProvider;
    private volatile Object listenerHolder;
    private volatile Object actionStream;
    private volatile Object actionObservable;
    private volatile Object analyticsHolder;
    private volatile Object analytics;
    private volatile Object impressionStream;
    private volatile Object carouselState;
    private volatile Object carouselView;
    private volatile Object impressionLogger;
    private volatile Object impressionTracker;

    /**
     * Every cache field must equal the sentinel before any getter runs, because a getter treats
     * any other value, null included, as already built. If a factory throws, its field stays at
     * the sentinel, and the next call tries again.
     */
    public LanneRaCarouselScopeImpl(LanneRaCarouselScope.LanneRaCarouselDependencies parent) {
        this.builder = new LanneRaCarouselScopeImpl.BuilderImpl();
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.presenter = UninitializedSentinel.INSTANCE;
        this.unused = UninitializedSentinel.INSTANCE;
        this.stateStream = UninitializedSentinel.INSTANCE;
        this.actionHandler = UninitializedSentinel.INSTANCE;
        this.viewModelHolder = UninitializedSentinel.INSTANCE;
        this.dataProvider = UninitializedSentinel.INSTANCE;
        this.listenerHolder = UninitializedSentinel.INSTANCE;
        this.actionStream = UninitializedSentinel.INSTANCE;
        this.actionObservable = UninitializedSentinel.INSTANCE;
        this.analyticsHolder = UninitializedSentinel.INSTANCE;
        this.analytics = UninitializedSentinel.INSTANCE;
        this.impressionStream = UninitializedSentinel.INSTANCE;
        this.carouselState = UninitializedSentinel.INSTANCE;
        this.carouselView = UninitializedSentinel.INSTANCE;
        this.impressionLogger = UninitializedSentinel.INSTANCE;
        this.impressionTracker = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    /**
     * The first call builds the whole graph; later calls return the same router.
     */
    @Override
    public LanneRaCarouselRouter router() {
        return this.getRouter();
    }

    /**
     * Uses double-checked locking: the unlocked read skips the lock once the router exists, and
     * the re-check inside stops two threads from each building one. Arguments are evaluated left
     * to right, so the view, and with it the presenter, exists before getInteractor runs and
     * reuses that presenter.
     */
    LanneRaCarouselRouter getRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new LanneRaCarouselRouter(this.getCarouselView(), this.getInteractor(), this.getPresenter());
                }
            }
        }

        return (LanneRaCarouselRouter) this.router;
    }

    /**
     * Receives the same presenter and CarouselParameters as the router and the view. Its action
     * observable is made from the ActionStream that the analytics reporter also holds, so both
     * sides share one stream instance.
     */
    CarouselInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new CarouselInteractor(this.getPresenter(), this.getCardCarouselPayload(), this.getActionObservable(), getServiceParameters(), this.getActionHandler(), this.getAnalyticsHolder());
                }
            }
        }

        return (CarouselInteractor) this.interactor;
    }

    /**
     * None of the presenter's inputs leads back to the view, interactor or router, so building it
     * never re-enters a getter that is still mid-construction. Nested getters take the same lock
     * again, which Java allows because intrinsic locks are reentrant.
     */
    LanneRaCarouselPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = new LanneRaCarouselPresenter(this.getEaterMessageStream(), this.getListenerHolder(), this.getTrackingCode(), this.getAdsReporterStream(), this.getDataProvider(), this.getAnalyticsHolder());
                }
            }
        }

        return (LanneRaCarouselPresenter) this.presenter;
    }

    /**
     * Building the CarouselAnalyticsReporter first forces the item analytics, the shared action
     * stream and the impression stream into existence. The surface, list and id values are
     * Optionals forwarded from the parent.
     */
    CarouselAnalyticsReporter getStateStream() {
        if (this.stateStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stateStream == UninitializedSentinel.INSTANCE) {
                    this.stateStream = new CarouselAnalyticsReporter(this.getPresidioAnalytics(), this.getCarouselState(), this.getSurfaceType(), this.getSurfaceName(), this.getListMeta(), this.getActionStreamHolder(), this.getSurfaceId(), this.getParentFactory(), this.getImpressionStream());
                }
            }
        }

        return (CarouselAnalyticsReporter) this.stateStream;
    }

    /**
     * The module builds this from the activity, the parent view group and the tracking label; only
     * the interactor uses it.
     */
    messageaction.MessageActionContext.MessageActionContextBuilder getActionHandler() {
        if (this.actionHandler == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionHandler == UninitializedSentinel.INSTANCE) {
                    this.actionHandler = this.builder.createPluginBuilder(getRibActivity(), getParentViewGroup(), getTrackingLabel());
                }
            }
        }

        return (messageaction.MessageActionContext.MessageActionContextBuilder) this.actionHandler;
    }

    /**
     * Gathers ten inputs, including the shared CarouselParameters and the UrlResolver, into the
     * parent object passed to the plugin factory in getDataProvider.
     */
    CarouselPluginFactory.CarouselPluginParent getViewModelHolder() {
        if (this.viewModelHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewModelHolder == UninitializedSentinel.INSTANCE) {
                    this.viewModelHolder = this.builder.createParentComponent(getPresidioAnalytics(), getTimeTrackingWorker(), getCachedParameters(), getAdsReporterStream(), getImageLoader(), getAnalyticsHolder(), getAppVariantListener(), getListMeta(), getSurfaceName(), getImpressionTrackerHolder());
                }
            }
        }

        return (CarouselPluginFactory.CarouselPluginParent) this.viewModelHolder;
    }

    /**
     * Despite the field name, this caches the CarouselPluginFactory, made from the experiments,
     * the feature gate, the plugin parent above and the parent's item bindings.
     */
    CarouselPluginFactory getDataProvider() {
        if (this.dataProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.dataProvider == UninitializedSentinel.INSTANCE) {
                    this.dataProvider = this.builder.createCarouselPlugin(getCachedExperiments(), getPluginSettings(), this.getViewModelHolder(), getCarouselItemPluginFactories());
                }
            }
        }

        return (CarouselPluginFactory) this.dataProvider;
    }

    /**
     * Stores the very object held in stateStream rather than building a new one, so the
     * presenter's listener and the analytics reporter are a single instance.
     */
    LanneRaCarouselPresenter.CarouselListener getListenerHolder() {
        if (this.listenerHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listenerHolder == UninitializedSentinel.INSTANCE) {
                    this.listenerHolder = this.getStateStream();
                }
            }
        }

        return (LanneRaCarouselPresenter.CarouselListener) this.listenerHolder;
    }

    /**
     * There is one ActionStream per scope: the reporter gets it directly, and getActionObservable
     * derives the interactor's observable from it.
     */
    ActionStream getActionStreamHolder() {
        if (this.actionStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionStream == UninitializedSentinel.INSTANCE) {
                    this.actionStream = this.builder.createActionStream();
                }
            }
        }

        return (ActionStream) this.actionStream;
    }

    /**
     * Derived from the cached ActionStream, so repeated calls never create a second stream.
     */
    Observable<Action> getActionObservable() {
        if (this.actionObservable == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionObservable == UninitializedSentinel.INSTANCE) {
                    this.actionObservable = this.builder.getActions(this.getActionStreamHolder());
                }
            }
        }

        return (Observable) this.actionObservable;
    }

    /**
     * One CarouselParameters, built from the cached parameters, is shared by the interactor,
     * presenter, plugin parent and item analytics.
     */
    CarouselParameters getAnalyticsHolder() {
        if (this.analyticsHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analyticsHolder == UninitializedSentinel.INSTANCE) {
                    this.analyticsHolder = this.builder.createCarouselParameters(getCachedParameters());
                }
            }
        }

        return (CarouselParameters) this.analyticsHolder;
    }

    /**
     * Messaging parameters from the same ParameterProvider; only the item analytics in
     * getCarouselState consume them.
     */
    MessagingParameter getAnalytics() {
        if (this.analytics == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analytics == UninitializedSentinel.INSTANCE) {
                    this.analytics = this.builder.createLanneRaParameters(getCachedParameters());
                }
            }
        }

        return (MessagingParameter) this.analytics;
    }

    /**
     * Wraps the parent's analytics stream once; the reporter is its only consumer here.
     */
    MessageCarouselAnalyticsStream getImpressionStream() {
        if (this.impressionStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.impressionStream == UninitializedSentinel.INSTANCE) {
                    this.impressionStream = this.builder.createAnalyticsStream(getAnalyticsStream());
                }
            }
        }

        return (MessageCarouselAnalyticsStream) this.impressionStream;
    }

    /**
     * Despite the field name, this caches the CarouselItemAnalytics, built from both parameter
     * objects, the analytics tracker and the activity; the reporter consumes it.
     */
    CarouselItemAnalytics getCarouselState() {
        if (this.carouselState == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carouselState == UninitializedSentinel.INSTANCE) {
                    this.carouselState = this.builder.createCarouselInteractor(this.getAnalyticsHolder(), this.getAnalytics(), getPresidioAnalytics(), getRibActivity());
                }
            }
        }

        return (CarouselItemAnalytics) this.carouselState;
    }

    /**
     * Calls getPresenter, so asking for the view alone also builds the presenter and all of its
     * dependencies.
     */
    LanneRaCarouselView getCarouselView() {
        if (this.carouselView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carouselView == UninitializedSentinel.INSTANCE) {
                    this.carouselView = this.builder.createCarouselView(getParentViewGroup(), this.getPresenter());
                }
            }
        }

        return (LanneRaCarouselView) this.carouselView;
    }

    /**
     * Image resize settings read from the cached parameters; they feed only the UrlResolver below.
     */
    ImageResizeParameters getImpressionLoggerHolder() {
        if (this.impressionLogger == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.impressionLogger == UninitializedSentinel.INSTANCE) {
                    this.impressionLogger = this.builder.createImageResizeParameters(getCachedParameters());
                }
            }
        }

        return (ImageResizeParameters) this.impressionLogger;
    }

    /**
     * Made from the cached resize parameters, so both objects are built together the first time
     * getViewModelHolder runs.
     */
    UrlResolver getImpressionTrackerHolder() {
        if (this.impressionTracker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.impressionTracker == UninitializedSentinel.INSTANCE) {
                    this.impressionTracker = this.builder.createImageResizerUrlFactory(this.getImpressionLoggerHolder());
                }
            }
        }

        return (UrlResolver) this.impressionTracker;
    }

    /**
     * The pass-throughs from here down are not cached: each call asks the parent again and returns
     * whatever the parent gives at that moment.
     */
    ViewGroup getParentViewGroup() {
        return this.parent.getParentViewGroup();
    }

    Optional<AdTimeTracker> getTimeTrackingWorker() {
        return this.parent.getTimeTrackingWorker();
    }

    /**
     * Forwards to the parent's adsReporterStream; both the presenter and the plugin parent read
     * it.
     */
    Optional<AdEventStream> getAdsReporterStream() {
        return this.parent.adsReporterStream();
    }

    Optional<ListMeta> getListMeta() {
        return this.parent.listMeta();
    }

    Optional<SurfaceType> getSurfaceType() {
        return this.parent.getSurfaceType();
    }

    Optional<OrderUuid> getSurfaceId() {
        return this.parent.getSurfaceId();
    }

    Optional<String> getTrackingCode() {
        return this.parent.getTrackingCode();
    }

    Optional<String> getSurfaceName() {
        return this.parent.getSurfaceName();
    }

    Optional<String> getTrackingLabel() {
        return this.parent.getTrackingLabel();
    }

    messageaction.MessageActionProvider getServiceParameters() {
        return this.parent.getServiceParameters();
    }

    analyticsstream.AnalyticsStream getAnalyticsStream() {
        return this.parent.getAnalyticsStream();
    }

    com.uber.display_messaging.surface.carousel.FlagProvider getAppVariantListener() {
        return this.parent.getAppVariantListener();
    }

    ItemBindingsProvider getCarouselItemPluginFactories() {
        return this.parent.getCarouselItemPluginFactories();
    }

    CarouselItemListener getParentFactory() {
        return this.parent.getParentFactory();
    }

    imageloader.DisplayMessagingImageLoader getImageLoader() {
        return this.parent.getImageLoader();
    }

    CardCarouselPayload getCardCarouselPayload() {
        return this.parent.getCardCarouselPayload();
    }

    /**
     * Read by the three parameter factories, and passed unchanged to the plugin parent.
     */
    ParameterProvider getCachedParameters() {
        return this.parent.getCachedParameters();
    }

    /**
     * Read by the action handler and the item analytics.
     */
    RibActivity getRibActivity() {
        return this.parent.ribActivity();
    }

    AnalyticsTracker getPresidioAnalytics() {
        return this.parent.getPresidioAnalytics();
    }

    CachedExperiments getCachedExperiments() {
        return this.parent.getCachedExperiments();
    }

    FeatureGate getPluginSettings() {
        return this.parent.getPluginSettings();
    }

    Observable<age.ActivityLifecycleEvent> getEaterMessageStream() {
        return this.parent.getEaterMessageStream();
    }

    /**
     * A concrete subclass, so the constructor can instantiate the module; the factory methods
     * called on builder come from LanneRaCarouselModule.
     */
    private static class BuilderImpl extends LanneRaCarouselScope.LanneRaCarouselModule {
    }
}
