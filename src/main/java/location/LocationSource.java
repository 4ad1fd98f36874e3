package location;

import com.google.common.base.Optional;
import com.zalrilix.android.location.UberLocation;

/**
 * Keeps the last device location, so it outlives the request that produced it: location requests
 * replay it first and store every new fix.
 */
public interface LocationSource {

    Optional<UberLocation> getLastLocation();

    void setLastLocation(UberLocation location);
}
