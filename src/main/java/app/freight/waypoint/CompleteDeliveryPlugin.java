/*
 * Supplies the complete-delivery call-to-action as a plugin. It reports whether a
 * WaypointDetailsAction is a complete-delivery action and, when asked, builds that action's
 * router. Both overridden PluginFactory methods cast the Object model to WaypointDetailsAction, so
 * any other model type raises ClassCastException. The documents dependency stored at construction
 * is passed unchanged to each scope the builder creates.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScope;
import documents.DocumentsView;

public class CompleteDeliveryPlugin implements PluginFactory {
    private final CompleteDeliveryBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public CompleteDeliveryPlugin(CompleteDeliveryBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    /**
     * Fails fast with IllegalStateException on a null payload rather than building a scope without
     * data.
     */
    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final CompleteDeliveryAction completeDeliveryAction = model.completeDeliveryAction();
        if (completeDeliveryAction == null) {
            throw new IllegalStateException("CompleteDeliveryAction should not be null");
        }
        return builder.build(builder.getParentView(), completeDeliveryAction, dependencies).router();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isCompleteDeliveryAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Reads the complete-delivery key from a newly created WaypointPluginSpecs, not the
        // action-sheet key declared beside it.
        return WaypointPluginSpecs.create().completeDeliverySwitch();
    }

    public interface CompleteDeliveryBuilder {
        CompleteDeliveryActionScope build(ViewGroup parentViewGroup,
                                          CompleteDeliveryAction completeDeliveryActionData,
                                          DocumentsView documentsViewStream);

        ViewGroup getParentView();
    }
}
