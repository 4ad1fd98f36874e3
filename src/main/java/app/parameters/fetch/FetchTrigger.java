/*
 * A value object describing one parameter fetch trigger, built through its Builder and read by the
 * fetch code. getAuthMode derives authentication from the stored AuthState, and
 * getAnalyticsTrigger folds the trigger types into the analytics enum. The shared NONE instance
 * marks that no fetch has happened, and TriggerFilter compares against it by identity.
 */
package app.parameters.fetch;

import com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchTrigger;
import com.zalrilix.android.location.UberLatLng;

import auth.AuthMode;

/**
 * What caused a parameter fetch, with the time, location, auth state and fetch status it was
 * made under. NONE stands for "no fetch yet".
 */
public final class FetchTrigger {

    public enum TriggerType {
        APP_BOOTSTRAP,
        FOREGROUND,
        BACKGROUND,
        LOCATION_CHANGE,
        LOGIN_STATE_CHANGE,
        ADHOC,
        FETCH_STATUS_STREAM_RETRY,
        NONE
    }

    /**
     * Built with only a type, so its time is 0 and its location, auth state and status are null. A
     * separately built trigger of type NONE is a different object and fails an identity check
     * against this one.
     */
    public static final FetchTrigger NONE = builder().triggerType(TriggerType.NONE).build();

    private final long time;
    private final TriggerType triggerType;
    private final UberLatLng location;
    private final AuthState authState;
    /**
     * Only stored and printed by toString; no getter exposes it.
     */
    private final String fetchStatus;

    private FetchTrigger(Builder builder) {
        this.time = builder.time;
        this.triggerType = builder.triggerType;
        this.location = builder.location;
        this.authState = builder.authState;
        this.fetchStatus = builder.fetchStatus;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getTime() {
        return time;
    }

    public TriggerType getType() {
        return triggerType;
    }

    public UberLatLng getLocation() {
        return location;
    }

    public AuthState getAuthState() {
        return authState;
    }

    /**
     * A trigger carries no session of its own; the fetcher then makes one up.
     */
    public String getSessionId() {
        return null;
    }

    /**
     * Unauthenticated when no auth state is known or it holds no token.
     */
    public AuthMode getAuthMode() {
        // For example, an AuthState holding a present token gives AUTHENTICATED, while a null auth
        // state or one with an absent token gives UNAUTHENTICATED.
        return authState != null && authState.getToken().isPresent() ? AuthMode.AUTHENTICATED : AuthMode.UNAUTHENTICATED;
    }

    /**
     * The trigger as the analytics events name it; a login state change is AUTH.
     */
    public ParametersFetchTrigger getAnalyticsTrigger() {
        // APP_BOOTSTRAP, BACKGROUND and NONE have no case of their own and fall through to
        // APP_LAUNCH. A trigger built without a type has a null triggerType, and switching on it
        // throws NullPointerException.
        switch (triggerType) {
            case FOREGROUND:
                return ParametersFetchTrigger.FOREGROUND;
            case LOCATION_CHANGE:
                return ParametersFetchTrigger.LOCATION;
            case LOGIN_STATE_CHANGE:
                return ParametersFetchTrigger.AUTH;
            case FETCH_STATUS_STREAM_RETRY:
                return ParametersFetchTrigger.FETCH_STATUS_STREAM_RETRY;
            case ADHOC:
                return ParametersFetchTrigger.ADHOC;
            default:
                return ParametersFetchTrigger.APP_LAUNCH;
        }
    }

    @Override
    public String toString() {
        // The auth state prints through AuthState.toString, which shows only whether a token is
        // present, never the token itself.
        return "FetchTrigger{type=" + triggerType + ", time=" + time + ", location=" + location
                + ", authState=" + authState + ", fetchStatus=" + fetchStatus + "}";
    }

    /**
     * Unset parts stay at their defaults, time 0 and null for the rest; build() accepts any
     * combination.
     */
    public static final class Builder {
        private long time;
        private TriggerType triggerType;
        private UberLatLng location;
        private AuthState authState;
        private String fetchStatus;

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        public Builder triggerType(TriggerType triggerType) {
            this.triggerType = triggerType;
            return this;
        }

        public Builder location(UberLatLng location) {
            this.location = location;
            return this;
        }

        public Builder authState(AuthState authState) {
            this.authState = authState;
            return this;
        }

        public Builder fetchStatus(String fetchStatus) {
            this.fetchStatus = fetchStatus;
            return this;
        }

        public FetchTrigger build() {
            return new FetchTrigger(this);
        }
    }
}
