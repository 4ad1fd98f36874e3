/*
 * Creates the router for the head-to-pickup call to action among the job details plugins. The
 * Object entry points cast to JobDetailsAction and delegate: isApplicable to matches and
 * createNewPlugin to createRouter. createRouter takes the head-to-pickup variant, and the parent
 * builds a scope in its view from that variant and the documents view held since construction,
 * whose router is returned. The class also reports a fixed tag.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_ontrip.head_to_pickup.HeadToPickupActionScope;
import documents.DocumentsView;

public class HeadToPickupPlugin implements PluginFactory {

    private final HeadToPickupParent parent;
    private final DocumentsView dependencies;

    public HeadToPickupPlugin(HeadToPickupParent scope, DocumentsView dependencies) {
        this.parent = scope;
        this.dependencies = dependencies;
    }

    @Override
    public Object createNewPlugin(Object parameter) {
        return createRouter((JobDetailsAction) parameter);
    }

    @Override
    public boolean isApplicable(Object parameter) {
        return matches((JobDetailsAction) parameter);
    }

    /**
     * An action whose headToPickUpAction() is null makes this throw IllegalStateException; use
     * matches to screen actions first.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        HeadToPickUpAction action = parameter.headToPickUpAction();
        if (action == null) {
            throw new IllegalStateException("HeadToPickupAction should not be null");
        }
        return parent.createScope(parent.parentView(), action, dependencies).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isHeadToPickUpAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().headToPickupSwitch();
    }

    /**
     * A constant, so every instance of this plugin reports the same tag.
     */
    @Override
    public String getTag() {
        return "70a4430a-32b8-46ff-ac3f-f5cebb106ab6";
    }

    public interface HeadToPickupParent {
        ViewGroup parentView();
        HeadToPickupActionScope createScope(ViewGroup parentView, HeadToPickUpAction action, DocumentsView documentsView);
    }
}
