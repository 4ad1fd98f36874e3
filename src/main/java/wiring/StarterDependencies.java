package wiring;

import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.parameters.fetch.FetchStatusStream;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.Collection;

import okhttp3.OkHttpClient;
import optionaltracking.OptionalTracking;
import sources.Plugin;

/**
 * What application startup (FreightAppDelegate.configureApp) reads from the app component.
 */
public interface StarterDependencies {

    CachedExperiments cachedExperiments();

    /** Where the phone number library reads its metadata from. */
    MetadataLoader phoneNumberSource();

    /** The analytics plugins registered at start. */
    Collection<Plugin<?>> analyticsConfig();

    /** The HTTP client images are downloaded with. */
    OkHttpClient imageNetworkClient();

    /** The app's build and device facts. */
    AppInfo coreContext();

    OptionalTracking.Config trackingConfig();

    OptionalTracking.EventSink trackingEventSink();

    AnalyticsSessionTracker analyticsSessionTracker();

    /** The tasks run once at launch. */
    Runnable launchTasks();

    /** The parameter fetch that crash recovery watches. */
    FetchStatusStream crashRecoveryDependencies();

    /** Ties the analytics session to the app. */
    interface AnalyticsSessionTracker {
        void attach(AnalyticsTracker analytics, AppInfo appInfo);
    }
}
