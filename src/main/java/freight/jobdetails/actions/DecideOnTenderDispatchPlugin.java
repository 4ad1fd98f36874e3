/*
 * Produces the router for the decide-on-tender-dispatch call to action among the job details
 * plugins. isApplicable and createNewPlugin take an Object, cast it to JobDetailsAction and
 * forward to matches and createRouter. createRouter extracts the tender-dispatch variant, has the
 * parent create a scope in the parent's view with that variant and the documents view held since
 * construction, and returns the scope's router. The parent and documents view are the only state,
 * both fixed at construction.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_decide_on_tender_dispatch.DecideOnTenderDispatchActionScope;
import documents.DocumentsView;

public class DecideOnTenderDispatchPlugin implements PluginFactory {

    private final DecideOnTenderDispatchParent parent;
    private final DocumentsView dependencies;

    public DecideOnTenderDispatchPlugin(DecideOnTenderDispatchParent scope, DocumentsView dependencies) {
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
     * An action whose decideOnTenderDispatchAction() is null makes this throw
     * IllegalStateException; check matches before calling.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        DecideOnTenderDispatchAction action = parameter.decideOnTenderDispatchAction();
        if (action == null) {
            throw new IllegalStateException("decideOnTenderDispatchAction should not be null");
        }
        return parent.createScope(parent.parentView(), action, dependencies).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isDecideOnTenderDispatchAction();
    }

    /**
     * Read from the shared default FreightPluginSwitches on each call, using the switch for this
     * action type.
     */
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().decideOnTenderDispatchSwitch();
    }

    public interface DecideOnTenderDispatchParent {
        ViewGroup parentView();
        DecideOnTenderDispatchActionScope createScope(ViewGroup parentView, DecideOnTenderDispatchAction action, DocumentsView documentsView);
    }

}
