/*
 * Builds the router for the share-job action among the job details plugins. The Object entry
 * points cast to JobDetailsAction and delegate to matches and createRouter. createRouter turns the
 * share-job variant into share data, namely its text, its message, the value obtained from its job
 * UUID and the literal "job". It wraps that data in a data source and asks the parent for a scope
 * in the parent's view, whose router is returned. The parent is the only state.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.ShareJobAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_sharejob.ShareJobActionData;
import com.zalrilix.freight.cta_sharejob.ShareJobActionScope;
import com.zalrilix.freight.cta_sharejob.ShareJobActionSource;

public class ShareJobPlugin implements PluginFactory {

    private final ShareJobParent parent;

    public ShareJobPlugin(ShareJobParent scope) {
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
     * Throws IllegalStateException when shareJobAction() is null; check matches first.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        ShareJobAction action = parameter.shareJobAction();
        if (action == null) {
            throw new IllegalStateException("ShareJobAction should not be null");
        }
        // The fourth argument is "job" here, where ShareOfferPlugin passes "offer" to the same
        // share scope type. A null jobUUID() would throw NullPointerException when get() is called
        // on it.
        return parent.createScope(parent.parentView(),
                new ShareJobActionSource.ShareJobActionDataSource(ShareJobActionData.create(
                        action.shareJobText(),
                        action.shareJobMessage(),
                        action.jobUUID().get(),
                        "job")
                        .build())
        ).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isShareJobAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // The switch for sharing a job is separate from the one for sharing an offer, although
        // both build the same scope type.
        return FreightPluginSwitches.getDefault().shareJobSwitch();
    }

    @Override
    public String getTag() {
        return "7a061307-d738-4ced-8b80-f56121eb9fb7";
    }

    public interface ShareJobParent {
        ViewGroup parentView();
        ShareJobActionScope createScope(ViewGroup parentView,
                                        ShareJobActionSource source);
    }
}
