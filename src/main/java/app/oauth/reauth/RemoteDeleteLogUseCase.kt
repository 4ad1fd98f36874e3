package app.oauth.reauth

import io.reactivex.Completable

/** Reports the sign-outs logged on this device by other apps (RemoteDeleteLogSyncer). */
interface RemoteDeleteLogUseCase {
    fun syncAll(input: Unit): Completable
}
