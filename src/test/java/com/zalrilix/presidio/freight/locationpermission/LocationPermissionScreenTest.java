/*
 * Builds the location permission screen inside a Robolectric-hosted RibActivity and clicks its
 * call-to-action button twice. HostActivity wires the screen's scope with test doubles:
 * Permissions answers from the static fineLocationHeld flag and records each requested permission
 * set in requested, and the settings listener bumps highAccuracy. The location stream comes from
 * the freight location factory, fed with a provider that emits a single high-accuracy state and
 * with experiments and parameters that resolve every lookup to null. The doubles reach the test
 * only through static fields, so the test resets all three before building the activity and idles
 * the main looper after each click before asserting.
 */
package com.zalrilix.presidio.freight.locationpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;

import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.presidio.freight.location.FreightLocationModule;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.location.FreightLocationStreamFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import location.LocationMode2;
import location.LocationState2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import permission.PermissionOptions;
import permission.PermissionParameters2;
import permission.PermissionRequest;
import permission.PermissionRequestConfig;
import permission.PermissionRequestResult;
import permission.PermissionRequester;
import permission.PermissionResult;

import static org.robolectric.Shadows.shadowOf;

/**
 * The location permission screen: its button asks for location when fine location is missing,
 * and once it is held, a high-accuracy location setting lets the screen's listener go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationPermissionScreenTest {

    /**
     * Static because permissionManager() creates a new Permissions on every call, and each
     * instance must see the same answer; the test flips it between the two clicks.
     */
    static boolean fineLocationHeld;
    /**
     * Each entry is one permission set passed to a void request overload, so its size counts the
     * requests the screen made.
     */
    static final List<Set<String>> requested = new ArrayList<>();
    /**
     * Counts how many times the screen invoked its settings listener.
     */
    static int highAccuracy;

    /** Answers from the flag above and records what the screen asks for. */
    static final class Permissions implements PermissionRequester {
        /**
         * Every permission gets the same answer whatever its name, so holding fine location here
         * means holding all of them.
         */
        @Override public boolean hasPermission(Context context, String permission) {
            return fineLocationHeld;
        }
        /**
         * The result-returning overloads record nothing, so a request made through them would not
         * show up in requested.
         */
        @Override public PermissionRequestResult requestPermissions(String name, Activity activity, int code,
                PermissionParameters2 parameters, String permission) { return null; }
        @Override public PermissionRequestResult requestPermissions(String name, Activity activity, int code,
                PermissionParameters2 parameters, Set<String> permissions) { return null; }
        @Override public PermissionRequestResult requestPermissions(String name, Activity activity, int code,
                PermissionRequestConfig config, Set<String> permissions) { return null; }
        /**
         * The callback is never invoked, so the screen never receives a grant result; the test
         * stands in for the grant by flipping the flag and clicking again.
         */
        @Override public void requestPermissions(String name, Activity activity, int code,
                PermissionRequest callback, Set<String> permissions) { requested.add(permissions); }
        @Override public void requestPermissionsWithOptions(String name, Activity activity, int code,
                PermissionOptions options, Set<String> permissions) { requested.add(permissions); }
        /**
         * The tagged variant drops the request without recording it.
         */
        @Override public void requestPermissionWithTag(String tag, Activity activity, int code,
                PermissionRequest callback, String... permissions) {}
        @Override public void onRequestPermissionsResult(Activity activity, int code, String[] permissions,
                int[] grantResults) {}
        @Override public void addListener(PermissionRequester.PermissionListener listener) {}
        @Override public void removeListener(PermissionRequester.PermissionListener listener) {}
        @Override public void clearRequest(Activity activity, int code) {}
    }

    public static class HostActivity extends RibActivity {
        LocationPermissionRouter screen;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // Android needs the theme set before views are inflated, so it comes ahead of
            // super.onCreate.
            setTheme(R.style.Theme_Freight_Redesign);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewRouter<?, ?> createRouter(ViewGroup parent) {
            // Captured here because inside the anonymous component below, this would refer to the
            // component rather than the activity.
            RibActivity activity = this;
            // The router is kept in screen so the test can reach the screen's view once setup has
            // run.
            screen = new LocationPermissionScopeImpl(new LocationPermissionScopeImpl.ParentComponent() {
                @Override public AnalyticsTracker analytics() { return tracker(); }
                @Override public RibActivity activity() { return activity; }
                @Override public FreightLocationStream locationComponent() { return locationStream(); }
                @Override public PermissionRequester permissionManager() { return new Permissions(); }
                // Each call returns a fresh lambda, but all of them increment the one static
                // counter.
                @Override public LocationPermissionInteractor.Listener settingsListener() { return () -> highAccuracy++; }
                @Override public ViewGroup viewGroup() { return parent; }
            }).router();
            return screen;
        }
    }

    @Test
    public void buttonAsksForLocationThenGoesOnOnceFineLocationIsHeld() {
        // The statics outlive a single test, so they are reset before the activity is built and
        // can read them.
        fineLocationHeld = false;
        requested.clear();
        highAccuracy = 0;
        // setup() runs the activity through create, start and resume, so createRouter has run and
        // screen is set by the next line.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        android.view.View button = activity.screen.getView().findViewById(R.id.location_permission_button_cta);

        button.performClick();
        // Runs work the click posted to the main looper, so its effects are visible to the
        // assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requested.size());
        assertTrue(requested.get(0).contains("android.permission.ACCESS_FINE_LOCATION"));
        // With fine location missing, the expected outcome is one request and no listener call.
        assertEquals(0, highAccuracy);

        fineLocationHeld = true;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one: with the flag now true the test expects no second request, and instead the
        // listener fires once, since the stream reports HIGH_ACCURACY.
        assertEquals(1, requested.size());
        assertEquals(1, highAccuracy);
    }

    /**
     * Only the location-state provider carries data; the other sources are Observable.never() or
     * null, so the stream's state comes from that single high-accuracy emission.
     */
    static FreightLocationStream locationStream() {
        CachedExperiments experiments = new CachedExperiments(experiment -> null, parameters());
        return FreightLocationStreamFactory.proxyProvideFreightLocationStream(new FreightLocationModule(),
                Observable.never(), null, null,
                () -> Observable.just(LocationState2.create(LocationMode2.HIGH_ACCURACY)), experiments);
    }

    /**
     * Every namespace and key resolves to null, values are held in memory, the observer does
     * nothing, and the access-flow collector has an empty listener set.
     */
    static CachedParameterProvider parameters() {
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    /**
     * A tracker whose source discards every event, hands the relay back unchanged from observe and
     * reports itself enabled.
     */
    static AnalyticsTracker tracker() {
        return new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
            @Override public void track(AnalyticsEvent event) {}
            @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
            @Override public boolean isEnabled() { return true; }
        });
    }
}
