/*
 * Turns a waypoint details model that carries a head-to-first-waypoint action sheet into a view
 * router. The host-facing methods cast the untyped model and defer to two methods: supports, which
 * reads the model's own flag, and buildRouter, which requires the sheet payload. The injected
 * builder builds a scope inside its parent view, passing it the sheet and the documents
 * dependency, and that scope's router is returned. The gating switch comes from the
 * head-to-first-waypoint key in WaypointPluginSpecs.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet.HeadToFirstWaypointActionSheetScope;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToFirstWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class HeadToFirstWaypointActionSheetPlugin implements PluginFactory {

    private final HeadToFirstWaypointActionSheetBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public HeadToFirstWaypointActionSheetPlugin(HeadToFirstWaypointActionSheetBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    /**
     * The payload accessor and the supports flag are read separately. A null payload throws
     * IllegalStateException here even when supports returned true.
     */
    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final HeadToFirstWaypointActionSheet headToFirstWaypointActionSheet = model.headToFirstWaypointActionSheet();
        if (headToFirstWaypointActionSheet == null) {
            throw new IllegalStateException("HeadToFirstWaypointActionSheet should not be null");
        }
        return builder.build(builder.getParentView(), headToFirstWaypointActionSheet, dependencies).router();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isHeadToFirstWaypointActionSheet();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSpecs.create().headToFirstWaypointActionSheetSwitch();
    }

    /**
     * build returns a scope whose router() becomes the plugin result.
     */
    public interface HeadToFirstWaypointActionSheetBuilder {
        HeadToFirstWaypointActionSheetScope build(ViewGroup parentViewGroup,
                                                  HeadToFirstWaypointActionSheet headToFirstWaypointActionSheet,
                                                  DocumentsView documentsDependencies);

        ViewGroup getParentView();
    }

}
