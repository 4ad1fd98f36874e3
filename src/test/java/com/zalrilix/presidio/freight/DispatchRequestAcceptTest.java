package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver takes the job its dispatcher offers it: the message drawer's "Review load" accepts the dispatch, and the
 * offer's details, reloaded, are the job booked for the driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DispatchRequestAcceptTest {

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
    public void reviewLoadBooksTheOfferedJob() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addJob("5d2c7e11-9999-4a0b-8c3d-2f5e00000019", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        String offer = backend.addOffer("boss", "5d2c7e11-9999-4a0b-8c3d-2f5e00000019", 60);
        backend.addDispatchRequest("ana", offer, "New load from Bo", "Bo Lane offers you a load", "Review load");
        StandinCarrier.launch("ana");
        awaitTrue(() -> shown("New load from Bo") != null);
        tap("Review load");
        // Accepted, the offer is decided; its details now show the booked job's first step.
        awaitTrue(() -> shown("Head to pickup") != null && shown("Something went wrong") == null);
    }
}
