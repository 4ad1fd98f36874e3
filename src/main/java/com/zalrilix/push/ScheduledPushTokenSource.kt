package com.zalrilix.push

import android.app.Application
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Scheduler
import kotlinx.coroutines.runBlocking
import rx.Completable
import rx.Single

/**
 * The Firebase token source behind the Rx 1 registration calls; each call runs on the given
 * scheduler.
 */
class ScheduledPushTokenSource(application: Application, scheduler: Scheduler) : PushRegistrationResult {

    private val tokenSource: PushTokenSource = FcmTokenManager(application)
    private val v1Scheduler = RxJavaInterop.toV1Scheduler(scheduler)

    override fun getToken(): Single<String> =
        Single.fromCallable { runBlocking { tokenSource.fetchToken() } }.subscribeOn(v1Scheduler)

    override fun unregister(): Completable =
        Completable.fromAction { runBlocking { tokenSource.deleteToken() } }.subscribeOn(v1Scheduler)
}
