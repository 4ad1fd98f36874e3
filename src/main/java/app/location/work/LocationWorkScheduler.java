/*
 * Controls location background work: sets and streams foreground-notification data, streams
 * WorkManager ListenableWorker results, and cancels the work.
 */
package app.location.work;

import androidx.work.ListenableWorker;

import com.uber.locationworkmanager.LocationForegroundNotificationData;

import io.reactivex.Observable;

public interface LocationWorkScheduler {
    void cancelWork();

    Observable<LocationForegroundNotificationData> getLocationStream();

    Observable<ListenableWorker.Result> getWorkStream();

    void setLocation(LocationForegroundNotificationData locationForegroundNotificationData);
}
