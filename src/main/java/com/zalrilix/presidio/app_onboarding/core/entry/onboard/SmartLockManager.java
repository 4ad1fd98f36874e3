/*
 * Wraps a SmartLockClient for credential requests. Each requestCredentials call starts a
 * main-thread logger on a PublishSubject, then returns a Maybe built with three callbacks: one
 * that publishes a fixed disabled message, the client's finishRequest, and disposal of that
 * logger.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

class SmartLockManager {
    private final PublishSubject<String> messageSubject = PublishSubject.create();
    private final SmartLockClient smartLock;

    SmartLockManager(SmartLockClient smartLock) {
        this.smartLock = smartLock;
    }

    Maybe<Boolean> isSmartLockAvailable(sc.a_2 session) {
        return Maybe.a();
    }

    Maybe<sc.a_2> requestCredentials() {
        // Subscribed at call time, before the Maybe is built, because a PublishSubject does not
        // replay and the message only reaches subscribers present when it is pushed.
        Disposable messageLogger = messageSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SmartLockManager::logMessage, SmartLockManager::ignoreError);

        return Maybe.<sc.a_2>a()
                .a(this::emitDisabledMessage)
                .a((Action) smartLock::finishRequest)
                .a(messageLogger::dispose);
    }

    private static void logMessage(String message) throws Exception {
        axv.d_2.b("SmartLock").b(message);
    }

    /**
     * The empty handler means an error on the subject is dropped instead of reaching RxJava's
     * global error handler.
     */
    private static void ignoreError(Throwable throwable) throws Exception { }

    private void emitDisabledMessage() throws Exception {
        messageSubject.onNext("Smart Lock is disabled.");
    }
}
