/*
 * Registers the device's push token with the notifier service when the worker starts. The token
 * source first yields a vendor value, whose token stream is converted to an RxJava 2 Single, saved
 * in the registration store and then sent as a GCM device-token request. A successful server
 * response marks the registration in the store. The whole chain is bound to the worker scope, and
 * its outcome is reported to the listener: completion clears, failure expires.
 */
package com.zalrilix.presidio.albelix.core;

import app.flavor.AppInfo;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenRequest;
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenResponse;
import com.uber.model.core.generated.rtapi.services.notifier.DeviceToken;
import com.uber.model.core.generated.rtapi.services.notifier.DeviceTokenType;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.push.PushRegistrationResult;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import logging.Logger;

import realtime.ApiResult;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

/**
 * Registers the Firebase push token with the notifier {@link NotifierClient} service when started.
 */
public class PushTokenRegistrar implements Worker {

    /**
     * Holds appInfo.getVersionName(), so that version string is the key passed to
     * tokenStore.markRegistered.
     */
    private final String applicationId;
    private final NotifierClient<?> notifierClient;
    private final PushNotificationListener listener;
    private final PushRegistrationStore tokenStore;
    private final Single<VendorValue<PushRegistrationResult>> firebaseTokenSource;

    public PushTokenRegistrar(AppInfo appInfo, NotifierClient<?> notifierClient, PushNotificationListener listener,
            PushRegistrationStore tokenStore, Single<VendorValue<PushRegistrationResult>> firebaseTokenFactory) {
        this.applicationId = appInfo.getVersionName();
        this.notifierClient = notifierClient;
        this.listener = listener;
        this.tokenStore = tokenStore;
        this.firebaseTokenSource = firebaseTokenFactory;
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        // Nothing runs until the worker starts; AutoDispose disposes the chain when the worker
        // scope ends, so a late token or response after that is not delivered.
        getFirebaseToken()
                .flatMapCompletable(this::registerToken)
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(new RegistrationObserver());
    }

    /**
     * Nothing to tear down here, because the subscription made in onStart is disposed through
     * AutoDispose when the scope ends.
     */
    @Override
    public void onStop() {
        // no-op
    }

    /**
     * Wraps the raw token as a DeviceToken of type GCM and sends it; ignoreElement turns the
     * response Single into a Completable, so the chain completes whenever the call returns a
     * result, whether or not response.success() is true.
     */
    private Completable registerToken(String pushToken) throws Exception {
        CreateDeviceTokenRequest request = CreateDeviceTokenRequest.builder().deviceToken(DeviceToken.wrap(pushToken))
                .deviceTokenType(DeviceTokenType.GCM).build();

        return notifierClient.createDeviceToken(request).doOnSuccess(this::handleRegistrationResponse).ignoreElement();
    }

    /**
     * Marks the registration only when the response payload is present and reports success; a null
     * payload or success() of false leaves the store unchanged without raising an error.
     */
    private void handleRegistrationResponse(ApiResult result) throws Exception {
        CreateDeviceTokenResponse response = (CreateDeviceTokenResponse) result.data();
        if (response != null && response.success()) {
            tokenStore.markRegistered(applicationId);
        }
    }

    /**
     * Chains the vendor value into its token request, so no token is fetched until
     * firebaseTokenSource emits.
     */
    private Single<String> getFirebaseToken() {
        return this.firebaseTokenSource.flatMap(this::requestFirebaseToken);
    }

    /**
     * Converts the RxJava 1 token stream from the vendor value into an RxJava 2 Single. The token
     * is stored as the registration id before it is sent to the server, so the store holds it even
     * if registration later fails. A token error is logged here and still propagates to
     * RegistrationObserver.onError.
     */
    private SingleSource requestFirebaseToken(VendorValue<PushRegistrationResult> vendorValue) throws Exception {
        return RxJavaInterop.toV2Single(vendorValue.getValue().getToken())
                .doOnSuccess(tokenStore::setRegistrationId)
                .doOnError(PushTokenRegistrar::logFirebaseIdError);
    }

    private static void logFirebaseIdError(Throwable error) throws Exception {
        Logger.forKey(MessageQueues.PUSH_FCM_REGISTRATION_ERROR).error(error, "Unable to get Firebase Id");
    }

    /**
     * Terminal observer for the registration chain; it keeps no Disposable because AutoDispose
     * already owns the subscription's lifetime.
     */
    private class RegistrationObserver implements CompletableObserver {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
            // Called after the token fetch and the notifier call both succeed, even when the
            // server reported success() as false.
            listener.onNotificationCleared();
        }

        @Override
        public void onError(Throwable e) {
            Logger.error("Error registering for push notifications.");
            // Reached by a failure in any step: the token source, the token fetch or the notifier
            // request.
            listener.onNotificationExpired();
        }
    }

}
