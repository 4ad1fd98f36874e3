/*
 * Keeps the latest location notification data and worker result in two behavior relays, so a new
 * subscriber gets the most recent value first and then later ones. setLocation and cancelWork push
 * values in, and the stream getters expose them hidden behind plain observables.
 */
package app.location.work

import androidx.work.ListenableWorker
import com.uber.locationworkmanager.LocationForegroundNotificationData
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

class LocationForegroundNotificationRelay : LocationWorkScheduler {

    private val notificationDataRelay: BehaviorRelay<LocationForegroundNotificationData> = BehaviorRelay
            .create<LocationForegroundNotificationData>()
    private val workerResultRelay: BehaviorRelay<ListenableWorker.Result> = BehaviorRelay
            .create<ListenableWorker.Result>()

    override fun getLocationStream(): Observable<LocationForegroundNotificationData> {
        return notificationDataRelay.hide()
    }

    override fun getWorkStream(): Observable<ListenableWorker.Result> {
        return workerResultRelay.hide()
    }

    override fun cancelWork() {
        // Cancelling is reported on the work stream as a success result, not as a failure.
        workerResultRelay.accept(ListenableWorker.Result.success())
    }

    override fun setLocation(locationForegroundNotificationData: LocationForegroundNotificationData) {
        notificationDataRelay.accept(locationForegroundNotificationData)
    }
}
