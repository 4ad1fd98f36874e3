/*
 * Checks a signed-out start in which the back end serves feature parameters, including the
 * migration flag and a client bucket probability of 1.0. The test subscribes to a boolean
 * parameter on the application's typed parameter source before any activity exists. It then
 * enables location, builds RootActivity and keeps feeding location fixes until a value arrives.
 * Finally it checks that the served value came through exactly once and that a fresh
 * RolloutPredicate reports the rollout as on.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import app.parameters.types.CachedParameterReader;
import app.renlarix.RolloutPredicate;
import backend.FreightBackend;

import com.squareup.picasso.Picasso;
import com.uber.parameters.models.BoolParameter;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import logging.Logger;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Signed out, the parameters fetch goes to the parameter serving service (protobuf): the parameter the back end
 * serves reaches the app's typed parameter source once the device's location is known, and the sign-in's fetch
 * reads its rollout from it (a parameter made without a provider, read through the start's process-wide base).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SignedOutParameterFetchTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The parameters are registered before start() is called, unlike the accounts and jobs in
        // the other tests.
        backend.setParameter("freight_mobile", "sort_pill_tnkch8", true);
        backend.setParameter("xp_mobile", "get_mobile_parameters_grpc_migration_enabled", true);
        backend.setParameter("xp_mobile", "get_mobile_parameters_client_bucket_probability", 1.0);
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void servedParameterReachesTheParameterSourceSignedOut() throws Exception {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        // The application's component is cast to LanneRaListener to reach getTypedParameterSource.
        LanneRaListener component = (LanneRaListener) application.getFreightComponent();
        // Subscribing before the activity exists means the TestObserver records every value the
        // source emits from start-up on.
        TestObserver<Boolean> sortPill = component.getTypedParameterSource()
                .observeBool(BoolParameter.create2("freight_mobile", "sort_pill_tnkch8")).test();

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager location = shadowOf(application.getSystemService(LocationManager.class));
        // Location is switched off and the main looper drained before the providers and location
        // are switched on, so enabling happens as a separate step.
        location.setLocationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.setLocationEnabled(true);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // No account is added and no tokens are handed over, so the activity starts signed out.
        Robolectric.buildActivity(com.zalrilix.presidio.freight.root.RootActivity.class).setup();
        // Each round sends a fresh Dallas fix stamped with the current time, sleeps 100 ms and
        // advances one virtual second. It stops as soon as a value is recorded, or after 100
        // rounds.
        for (int i = 0; i < 100 && sortPill.values().isEmpty(); i++) {
            Location dallas = new Location(LocationManager.GPS_PROVIDER);
            dallas.setLatitude(32.80);
            dallas.setLongitude(-96.85);
            dallas.setAccuracy(10);
            dallas.setTime(System.currentTimeMillis());
            location.simulateLocation(dallas);
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A single-element list means exactly one emission, equal to true, not just that true
        // appeared.
        assertEquals(Collections.singletonList(true), sortPill.values());
        // The predicate is built new, with CachedParameterReader::new as its reader factory, so it
        // reads what the fetch stored rather than the observer above.
        assertTrue(new RolloutPredicate(CachedParameterReader::new).isRolledOut());
    }
}
