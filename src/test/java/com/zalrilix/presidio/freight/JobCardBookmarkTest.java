package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;

import android.view.View;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A job card in Find shows its bookmark; tapping it saves the job and tapping again unsaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobCardBookmarkTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void theCardsBookmarkSavesAndUnsavesTheJob() throws Exception {
        String job = "0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0007";
        backend.addAccount("driver", "secret", "Bo", "Lee");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        StandinCarrier.launch("driver");
        awaitTrue(() -> bookmark() != null);
        bookmark().performClick();
        awaitTrue(() -> backend.isSaved("driver", job) && bookmark() != null);
        bookmark().performClick();
        awaitTrue(() -> !backend.isSaved("driver", job) && bookmark() != null);
    }

    private static View bookmark() {
        return find(StandinCarrier.window, view -> view.getId() == R.id.bookmark_icon && view.isShown());
    }
}
