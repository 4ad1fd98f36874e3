/*
 * Drives a native Facebook login. When the interactor becomes active it first subscribes to
 * activity results, passed through the ActivityResultHandler, and then launches the Facebook app.
 * The subscription is observed on the main thread and tied to this interactor's lifecycle. Each
 * parsed SocialAuthResult is routed by its state to the matching ResultListener callback. A launch
 * that finds no matching activity is reported as an error built by the launcher.
 */
package com.zalrilix.presidio.social_auth.app.facebook;

import activityevents.ActivityEvent;

import android.content.ActivityNotFoundException;

import authactivity.ActivityResultHandler;

import authresult.SocialAuthResult;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import logging.Logger;

import socialauth.ResultListener;
import socialauth.SocialAuthLogCode;

class FacebookNativeInteractor extends Interactor<EmptyPresenter, FacebookNativeRouter> {

    private final Observable<ActivityEvent.Result> activityResults;
    private final FacebookNativeLauncher launcher;
    private final ResultListener resultListener;
    private final ActivityResultHandler resultHandler;

    protected FacebookNativeInteractor(
            Observable<ActivityEvent.Result> activityResults,
            FacebookNativeLauncher launcher,
            ResultListener resultListener,
            ActivityResultHandler resultHandler) {
        super(new EmptyPresenter());
        this.activityResults = activityResults;
        this.launcher = launcher;
        this.resultListener = resultListener;
        this.resultHandler = resultHandler;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // Turn activity results into social auth results and forward them to the listener.
        activityResults.compose(resultHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::handleAuthResult);

        // An ActivityNotFoundException from launchFacebookApp is turned into the launcher's error
        // result, which carries the exception, and sent to onError; the result subscription above
        // stays active.
        try {
            o().launchFacebookApp();
        } catch (ActivityNotFoundException e) {
            resultListener.onError(launcher.toLaunchFailure(e));
        }
    }

    /**
     * Maps state 0 to onSuccess, 1 to onError and 2 to onCancel; each returns right away so only
     * one callback fires per result.
     */
    private void handleAuthResult(SocialAuthResult result) throws Exception {
        switch (result.getState()) {
            case 0:
                resultListener.onSuccess(result);
                return;
            case 1:
                resultListener.onError(result);
                return;
            case 2:
                resultListener.onCancel(result);
                return;
            // Any other state, for example 3, logs "State not handled! - Value was 3" as
            // unexpected, and the listener gets no callback for that result.
            default:
                String message = "State not handled! - Value was " + result.getState();
                Logger.forKey(SocialAuthLogCode.SOCIAL_AUTH_INVALID_SOCIAL_AUTH_STATE)
                        .unexpected(new IllegalStateException(message), message);
        }
    }
}
