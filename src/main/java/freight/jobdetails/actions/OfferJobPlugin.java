/*
 * Creates the router for the offer-job call to action among the job details plugins. Besides the
 * parent and documents view, the constructor fixes a booking channel that goes to every scope this
 * instance builds. isApplicable and createNewPlugin cast their argument to JobDetailsAction and
 * delegate to matches and createRouter. createRouter takes the offer-job variant and has the
 * parent build a scope from its view, that variant, the documents view, the page context read from
 * the parent at call time and the stored booking channel.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_offerjob.OfferJobActionScope;
import documents.DocumentsView;

public class OfferJobPlugin implements PluginFactory {

    private final OfferJobParent parent;
    private final DocumentsView dependencies;
    /**
     * Set once in the constructor, so an instance always passes the same channel; a different
     * channel needs a new plugin.
     */
    private final BookingChannel bookingChannel;

    public OfferJobPlugin(OfferJobParent scope, DocumentsView dependencies, BookingChannel bookingChannel) {
        this.parent = scope;
        this.dependencies = dependencies;
        this.bookingChannel = bookingChannel;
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
     * Throws IllegalStateException when offerJobAction() is null; screen actions with matches
     * before calling.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        OfferJobAction action = parameter.offerJobAction();
        if (action == null) {
            throw new IllegalStateException("OfferJobAction should not be null");
        }
        // The page context is read from the parent on each call, while the booking channel comes
        // from this instance.
        return parent.createScope(parent.parentView(), action, dependencies, parent.getPageContext(), bookingChannel).getRouter();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isOfferJobAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getDefault().offerJobSwitch();
    }

    /**
     * A constant, so every instance reports the same tag whatever booking channel it holds.
     */
    @Override
    public String getTag() {
        return "d1fbb232-1c69-4cf6-bbe0-9b5c60885de1";
    }
    
    public interface OfferJobParent {
        ViewGroup parentView();
        OfferJobActionScope createScope(ViewGroup parentView, OfferJobAction action, DocumentsView documentsView, PageContextV2 pageContext, BookingChannel bookingChannel);
        PageContextV2 getPageContext();
    }
}
