package crashreports;

import com.google.common.base.Optional;

import io.reactivex.Observable;

/**
 * The report of the signed-in user's uuid (absent while signed out); when not enabled it reports
 * nothing.
 */
public final class UserUuidReport extends LogReport<Optional<String>> {

    private final Observable<Optional<String>> userUuid;
    private final boolean enabled;

    public UserUuidReport(Observable<Optional<String>> userUuid, boolean enabled) {
        this.userUuid = userUuid;
        this.enabled = enabled;
    }
}
