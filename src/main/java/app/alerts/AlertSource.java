/*
 * Exposes alerts as an RxJava Observable of Alert values for subscribers.
 */
package app.alerts;

import com.zalrilix.navigation.alert.Alert;

import io.reactivex.Observable;

public interface AlertSource {
    Observable<Alert> getAlerts();
}
