/*
 * Registers a push token with the notifier service when a broadcast carries it in the "new_token"
 * extra. handleReceive first copies dependencies into fields and stops if any are missing or the
 * on-new-token flag is off. When the token400FixV1 flag is on and an auth provider exists, it
 * waits for the first auth state and continues only if the user is logged in. Otherwise it sends
 * the request at once. The reply arrives on the io scheduler, updates the registration store and
 * tells the listener whether the token is registered. loadDependencies must run first because
 * every later step reads the fields it sets.
 */
package com.zalrilix.presidio.albelix.core;

import android.content.Context;
import android.content.Intent;

import realtime.ApiResult;
import realtime.CarrierEarningsData;
import auth.AuthState;
import auth.AuthenticationProvider;
import components.ComponentEntryPoint;
import components.ComponentLocator;
import app.experiment2.CachedExperiments;
import util.StringUtils;
import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenErrors;
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenRequest;
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenResponse;
import com.uber.model.core.generated.rtapi.services.notifier.DeviceToken;
import com.uber.model.core.generated.rtapi.services.notifier.DeviceTokenType;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.push_notification.model.trace.PushParameters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Broadcast receiver that listens for new tokens and registers them with the
 * real-time notifier
 */
public final class PushRegistrationNewTokenReceiver
        extends MonitoredBroadcastReceiver {
    private NotifierClient<CarrierEarningsData> notifierClient;
    private PushRegistrationStore registrationStore;
    private PushNotificationListener listener;
    private String appVersion;
    private AuthenticationProvider authProvider;
    private PushParameters pushParameters;
    /**
     * Set only when the bad-request logging flag is on and an analytics tracker is supplied, so it
     * may be null.
     */
    private PushRegistrationErrorReporter badRequestLogger;
    /**
     * Called when the BroadcastReceiver is receiving an Intent broadcast.
     */
    @Override
    public void handleReceive(Context context, Intent intent) {
        // Later steps read fields that only a successful load assigns.
        if (!loadDependencies(context)) {
            return;
        }

        final String newToken = intent.getStringExtra("new_token");
        // If we didn't get a registration ID, there is nothing to do here.
        if (StringUtils.isEmpty(newToken)) {
            return;
        }
        // The gated path takes only the first emitted auth state and drops the token unless that
        // state is LoggedIn. If the stream emits nothing, no request is sent. Without an auth
        // provider, without parameters, or with the flag off, the token is sent without any auth
        // check.
        if (authProvider != null && pushParameters != null && pushParameters.token400FixV1()
                .getCachedValue()) {
            authProvider.stateStream().firstElement()
                    .filter((Predicate<AuthState>) PushRegistrationNewTokenReceiver::isAuthenticated)
                    .subscribe((Consumer<AuthState>) authState -> registerTokenOnAuth(newToken, authState));
        } else {
            createStackTraceException(newToken);
        }
    }

    /**
     * True only for the LoggedIn subtype. Any other state, including null, gives false.
     */
    private static boolean isAuthenticated(AuthState authState) throws Exception {
        return authState instanceof AuthState.LoggedIn;
    }

    /**
     * Runs only after the auth filter passes. The auth state is not used further, and the token
     * takes the same request path as the ungated branch.
     */
    private void registerTokenOnAuth(final String newToken, AuthState authState)
            throws Exception {
        createStackTraceException(newToken);
    }

    /**
     * Returns true if loaded correctly
     */
    private boolean loadDependencies(Context context) {
        // Only the notifier client and the store are required here. The listener and app version
        // may still be null, which is why the response handler guards both.
        Dependencies dependencies = ComponentLocator.locate(context, Dependencies.class);
        if (dependencies == null
                || dependencies.getNotifierClient() == null
                || dependencies.getRegistrationStore() == null) {
            return false;
        }
        // Built before the flag check because the flag is read from these parameters.
        pushParameters = PushParameters.create(dependencies.getPushConfig().getUserContext());

        // With this flag off nothing is sent, and the client, store and listener fields are left
        // unassigned for this receive.
        if (!pushParameters.enablePushTokenRegistrationOnNewToken().getCachedValue().booleanValue()) {
            return false;
        }
        notifierClient = dependencies.getNotifierClient();
        registrationStore = dependencies.getRegistrationStore();
        listener = dependencies.getListener();
        appVersion = dependencies.getAppVersion();
        // getAuthProvider and getAnalyticsTracker default to null, so both stay optional here.
        authProvider = dependencies.getAuthProvider();
        if (pushParameters.pushKeysLogBadRequests().getCachedValue().booleanValue()) {
            AnalyticsTracker analytics = dependencies.getAnalyticsTracker();
            if (analytics != null) {
                badRequestLogger = new PushRegistrationErrorReporter(analytics);
            }
        }
        return true;
    }

    /**
     * Sends a create-device-token request of type GCM for the token. It returns silently when no
     * notifier client was loaded.
     */
    private void createStackTraceException(final String newToken) {
        if (notifierClient == null) {
            return;
        }

        CreateDeviceTokenRequest request =
                CreateDeviceTokenRequest
                        .builder()
                        .deviceToken(DeviceToken.wrap(newToken))
                        .deviceTokenType(DeviceTokenType.GCM)
                        .build();
        // Captured on the receiving thread before the call. The reply handler takes a second
        // description when the reply arrives, so both are logged together.
        final String authInfo = describeReceiverThread();
        // Both subscription and observation use the io scheduler, so onRegistrationResponse runs
        // off the main thread.
        notifierClient
                .createDeviceToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<ApiResult<CreateDeviceTokenResponse, CreateDeviceTokenErrors>>)
                        response -> PushRegistrationNewTokenReceiver.this.onRegistrationResponse(authInfo, newToken, response));
    }

    /**
     * Each reply has one of three outcomes. Data with success true stores the token and app
     * version, then reports the token as registered. Data with success false only reports it as
     * unregistered. A reply with no data clears every stored key and also reports it as
     * unregistered.
     */
    private void onRegistrationResponse(String authInfo, final String newToken, ApiResult response) throws Exception {
        final CreateDeviceTokenResponse successResponse;

        // The reporter is called for every reply, including successful ones; what it records is
        // decided inside the reporter.
        if (badRequestLogger != null && pushParameters != null
                && pushParameters.pushKeysLogBadRequests().getCachedValue()) {
            badRequestLogger.reportRegistrationError("PushRegistrationNewTokenReceiver",
                    authInfo, describeReceiverThread(), response);
        }

        if ((successResponse = (CreateDeviceTokenResponse) response.data()) != null) {
            if (successResponse.success()) {
                // Mark the token as registered with the notifier
                if (registrationStore != null) {
                    registrationStore.setRegistrationId(newToken);
                    // A null app version is stored as an empty string.
                    registrationStore.markRegistered(appVersion == null ? "" : appVersion);
                }
                if (listener != null) {
                    listener.onTokenRegistered();
                }
                return;
            }
        } else {
            // No response data, so clear the stored registration.
            if (registrationStore != null) {
                registrationStore.clearAll();
            }
        }
        if (listener != null) {
            listener.onTokenUnregistered();
        }
    }

    /**
     * Describes the auth state for error logging. It returns the logged-in user's uuid, a fixed
     * text when the user is logged out or there is no auth provider, and an empty string when
     * bad-request logging is off.
     */
    private String describeReceiverThread() {
        if (pushParameters != null
                && pushParameters.pushKeysLogBadRequests().getCachedValue()) {
            if (authProvider != null) {
                AuthState authState = authProvider.getState();
                if (authState instanceof AuthState.LoggedIn) {
                    return ((AuthState.LoggedIn) authState).getUuid().get();
                }
                return "authState logged out";
            }
            return "authProvider null";
        }
        return "";
    }


    /**
     * Located through ComponentLocator in loadDependencies. The notifier client and registration
     * store must be non-null, while the other members may be absent.
     */
    public interface Dependencies extends ComponentEntryPoint {
        CachedExperiments getPushConfig();
        NotifierClient<CarrierEarningsData> getNotifierClient();
        PushNotificationListener getListener();
        PushRegistrationStore getRegistrationStore();
        String getAppVersion();

        default AuthenticationProvider getAuthProvider() {
            return null;
        }

        default AnalyticsTracker getAnalyticsTracker() {
            return null;
        }

    }
}
