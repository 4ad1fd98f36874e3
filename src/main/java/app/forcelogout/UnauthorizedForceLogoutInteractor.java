/*
 * Worker that watches the error stream and logs the user out when an error with code
 * "rtapi.unauthorized" arrives. onStart wraps each wrapper's error in an Optional and drops absent
 * errors and other codes. The remaining errors move to the Android main thread, where each is
 * tracked in analytics before the session store logs out with an authentication-error reason.
 * AutoDispose binds the subscription to the worker scope, so the subscription ends with that
 * scope; onStop does nothing.
 */
package app.forcelogout;

import realtime.ErrorStream;

import add.ErrorUnion;
import add.NetworkErrorWrapper;

import auth.LogOutReason;
import auth.SessionStore;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.platform.analytics.libraries.common.identity.oauth.ApiForceLogoutTriggeredEnum;
import com.uber.platform.analytics.libraries.common.identity.oauth.ApiForceLogoutTriggeredEvent;
import com.uber.platform.analytics.libraries.common.identity.oauth.ApiForceLogoutTriggeredPayload;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * When an unauthorized error is received, trigger force logout action.
 */
public class UnauthorizedForceLogoutInteractor implements Worker {

  private final ErrorStream authStream;
  private final SessionStore sessionStore;
  private final AnalyticsTracker analytics;

  public UnauthorizedForceLogoutInteractor(final ErrorStream authStream,
      final SessionStore sessionStore, final AnalyticsTracker analytics) {
    this.authStream = authStream;
    this.sessionStore = sessionStore;
    this.analytics = analytics;
  }

  @Override
  public void onStart(WorkerScopeProvider interactorScope) {
    // Filtering happens before observeOn, so only matching errors cross to the main thread.
    // Optional::get cannot fail here because the filter lets only present values through.
    authStream.errors().map(UnauthorizedForceLogoutInteractor::extractError)
        .filter(UnauthorizedForceLogoutInteractor::isUnauthorizedError)
        .observeOn(AndroidSchedulers.mainThread())
        .map(Optional::get)
        .as(AutoDispose.autoDisposable(interactorScope))
        .subscribe(this::handleForceLogout);
  }

  @Override
  public void onStop() {
  }

  /**
   * Wraps a possibly null error so the filter can test presence instead of checking for null.
   */
  private static Optional<ErrorUnion> extractError(NetworkErrorWrapper networkErrorWrapper)
      throws Exception {
    return Optional.fromNullable(networkErrorWrapper.error());
  }

  private static boolean isUnauthorizedError(Optional<ErrorUnion> errorOptional) throws Exception {
    if (errorOptional.isPresent()) {
      final ErrorUnion errorUnion = errorOptional.get();
      // Only this exact code string leads to logout; any other code is dropped.
      return errorUnion.code().equals("rtapi.unauthorized");
    }
    return false;
  }

  /**
   * Every matching error repeats both steps, so several unauthorized errors in a row track and log
   * out several times. The event records the error's runtime class name, not its code.
   */
  private void handleForceLogout(ErrorUnion errorUnion) throws Exception {
    analytics.track(
        ApiForceLogoutTriggeredEvent.builder()
            .eventUUID(ApiForceLogoutTriggeredEnum.ID_00654ADB_924F)
            .payload(
                ApiForceLogoutTriggeredPayload.builder()
                    .errorType(errorUnion.getClass().getSimpleName())
                    .build())
            .build());

    sessionStore.logOut(LogOutReason.AUTHENTICATION_ERROR);
  }
}
