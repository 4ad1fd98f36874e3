/*
 * Callback that receives each ExecuteSignal.Pressure value, one call per signal.
 */
package reporter.polling;

import com.uber.reporter.model.internal.ExecuteSignal;

public interface PressureListener {
    void onPressure(ExecuteSignal.Pressure pressure);
}
