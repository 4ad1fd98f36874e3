package app.location.work

import androidx.work.ListenableWorker
import com.uber.locationworkmanager.LocationForegroundNotificationData
import io.reactivex.Observable
import relay.DataRelay
import relay.ResultRelay
import relay.ValueRelay

class LocationForegroundNotificationRelay : LocationWorkScheduler {

    private val notificationDataRelay: ValueRelay<LocationForegroundNotificationData> = DataRelay
            .create<LocationForegroundNotificationData>()
    private val workerResultRelay: ValueRelay<ListenableWorker.Result> = ResultRelay
            .create<ListenableWorker.Result>()

    override fun getLocationStream(): Observable<LocationForegroundNotificationData> {
        // hide() keeps callers from casting back to the relay; only setLocation pushes data.
        return notificationDataRelay.hide()
    }

    override fun getWorkStream(): Observable<ListenableWorker.Result> {
        return workerResultRelay.hide()
    }

    override fun cancelWork() {
        // Cancelling is signalled as a success result on the work stream, not as a failure.
        workerResultRelay.accept(ListenableWorker.Result.success())
    }

    override fun setLocation(locationForegroundNotificationData: LocationForegroundNotificationData) {
        notificationDataRelay.accept(locationForegroundNotificationData)
    }
}
