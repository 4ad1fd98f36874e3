/*
 * Builds the facility feedback prompt group. A prompt with a facility payload yields a
 * title-with-stars page followed by the facility feedback page; any other prompt yields an empty
 * group. One dependency object supplies display, listener, analytics and the feedback uuid to both
 * pages. The switch that gates the plugin comes from PluginSwitches.
 */
package app.feedback.plugins;

import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackPage;
import app.feedback.prompts.PromptGroup;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackPrompt;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.feedback.model.FacilityFeedbackPage;
import com.zalrilix.feedback.model.FacilityTitleWithStarsPage;

import java.util.ArrayList;
import java.util.List;

public class FacilityFeedbackPlugin implements PluginFactory<FeedbackPrompt, PromptGroup> {

    /**
     * Everything both pages need. Each getter is called again for each page, so each page receives
     * whatever the getter returns at that moment.
     */
    public interface FacilityPluginDependencies {
        FeedbackDisplay getPageParams();

        FeedbackListener getRequestParams();

        AnalyticsTracker getAnalytics6();

        UUID getFeedbackUuid();
    }

    private final FacilityPluginDependencies dependencies;

    public FacilityFeedbackPlugin(FacilityPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PromptGroup createNewPlugin(FeedbackPrompt prompt) {
        List<FeedbackPage> pageList = new ArrayList<>();

        // A prompt without a facility payload skips this block and yields an empty PromptGroup,
        // not null.
        if (prompt.facilityFeedbackPrompt() != null) {
            // Built first because the stars page takes this same instance, so both pages share one
            // object. It is still added second, so the stars page comes first in the list.
            FacilityFeedbackPage facilityFeedbackPage = new FacilityFeedbackPage(dependencies.getPageParams(),
                    dependencies.getRequestParams(), prompt.facilityFeedbackPrompt(), dependencies.getFeedbackUuid(),
                    dependencies.getAnalytics6());
            pageList.add(new FacilityTitleWithStarsPage(dependencies.getPageParams(), dependencies.getRequestParams(),
                    prompt.facilityFeedbackPrompt(), facilityFeedbackPage, dependencies.getAnalytics6(),
                    dependencies.getFeedbackUuid()));
            pageList.add(facilityFeedbackPage);
        }

        return new PromptGroup(pageList);
    }

    @Override
    public boolean isApplicable(FeedbackPrompt prompt) {
        // Applicability rests on the prompt's own flag, apart from the payload null check above.
        // An applicable prompt with no payload therefore still yields an empty group.
        return prompt.isFacilityFeedbackPrompt();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Builds a fresh PluginSwitches on every call; with the default factory this is the
        // facility_feedback switch.
        return PluginSwitches.create().facilityPluginSwitch();
    }
}
