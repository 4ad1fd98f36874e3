package screenstack;

import android.content.Context;

import app.experiment2.CachedExperiments;

import com.facebook.device.yearclass.YearClass;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

import java.util.Map;

/**
 * The settings of a screen stack: transitions are animated only on devices at least as recent as
 * the minimum year class.
 */
public class ScreenStackParameters {
    private final Context context;
    private final DoubleParameter minimumYearClass;

    public ScreenStackParameters(
            Context context,
            CachedExperiments experiments,
            Map<String, BoolParameter> boolParameters,
            DoubleParameter minimumYearClass) {
        this.context = context;
        this.minimumYearClass = minimumYearClass;
    }

    /** Whether this device is recent enough for animated transitions. */
    public boolean animationsEnabled() {
        return YearClass.get(context) >= minimumYearClass.getCachedValue();
    }
}
