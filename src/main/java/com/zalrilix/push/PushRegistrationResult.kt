package com.zalrilix.push

import rx.Completable
import rx.Single

/**
 * One push vendor's registration as its Rx 1 callers read it: the device token, and giving the
 * token up again.
 */
interface PushRegistrationResult {

    fun getToken(): Single<String>

    fun unregister(): Completable
}
