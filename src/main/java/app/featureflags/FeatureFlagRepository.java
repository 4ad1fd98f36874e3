/*
 * Declares flag access: an asynchronous map of flag values per job, plus a synchronous isEnabled
 * check.
 */
package app.featureflags;

import io.reactivex.Single;

import java.util.Map;
import java.util.Set;

public interface FeatureFlagRepository {
    Single<Map<String, Boolean>> fetchFlags(String jobUuid, int version, Set<String> flags, String shipperUuid);
    boolean isEnabled(String jobUuid);
}
