/*
 * Runs an OAuth token exchange as background work. Enqueuer.enqueue logs an event and submits a
 * one-time request carrying the client id as input data. WorkManager then constructs the worker,
 * which reads that id and pulls its collaborators from WorkerDependencyProvider. createWork checks
 * that all inputs are present, calls identityClient.exchangeToken and maps the reply through
 * handleTokenResponse. That method writes new tokens into OAuthTokenManager only when every token
 * field is present. Outcomes and stops are reported through analytics whenever the tracker was
 * injected.
 */
package com.zalrilix.core.oauth_token_manager;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.uber.model.core.analytics.generated.platform.analytics.OAuthRefreshTokenErrorMetadata;
import com.uber.model.core.generated.rtapi.services.identity.ExchangeTokenInternalRequest;
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient;
import com.uber.model.core.generated.rtapi.services.identity.TokenResponse;
import com.zalrilix.analytics.core.AnalyticsTracker;

import injection.WorkerDependencies;
import injection.WorkerDependencyProvider;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import realtime.DataTransactions;
import realtime.Response;

/**
 * Background WorkManager task for OAuth token exchange
 */
public class AuthTokenExchangeWorker extends RxWorker {

    /**
     * These three fields are set only by injectDependencies and can remain null. Every use checks
     * them first.
     */
    private OAuthTokenManager oAuthTokenManager;
    private IdentityClient<DataTransactions> identityClient;
    private AnalyticsTracker analytics;
    /**
     * Read under the OauthClientId key, which must match the key Enqueuer writes. Otherwise this
     * stays null and createWork gives up.
     */
    private String clientId;

    public AuthTokenExchangeWorker(Context context, WorkerParameters params) {
        super(context, params);
        clientId = params.getInputData().getString("OauthClientId");
        injectDependencies(WorkerDependencyProvider.get(context, Dependencies.class));
    }

    void injectDependencies(Dependencies dependencies) {
        // A null Dependencies leaves all three fields null. createWork then detects this and
        // returns early instead of throwing.
        if (dependencies == null) return;
        oAuthTokenManager = dependencies.oAuthTokenManager();
        identityClient = dependencies.identityClient();
        analytics = dependencies.analytics();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Any missing input ends the work with Result.b() and makes no network call. The error
        // event fires only if the tracker itself is present, and its message records which
        // references were null.
        if (identityClient == null || oAuthTokenManager == null || analytics == null || clientId == null) {
            if (analytics != null) {
                analytics.trackEventWithMetadata("7f6bdfa8-de9b",
                        OAuthRefreshTokenErrorMetadata.builder()
                                .message("identityClient = " + identityClient + 
                                        ". oAuthTokenManager = " + oAuthTokenManager + 
                                        ". clientId = " + clientId)
                                .statusCode("").build());
            }
            return Single.just(ListenableWorker.Result.b());
        }
        analytics.trackEvent("4a367f96-f41a");
        // The Single from exchangeToken is mapped, so the work result is whatever
        // handleTokenResponse returns for the response.
        return identityClient.exchangeToken(
              new ExchangeTokenInternalRequest.Builder().clientID(clientId).build())
              .map(this::handleTokenResponse);
    }

    private ListenableWorker.Result handleTokenResponse(Response result) throws Exception {
        if (result.isSuccessful()) {
            // A successful response is assumed to carry a TokenResponse as its data.
            TokenResponse tokenResponse = (TokenResponse) result.getData();
            // A successful response missing any token field is reported under its own event and
            // falls through to Result.b().
            if (tokenResponse != null && tokenResponse.accessToken() != null
                    && tokenResponse.refreshToken() != null && tokenResponse.expiresIn() != null
                    && oAuthTokenManager != null) {
                // expiresIn().get() unwraps the expiry value. The manager's current tokenContext
                // is carried into the new tokens.
                oAuthTokenManager.updateTokens(OAuthTokens.create(tokenResponse.accessToken(), tokenResponse.refreshToken(), tokenResponse.expiresIn().get(), oAuthTokenManager.tokenContext()));
                if (analytics != null) {
                    analytics.trackEvent("0cd4abc4-52b8");
                }
                return ListenableWorker.Result.success();
            }
            if (analytics != null) {
                analytics.trackEvent("532e7a80-dbde");
            }
        } else {
            if (analytics != null) {
                // A non-successful response gets a distinct event and also ends with Result.b().
                analytics.trackEvent("4497b231-80f1");
            }
        }

        return ListenableWorker.Result.b();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (analytics != null) {
            // Records that the system stopped the work before it finished.
            analytics.trackEvent("8a264ad6-dc15");
        }
    }

    /**
     * Supplied by WorkerDependencyProvider for the worker's context. injectDependencies reads
     * these three accessors.
     */
    public interface Dependencies extends WorkerDependencies {
        IdentityClient<DataTransactions> identityClient();

        OAuthTokenManager oAuthTokenManager();

        AnalyticsTracker analytics();
    }

    /**
     * Enqueues the token exchange as unique work that requires a connected network
     * and retries with exponential backoff.
     */
    public static class Enqueuer {

        public static void enqueue(Context context, OAuthConfig oAuthConfig,
                                   AnalyticsTracker analytics) {
            analytics.trackEvent("a4e3b730-3f5f");
            // The client id from OAuthConfig goes into input data under OauthClientId, the key the
            // worker constructor reads.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(AuthTokenExchangeWorker.class)
                  .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                  .setInputData(new Data.Builder().putString("OauthClientId", oAuthConfig.clientId()).build())
                  .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS).build();
            WorkManager.getInstance(context).a("OAuthExchangeToken", ExistingWorkPolicy.REPLACE, workRequest).a();
        }
    }
}
