/*
 * Turns a survey message into a drawer page with a title, an optional description and a star
 * rating bar. isApplicable selects messages with a survey payload, and createNewPlugin builds the
 * page. Picking a rating sends a sentiment event with a star count and passes the raw rating to
 * the listener. Showing the page and pressing its action each send a sentiment event keyed by the
 * survey instance UUID, and the action also reports the response to the listener. The payload is
 * captured by both the page and the rating callback, so every event refers to the same survey.
 */
package freight.message.plugins;

import androidx.annotation.NonNull;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.survey.answers.SurveyAnswerUtils;
import util.StringUtils;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.rating.StarRatingBarBinder;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentSurveyType;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the message drawer page for survey messages with a star rating.
 */
public class SurveyPlugin implements PluginFactory<AppMessageV2, MessageDrawerPage> {

    public interface SurveyListener {
        /**
         * Called from the page action with the message UUID and the wrapped survey instance UUID.
         */
        void onSurveyResponded(@NonNull String messageUUID, @NonNull UUID surveyUUID);

        /**
         * Receives the float exactly as the rating bar delivered it, along with the whole survey
         * payload.
         */
        void onRatingSubmitted(float rating, @NonNull SurveyMessageData surveyMessageData);
    }

    @NonNull
    private final SurveyListener listener;

    @NonNull
    private final AnalyticsTracker analytics;

    @Override
    public MessageDrawerPage createNewPlugin(AppMessageV2 appMessage) {
        return createMessageDrawer(appMessage);
    }

    @Override
    public boolean isApplicable(AppMessageV2 appMessage) {
        return isSurveyMessage(appMessage);
    }

    @NonNull
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getInstance().survey();
    }

    public SurveyPlugin(@NonNull SurveyListener listener,
                        @NonNull AnalyticsTracker analytics) {
        this.listener = listener;
        this.analytics = analytics;
    }

    public MessageDrawerPage createMessageDrawer(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        final List<GridAdapter.GridItem> items = new ArrayList<>();
        final SurveyMessageData data = appMessageData.surveyMessageData();

        if (data == null) {
            throw new IllegalStateException("Data cannot be null");
        }

        // Title row which displays the title/main header for the message
        items.add(new MessageDrawerTitleSubtitleBinder(data.title(), ""));
        // The description row is added only when the description is non-empty.
        if (!StringUtils.isEmpty(data.description())) {
            items.add(new DescriptionText(data.description()));
        }


        // Every rating the bar reports is routed to submitRating together with this page's
        // payload.
        items.add(new StarRatingBarBinder(rating -> submitRating(data, rating), 1));

        return new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return items;
            }

            @Override
            public String getTitle() {
                // The action button's label is the payload's buttonText.
                return data.buttonText();
            }

            private void respondToSurvey(final SurveyMessageData data,
                                         final AppMessageV2 appMessage) {
                // The response event's metadata carries the survey UUID string and the GENERAL
                // category, but no star count.
                analytics.trackCustom("a206dd24-6e1e", buildSentimentMetadata(data.surveyInstanceUUID().toString()));
                listener.onSurveyResponded(appMessage.messageUUID(), UUID.wrapFrom(data.surveyInstanceUUID()));

            }

            @Override
            public void onShown() {
                // Fires each time the page reports being shown, using the same star-less metadata
                // as the response event.
                analytics.trackCustom("f086bdd5-5e2d", buildSentimentMetadata(data.surveyInstanceUUID().toString()));
            }

            @Override
            public PageActionListener getListener() {
                return () -> respondToSurvey(data, appMessage);
            }
        };
    }

    /**
     * The analytics event records stars as the rating passed through
     * SurveyAnswerUtils.truncateToInt. The listener still gets the unmodified float. The event is
     * tracked before the listener runs.
     */
    private void submitRating(SurveyMessageData surveyMessageData, float rating) {
        SentimentMetadata metadata = SentimentMetadata.builder()
                .surveyUUID(surveyMessageData.surveyInstanceUUID().toString())
                .stars(SurveyAnswerUtils.truncateToInt(rating))
                .feedbackCategory(SentimentSurveyType.GENERAL)
                .build();
        analytics.trackCustom("5cdfccb0-83e5", metadata);

        listener.onRatingSubmitted(rating, surveyMessageData);

    }

    /**
     * Matches on the survey payload flag only.
     */
    public boolean isSurveyMessage(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        return appMessageData.isSurveyMessageData();
    }

    /**
     * Builds metadata without stars for the view and response events. submitRating builds its own
     * metadata that includes the star count.
     */
    private SentimentMetadata buildSentimentMetadata(String surveyUUID) {
        return SentimentMetadata.builder()
                .surveyUUID(surveyUUID)
                .feedbackCategory(SentimentSurveyType.GENERAL).build();
    }
}
