/*
 * Creates the router for the dispatch offer call to action among the job details plugins. The
 * Object entry points cast to JobDetailsAction and delegate to matches and createRouter.
 * createRouter takes the dispatch offer variant and has the parent create a scope from its view,
 * that variant and the page context the parent returns at that moment; no documents view is
 * involved. The parent is the only collaborator, and the cached experiments are read from it once
 * at construction.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionScope;

public class DispatchOfferPlugin implements PluginFactory {

    private final DispatchOfferParent parent;
    private final CachedExperiments actionDependencies;

    public DispatchOfferPlugin(DispatchOfferParent scope) {
        this.actionDependencies = scope.getActionDependencies();
        this.parent = scope;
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
     * Requires an action that matches accepts; a null dispatchOfferAction() makes it throw
     * IllegalStateException.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        DispatchOfferAction action = parameter.dispatchOfferAction();
        if (action == null) {
            throw new IllegalStateException("DispatchOfferAction should not be null");
        }
        // getPageContext is asked on every call, so each router gets the parent's page context as
        // it is when the router is built.
        return parent.createScope(parent.parentView(), action, parent.getPageContext()).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isDispatchOfferAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().dispatchOfferSwitch();
    }

    public interface DispatchOfferParent {
        ViewGroup parentView();
        DispatchOfferActionScope createScope(ViewGroup parentView, DispatchOfferAction action, PageContextV2 pageContext);
        PageContextV2 getPageContext();
        CachedExperiments getActionDependencies();
    }
}
