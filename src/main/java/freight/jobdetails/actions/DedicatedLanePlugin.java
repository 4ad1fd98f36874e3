/*
 * Builds the router for the dedicated lane action and records an analytics event each time it
 * does. The tracker is taken from the parent once at construction. createRouter checks that the
 * dedicated lane variant is present, sends a custom event with the job's UUID as text and the
 * parent's page context as entry point, and then has the parent build a scope from its view, the
 * variant, the documents view, the same page context and the job UUID. The scope's router is
 * returned.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.dedicatedlaneaction.DedicatedLaneActionScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import documents.DocumentsView;
import jobdetails.JobDetails2;

public class DedicatedLanePlugin implements PluginFactory {

    private final DedicatedLaneParent parent;
    /**
     * Fetched from scope.presidioAnalytics() once in the constructor, so a tracker the parent
     * returns later is never used here.
     */
    private final AnalyticsTracker analytics;
    private final DocumentsView dependencies;

    public DedicatedLanePlugin(DedicatedLaneParent scope, DocumentsView dependencies) {
        this.parent = scope;
        this.dependencies = dependencies;
        this.analytics = scope.presidioAnalytics();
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
     * Throws IllegalStateException when dedicatedLaneAction() is null, before any event is sent.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        DedicatedLaneAction action = parameter.dedicatedLaneAction();
        if (action == null) {
            throw new IllegalStateException("DedicatedLaneAction should not be null");
        }

        // Sent before the scope is built, so the event is logged even if createScope or router
        // creation throws afterwards.
        analytics.trackCustom("c0cb75d4-5421",
                DedicatedLaneMetadata.builder()
                        .productUUID(parent.getCommitmentStore().getUuid().toString())
                        .entryPoint(parent.getPageContext2())
                        .build()
        );

        // The page context and UUID are fetched from the parent again here rather than reused from
        // the event, so the event and the scope agree only while the parent returns the same
        // values on both calls.
        return parent.createScope(parent.parentView(), action, dependencies, parent.getPageContext2(), parent.getCommitmentStore().getUuid()).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isDedicatedLaneAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().dedicatedLaneSwitch();
    }

    public interface DedicatedLaneParent {
        ViewGroup parentView();
        DedicatedLaneActionScope createScope(ViewGroup parentView, DedicatedLaneAction action, DocumentsView documentsView, PageContextV2 pageContext, UUID jobUUID);
        PageContextV2 getPageContext2();
        AnalyticsTracker presidioAnalytics();
        JobDetails2 getCommitmentStore();
    }
}
