package location;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;

import logging.Logger;
import monitoring.LocationMonitoringKey;

/**
 * This class can be used to resolve a location state by starting the resolution of a
 * {@link ResolvableApiException} from the given activity.
 */
public class InAppResolver implements Resolver {
    private final ResolvableApiException client;

    public InAppResolver(ResolvableApiException client) {
        this.client = client;
    }

    @Override
    public boolean resolve(Activity activity) {
        try {
            // The activity's result callback receives this request code when the resolution
            // finishes.
            final int locationRequestCode = 123;
            client.startResolutionForResult(activity, locationRequestCode);
            return true;
        } catch (IntentSender.SendIntentException e) {
            Logger.forKey(LocationMonitoringKey.LOCATION_PROVIDER_IN_APP_RESOLUTION_ERROR)
                        .report(e, "ProviderStateInAppResolver failed");
            return false;
        }
    }
}
