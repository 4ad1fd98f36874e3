/*
 * Supplies the router for the decide-on-offer call to action on a job details screen, as one
 * plugin factory in this package. The Object entry points cast to JobDetailsAction and delegate:
 * isApplicable to matches, which reads the action's decide-on-offer flag, and createNewPlugin to
 * createRouter, which pulls out the decide-on-offer variant. The parent then builds a scope from
 * its own view, that variant and the documents view given at construction, and the scope's router
 * is returned.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_decideonoffer.DecideOnOfferActionScope;
import documents.DocumentsView;

public class DecideOnOfferPlugin implements PluginFactory {

    private final DecideOnOfferParent parent;
    private final DocumentsView dependencies;

    public DecideOnOfferPlugin(DecideOnOfferParent scope, DocumentsView dependencies) {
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
     * Throws IllegalStateException when decideOnOfferAction() is null, so it needs an action that
     * matches accepts. A new scope is requested from the parent on each call.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        DecideOnOfferAction action = parameter.decideOnOfferAction();
        if (action == null) {
            throw new IllegalStateException("DecideOnOfferAction should not be null");
        }
        return parent.createScope(parent.parentView(), action, dependencies).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isDecideOnOfferAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().decideOnOfferSwitch();
    }

    /**
     * Returns a constant, so every instance of this plugin reports the same tag.
     */
    @Override
    public String getTag() {
        return "0300240a-99a7-416d-942d-f2f41bc1334f";
    }

    public interface DecideOnOfferParent {
        ViewGroup parentView();
        DecideOnOfferActionScope createScope(ViewGroup parentView, DecideOnOfferAction action, DocumentsView documentsView);
    }
}
