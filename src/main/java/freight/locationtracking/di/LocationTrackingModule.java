/*
 * Builds the location-tracking objects that the factories in this package hand to dependency
 * injection: the upload coordinator and upload task, the file-backed location queue with its JSON
 * converter, the location collector, the tracking stream and the lifecycle listener. The instance
 * methods need a module object that the factories pass in, while the static ones are called
 * directly on the class. The stream implementation is exposed both as LocationTrackingStream and
 * as QueueObserver through two methods that return their argument unchanged.
 */
package freight.locationtracking.di;

import android.app.Application;

import lifecycle.AppLifecycleProvider;
import realtime.CarrierEarningsData;
import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;
import app.lifecycle.callbacks.LifecycleCallbacks;
import logging.Logger;
import com.squareup.tape2.ObjectQueue;
import com.squareup.tape2.QueueFile;
import permissions.PermissionStream;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLifecycleListener;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationCoordinator;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import freight.location.storage.LocationCollector;
import freight.location.storage.LocationStorage;
import freight.monitoring.FreightEvent;
import freight.parameters.FreightParameters;
import locationqueue.LocationTrackingStream;
import locationqueue.LocationTrackingStreamImpl;
import locationqueue.QueueObserver;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Used for registering objects associated with the Location Tracking feature.
 */
public final class LocationTrackingModule {
    /**
     * Hands its eight arguments to the UploadLocationCoordinator constructor in the same order,
     * adding no defaults or checks.
     */
    UploadLocationCoordinator newUploadTask(FulfillmentClient<CarrierEarningsData> client,
                                                           PermissionStream config,
                                                           AppLifecycleProvider appLifecycle,
                                                           LocationTrackingStream locationStream,
                                                           CachedExperiments experimentCache,
                                                           LogOutManager logOutManager,
                                                           LocationCollector pipeline,
                                                           AnalyticsTracker tracker) {
        return new UploadLocationCoordinator(client, config, appLifecycle, locationStream, experimentCache, logOutManager, pipeline, tracker);
    }

    UploadLocationTask newLocationUploader(Application context, FreightParameters parameters,
                                           LocationWorkListener workListener,
                                           AnalyticsTracker tracker) {
        return new UploadLocationTask(context, parameters, workListener, tracker);
    }

    /**
     * Stores one JSON record per location in the file gps-location-store under the app's files
     * directory, with UberLocationConverter doing the encoding.
     */
    Optional<ObjectQueue<UberLocation>> createLocationQueue(Application context, Gson gson) {
        try {
            // Open the Tape location queue; if that fails, the store file is deleted and absent() is returned.
            return Optional.of(ObjectQueue.create(
                    new QueueFile.Builder(
                            new File(context.getFilesDir().getPath(),
                                    "gps-location-store")).build(),
                    new UberLocationConverter(gson)));
        } catch (IOException e) {
            // Any IOException from building the QueueFile or the ObjectQueue lands here, and the
            // error is logged before the file is deleted.
            Logger.monitor(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).error(e, "Unable to instantiate Tape location queue");
            // Rebuilds the same path as the try block so the delete targets the file that failed;
            // delete() returns false rather than throwing when removal fails.
            final boolean deleted = new File(context.getFilesDir().getPath(), "gps-location-store").delete();
            Logger.monitor(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).error(e, "Corrupt file got deleted: %b", deleted);
            return Optional.absent();
        }
    }

    LocationCollector newLocationPipeline(CachedExperiments experimentCache, FreightLocationStream locationStream,
                                                           Optional<ObjectQueue<UberLocation>> locationQueue,
                                                           LocationStorage locationStorage) {
        // Each call creates a new single-thread executor and wraps it as an RxJava scheduler, so
        // work placed on that scheduler runs one task at a time on a thread of its own.
        return new LocationCollector(experimentCache, locationStream, locationQueue, locationStorage, Schedulers.from(Executors.newSingleThreadExecutor()));
    }

    static LocationTrackingStreamImpl newQueue(FreightParameters parameters) {
        return new LocationTrackingStreamImpl(parameters);
    }

    /**
     * Returns the upload listener typed as LifecycleCallbacks, so it is injected through that
     * interface rather than as UploadLifecycleListener.
     */
    static LifecycleCallbacks newUploadListener(UploadLocationCoordinator task,
                                                                LocationCollector pipeline,
                                                                AnalyticsTracker tracker) {
        return new UploadLifecycleListener(task, pipeline, tracker);
    }

    /**
     * Returns its argument unchanged to bind the implementation to LocationTrackingStream. Whether
     * this and bindQueueObserver share one object depends on the LocationTrackingStreamImpl
     * provider that each factory is given.
     */
    static LocationTrackingStream bindQueue(LocationTrackingStreamImpl queue) {
        return queue;
    }

    static QueueObserver bindQueueObserver(LocationTrackingStreamImpl queue) {
        return queue;
    }

    /**
     * Converts between UberLocation and UTF-8 JSON bytes with the injected Gson, which is how Tape
     * encodes and decodes each queue entry.
     */
    private static class UberLocationConverter implements ObjectQueue.Converter<UberLocation> {
        private final Gson serializer;

        public UberLocationConverter(Gson serializer) {
            this.serializer = serializer;
        }

        @Override
        public UberLocation from(byte[] data) {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(data),
                    StandardCharsets.UTF_8));
            // Gson reads the whole entry as one UberLocation, and malformed JSON makes Gson throw
            // a runtime exception.
            return serializer.fromJson(reader, UberLocation.class);
        }

        @Override
        public void toStream(UberLocation location, OutputStream sink) throws IOException {
            Writer writer = new OutputStreamWriter(sink, StandardCharsets.UTF_8);
            serializer.toJson(location, writer);
            // OutputStreamWriter buffers characters, so flush pushes them into the sink before
            // Tape uses the bytes. The writer is not closed, which leaves the sink open for Tape.
            writer.flush();
        }
    }
}
