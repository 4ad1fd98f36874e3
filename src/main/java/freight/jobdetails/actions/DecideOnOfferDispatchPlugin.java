/*
 * Builds the view router for the decide-on-offer-dispatch call to action on a job details screen,
 * as one plugin factory among the actions in this package. isApplicable and createNewPlugin cast
 * their argument to JobDetailsAction and hand it to matches and createRouter. createRouter takes
 * the decide-on-offer-dispatch variant out of that action and asks the parent to build a scope
 * under the parent's view with it and the documents view, then returns the scope's router. The
 * parent is kept for the view and the scope factory, and the cached experiments are read from it
 * once in the constructor.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_decide_on_offer_dispatch.DecideOnOfferDispatchActionScope;
import documents.DocumentsView;

public class DecideOnOfferDispatchPlugin
        implements PluginFactory {

    private final DecideOnOfferDispatchParent parent;
    private final DocumentsView dependencies;
    private final CachedExperiments actionDependencies;

    public DecideOnOfferDispatchPlugin(DecideOnOfferDispatchParent scope, DocumentsView dependencies) {
        this.actionDependencies = scope.getActionDependencies();
        this.parent = scope;
        this.dependencies = dependencies;
    }

    @Override
    public Object createNewPlugin(Object parameter) {
        // A non-JobDetailsAction argument fails the cast with ClassCastException; a null one
        // reaches createRouter and fails on the first method call.
        return createRouter((JobDetailsAction) parameter);
    }

    @Override
    public boolean isApplicable(Object parameter) {
        return matches((JobDetailsAction) parameter);
    }

    /**
     * Callers should check matches first: when decideOnOfferDispatchAction() returns null this
     * throws IllegalStateException. Each call goes through parent.createScope again, so no scope
     * or router is cached here.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        DecideOnOfferDispatchAction action = parameter.decideOnOfferDispatchAction();
        if (action == null) {
            throw new IllegalStateException("DecideOnOfferDispatchAction should not be null");
        }
        return parent.createScope(parent.parentView(), action, dependencies).router();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isDecideOnOfferDispatchAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().decideOnOfferDispatchSwitch();
    }

    public interface DecideOnOfferDispatchParent {
        ViewGroup parentView();
        DecideOnOfferDispatchActionScope createScope(ViewGroup parentView, DecideOnOfferDispatchAction action, DocumentsView documentsView);
        CachedExperiments getActionDependencies();
    }
}
