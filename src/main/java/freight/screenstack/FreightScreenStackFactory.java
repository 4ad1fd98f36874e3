/*
 * Builds freight screen stacks on top of ScreenStackFactory, substituting freight parameters and a
 * screen change tracker that reports to the AnalyticsTracker. createParameters supplies
 * FreightScreenStackParameters, and createScreenStack assembles a ViewScreenStack with a tracker
 * named by getTrackerName. That tracker turns "screen_change" events into typed
 * ScreenStackScreenChangeMetadata. newInstance passes the same AnalyticsTracker into each new
 * factory, so the copies keep reporting to it.
 */
package freight.screenstack;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.visibility.ViewListener;
import com.uber.model.core.analytics.generated.platform.analytics.ScreenStackScreenChangeMetadata;
import com.uber.parameters.models.BoolParameter;
import com.google.common.collect.ImmutableList;
import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenStackListener;
import com.uber.rib.core.screenstack.ViewScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import screen.analytics.ScreenChangeTracker;
import screens.ScreenStackFactory;
import screenstack.ScreenStackParameters;

import java.util.List;
import java.util.Map;

public class FreightScreenStackFactory extends ScreenStackFactory {
    private final AnalyticsTracker analytics;

    public FreightScreenStackFactory(
            Context context,
            AnalyticsTracker analytics,
            CachedExperiments experiments
    ) {
        super(context, experiments);
        this.analytics = analytics;
    }

    /**
     * This variant takes a given map of boolean parameters, and newInstance relies on it.
     */
    public FreightScreenStackFactory(
            Context context,
            AnalyticsTracker analytics,
            CachedExperiments experiments,
            Map<String, BoolParameter> parameters
    ) {
        super(context, parameters, experiments);
        this.analytics = analytics;
    }

    /**
     * The freight parameters take their minimum year class from YearClassProvider.
     */
    @Override
    protected ScreenStackParameters createParameters() {
        return new FreightScreenStackParameters(getContext(), getCachedExperiments(), getBoolParameters());
    }

    @Override
    protected ScreenStack createScreenStack(
            ParentViewProvider context,
            ViewListener listener,
            List<ScreenStackListener> screens,
            ScreenStackParameters parameters) {
        // ImmutableList.copyOf snapshots the listeners, so later changes to the caller's list do
        // not reach the stack. A null element makes it throw NullPointerException.
        return new ViewScreenStack(
                context,
                ImmutableList.copyOf(screens),
                parameters,
                listener,
                createScreenChangeTracker(getTrackerName()));
    }

    @Override
    protected ScreenChangeTracker createScreenChangeTracker(String name) {
        return new ScreenChangeTracker(name) {

            @Override
            public void send(String screenName, String eventName, Map<String, String> params) {
                // Events with any other name are dropped without being tracked.
                if (eventName.equals("screen_change")) {
                    String app = params.get("app");
                    String from = params.get("from");
                    String to = params.get("to");
                    String operation = params.get("operation");
                    String screenStackName = params.get("screen_stack_name");
                    // The total is read from the "total_screens" key and tracked as
                    // totalOperations.
                    String totalOperations = params.get("total_screens");
                    // All six values must be present, and if any is null the event is silently not
                    // sent. Integer.valueOf turns "3" into 3 but throws NumberFormatException for
                    // a non-numeric total such as "abc".
                    if (app != null &&
                            from != null &&
                            to != null &&
                            operation != null &&
                            screenStackName != null &&
                            totalOperations != null)
                        analytics.trackCustom(
                                screenName,
                                ScreenStackScreenChangeMetadata.builder()
                                        .appName(app)
                                        .fromScreen(from)
                                        .toScreen(to)
                                        .operationType(operation)
                                        .stackName(screenStackName)
                                        .totalOperations(Integer.valueOf(totalOperations))
                                        .build());
                }
            }
        };
    }

    @Override
    protected ScreenStackFactory newInstance(
            Context context,
            Map<String, BoolParameter> parameters,
            CachedExperiments cachedExperiments
    ) {
        // Passes on this factory's AnalyticsTracker, so the new instance reports to the same
        // place.
        return new FreightScreenStackFactory(context, analytics, cachedExperiments, parameters);
    }
}
