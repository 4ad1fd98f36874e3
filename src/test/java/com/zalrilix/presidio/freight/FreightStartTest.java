package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import auth.AuthState;
import backend.FreightBackend;

import com.squareup.picasso.Picasso;

import io.reactivex.plugins.RxJavaPlugins;
import logging.Logger;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The program's start as the manifest names it: FreightApplication, whose delegate builds the app
 * component and runs the start-up, signed out, with the back end on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FreightStartTest {

    private final FreightBackend backend = new FreightBackend();

    @Before
    public void setUp() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        System.clearProperty("freight.backend.url");
        // The start sets process-wide state (log sink, Rx scheduler hooks, WorkManager); later tests share this JVM.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void applicationStartsSignedOut() {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();

        FreightComponent component = application.getFreightComponent();
        assertNotNull(component);
        assertTrue(component.getLogOutManager().getState() instanceof AuthState.LoggedOut);
        assertNotNull(WorkManager.getInstance(application));
    }
}
