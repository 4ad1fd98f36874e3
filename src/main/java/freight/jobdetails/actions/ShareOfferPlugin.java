/*
 * Supplies the router for the share-offer action, reusing the share-job scope and data types.
 * isApplicable and createNewPlugin cast their argument to JobDetailsAction and forward to matches
 * and createRouter. createRouter builds share data from the offer's text, its message, the value
 * obtained from its offer UUID and the literal "offer". It wraps that data in a data source and
 * has the parent create a share-job scope in the parent's view, whose router is returned.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.ShareOfferAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_sharejob.ShareJobActionData;
import com.zalrilix.freight.cta_sharejob.ShareJobActionScope;
import com.zalrilix.freight.cta_sharejob.ShareJobActionSource;

public class ShareOfferPlugin implements PluginFactory {

    private final ShareOfferParent parent;

    public ShareOfferPlugin(ShareOfferParent scope) {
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
     * A null shareOfferAction() makes this throw IllegalStateException, so callers should check
     * matches first.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        ShareOfferAction action = parameter.shareOfferAction();
        if (action == null) {
            throw new IllegalStateException("ShareOfferAction should not be null");
        }
        // The literal "offer" is what tells this share data apart from the "job" data
        // ShareJobPlugin builds for the same scope type. A null offerUUID() would throw
        // NullPointerException when get() is called on it.
        return parent.createScope(parent.parentView(),
                new ShareJobActionSource.ShareJobActionDataSource(ShareJobActionData.create(
                        action.shareOfferText(),
                        action.shareOfferMessage(),
                        action.offerUUID().get(),
                        "offer")
                .build())
        ).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isShareOfferAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().shareOfferSwitch();
    }

    public interface ShareOfferParent {
        ViewGroup parentView();
        ShareJobActionScope createScope(ViewGroup parentView,
                                        ShareJobActionSource source);
    }
}
