package screens;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.visibility.ViewListener;

import com.uber.parameters.models.BoolParameter;
import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenStackListener;
import com.uber.rib.core.screenstack.ViewScreenStack;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import screen.analytics.NoOpScreenTracker;
import screen.analytics.ScreenChangeTracker;
import screenstack.ScreenStackParameters;

/**
 * Makes the screen stacks of the screens: each one shows its screens in the view of a
 * {@link ParentViewProvider} and reports its screen changes to the tracker this factory makes.
 */
public abstract class ScreenStackFactory {
    private final Context context;
    private final Map<String, BoolParameter> boolParameters;
    private final CachedExperiments cachedExperiments;

    public ScreenStackFactory(Context context, CachedExperiments cachedExperiments) {
        this(context, Collections.emptyMap(), cachedExperiments);
    }

    public ScreenStackFactory(
            Context context,
            Map<String, BoolParameter> boolParameters,
            CachedExperiments cachedExperiments) {
        this.context = context;
        this.boolParameters = boolParameters;
        this.cachedExperiments = cachedExperiments;
    }

    public ScreenStack create(
            ParentViewProvider container,
            ViewListener viewListener,
            List<ScreenStackListener> listeners) {
        return createScreenStack(container, viewListener, listeners, createParameters());
    }

    /** The settings of each stack this factory makes. */
    protected abstract ScreenStackParameters createParameters();

    protected ScreenStack createScreenStack(
            ParentViewProvider container,
            ViewListener viewListener,
            List<ScreenStackListener> listeners,
            ScreenStackParameters parameters) {
        return new ViewScreenStack(container, listeners, parameters, viewListener,
                createScreenChangeTracker(getTrackerName()));
    }

    /** A factory like this one with other settings. */
    protected abstract ScreenStackFactory newInstance(
            Context context,
            Map<String, BoolParameter> parameters,
            CachedExperiments cachedExperiments);

    protected ScreenChangeTracker createScreenChangeTracker(String name) {
        return new NoOpScreenTracker();
    }

    /** The app name the screen changes are reported under. */
    protected String getTrackerName() {
        return context.getPackageName();
    }

    protected Context getContext() {
        return context;
    }

    protected CachedExperiments getCachedExperiments() {
        return cachedExperiments;
    }

    protected Map<String, BoolParameter> getBoolParameters() {
        return boolParameters;
    }
}
