package fulfillmentwork;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationWorker;

import freight.location.storage.LocationCollector;
import realtime.CarrierEarningsData;

/**
 * WorkManager's worker factory for the app: makes the location upload worker with its store,
 * client and analytics. For any other worker it returns null, so WorkManager builds that one
 * itself.
 */
public class FulfillmentWorkerFactory extends WorkerFactory {

    private final LocationCollector locationCollector;
    private final FulfillmentClient<CarrierEarningsData> client;
    private final AnalyticsTracker analytics;

    public FulfillmentWorkerFactory(
            LocationCollector locationCollector,
            FulfillmentClient<CarrierEarningsData> client,
            AnalyticsTracker analytics) {
        this.locationCollector = locationCollector;
        this.client = client;
        this.analytics = analytics;
    }

    @Override
    public ListenableWorker createWorker(
            Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (UploadLocationWorker.class.getName().equals(workerClassName)) {
            return new UploadLocationWorker(appContext, workerParameters, locationCollector, client, analytics);
        }
        return null;
    }
}
