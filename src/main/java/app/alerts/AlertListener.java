/*
 * Callback contract that receives an AlertBuilder each time onAlert is invoked.
 */
package app.alerts;

import com.zalrilix.navigation.alert.AlertBuilder;

public interface AlertListener {
    void onAlert(AlertBuilder alertBuilder);
}
