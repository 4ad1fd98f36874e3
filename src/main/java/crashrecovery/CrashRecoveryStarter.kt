/*
 * Records one recovery event after the app-launch parameter fetch, using a timeout read from a
 * cached parameter. Success always records; a timeout records only if the stream allows
 * proceeding.
 */
package crashrecovery

import app.healthline.parameters.SecondParameters
import io.reactivex.disposables.CompositeDisposable
import app.parameters.fetch.FetchSource
import app.parameters.fetch.FetchStatus
import app.parameters.fetch.FetchStatusStream
import recovery.RecoveryTracker

class CrashRecoveryStarter : CrashRecoveryHandler {

  companion object

  private val disposables = CompositeDisposable()

  override fun start(
    parameterFetchStatusStream: FetchStatusStream,
    healthlineCommonParameters: SecondParameters
  ) {
    val observable = parameterFetchStatusStream.observeFetchStatus(
      FetchSource.APP_LAUNCH,
      healthlineCommonParameters.crashRecoveryParameterFetchTimeout.getCachedValue().toInt(),
      "crash_recovery"
    )

    disposables.add(observable.subscribe { parametersFetchStatus ->
      when (parametersFetchStatus) {
        FetchStatus.TIMEOUT -> {
          if (parameterFetchStatusStream.canProceedAfterTimeout()) {
            RecoveryTracker.INSTANCE.record(RecoveryTracker.Event.Type.INSTANCE)
            // Clearing disposes the subscription, so statuses after a recorded event are no longer
            // handled.
            disposables.clear()
          }
        }
        FetchStatus.SUCCESS -> {
          RecoveryTracker.INSTANCE.record(RecoveryTracker.Event.Type.INSTANCE)
          disposables.clear()
        }
        else -> { }
      }
    })
  }
}
