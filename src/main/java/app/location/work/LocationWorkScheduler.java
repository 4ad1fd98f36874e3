package app.location.work;

import androidx.work.k_2;

import com.uber.locationworkmanager.LocationForegroundNotificationData;

import io.reactivex.Observable;

public interface LocationWorkScheduler {
    void cancelWork();

    Observable<LocationForegroundNotificationData> getLocationStream();

    Observable<k_2.a_2> getWorkStream();

    /**
     * Location data is set and read as LocationForegroundNotificationData, the type
     * getLocationStream emits.
     */
    void setLocation(LocationForegroundNotificationData locationForegroundNotificationData);
}
