/*
 * Produces the router for the confirm-trailer-number action of a waypoint details model. supports
 * tests the model's confirm-trailer-number flag. buildRouter extracts the payload, builds a scope
 * in the builder-supplied parent view with the documents dependency, and returns
 * scope.getRouter(). The PluginFactory overrides only cast the model and delegate to these two
 * methods.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScope;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class ConfirmTrailerNumberPlugin implements PluginFactory {

    private final ConfirmTrailerNumberBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public ConfirmTrailerNumberPlugin(ConfirmTrailerNumberBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final ConfirmTrailerNumberAction confirmTrailerNumberAction = model.confirmTrailerNumberAction();
        if (confirmTrailerNumberAction == null) {
            throw new IllegalStateException("ConfirmTrailerNumberAction should not be null");
        }
        return builder.build(builder.getParentView(), confirmTrailerNumberAction, dependencies).getRouter();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isConfirmTrailerNumberAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Reads the original confirm-trailer-number key rather than the v2 key that
        // WaypointPluginSpecs also declares.
        return WaypointPluginSpecs.create().confirmTrailerNumberSwitch();
    }

    /**
     * Supplies both the scope and the parent view it attaches to. getParentView is called again on
     * every buildRouter call.
     */
    public interface ConfirmTrailerNumberBuilder {
        ConfirmTrailerNumberActionScope build(ViewGroup parentViewGroup,
                                      ConfirmTrailerNumberAction confirmTrailerNumber,
                                      DocumentsView documentsViewStream);

        ViewGroup getParentView();
    }
}
