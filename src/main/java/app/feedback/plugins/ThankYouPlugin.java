/*
 * Builds the thank-you prompt group. A prompt with a thank-you payload yields a group holding one
 * ThankYouPage; any other prompt yields an empty group. Its dependencies supply only the display
 * and listener objects. Its switch comes from PluginSwitches.
 */
package app.feedback.plugins;

import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackPage;
import app.feedback.prompts.PromptGroup;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.freight.ufc.presentation.FeedbackPrompt;
import com.zalrilix.feedback.model.ThankYouPage;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class ThankYouPlugin implements PluginFactory<FeedbackPrompt, PromptGroup> {

    public interface ThankYouPluginDependencies {
        FeedbackDisplay getPageParams();

        FeedbackListener getRequestParams();
    }

    private final ThankYouPluginDependencies dependencies;

    public ThankYouPlugin(ThankYouPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PromptGroup createNewPlugin(FeedbackPrompt prompt) {
        // Starts as an empty immutable list, so a prompt without a thank-you payload yields an
        // empty group rather than null.
        List<FeedbackPage> pageList = ImmutableList.of();

        if (prompt.thankYouPrompt() != null) {
            // The page takes its arguments as payload, then listener, then display, which differs
            // from the facility pages' order.
            ThankYouPage thankYouPage = new ThankYouPage(prompt.thankYouPrompt(), dependencies.getRequestParams(), dependencies.getPageParams());
            pageList = ImmutableList.of(thankYouPage);
        }

        return new PromptGroup(pageList);
    }

    @Override
    public boolean isApplicable(FeedbackPrompt prompt) {
        // Applicability rests on the prompt's flag alone, so an applicable prompt whose payload is
        // null still yields an empty group.
        return prompt.isThankYouPrompt();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.create().thankYouPluginSwitch();
    }
}
