/*
 * Displays a no-jobs card made of an empty-data message and an inline message, with a divider
 * between them. Child views are looked up in onFinishInflate, so the view must come from layout
 * inflation before bindCard runs. bindCard shows or hides each part according to the card's
 * fields. inlineActionClicks exposes the inline message's action clicks for the binder to
 * subscribe to.
 */
package com.zalrilix.freight_ui.no_jobs_card;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCard;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCardActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsInlineMessage;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsMessage;
import com.zalrilix.freight_ui.empty_data_message.EmptyDataMessageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class NoJobsCardView extends ULinearLayout {
    private EmptyDataMessageView emptyMessageView;
    private UPlainView inlineDivider;
    private NoJobsInlineMessageView inlineMessageView;

    /**
     * Type of the inline action from the last bind, or null when the card has no inline message or
     * that message has no action.
     */
    private NoJobsCardActionUnionType inlineActionType;

    public NoJobsCardView(Context context) {
        this(context, null);
    }

    public NoJobsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoJobsCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emptyMessageView = findViewById(R.id.message_view);
        inlineDivider = findViewById(R.id.inline_message_divider);
        inlineMessageView = findViewById(R.id.no_jobs_inline_message_view);
    }

    public void bindCard(NoJobsCard card) {
        NoJobsMessage noJobsMessage = card.noJobsMessage();
        if (noJobsMessage != null) {
            emptyMessageView.setTitleAndMessage(card.noJobsMessage().title(), card.noJobsMessage().subtitle());
            emptyMessageView.setVisibility(VISIBLE);
        } else {
            emptyMessageView.setVisibility(GONE);
        }

        inlineActionType = (card.noJobsInlineMessage() != null && card.noJobsInlineMessage().action() != null)
                ? card.noJobsInlineMessage().action().type() : null;

        NoJobsInlineMessage noJobsInlineMessage = card.noJobsInlineMessage();
        if (noJobsInlineMessage != null) {
            inlineMessageView.bindContent(
                    noJobsInlineMessage.title(),
                    noJobsInlineMessage.subtitle(),
                    noJobsInlineMessage.action());
            inlineMessageView.setVisibility(VISIBLE);
        } else {
            inlineMessageView.setVisibility(GONE);
        }

        // The divider appears only when both parts are visible, so a card with only an inline
        // message hides it. This line reads the two visibilities set above, so it must come after
        // them.
        inlineDivider.setVisibility(emptyMessageView.isVisible() && inlineMessageView.isVisible() ? VISIBLE : GONE);
    }

    /**
     * Returns the action button's click stream; clicks arrive only while the button is clickable,
     * which bindContent sets from the action.
     */
    public Observable<Unit> inlineActionClicks() {
        return inlineMessageView.showUnchecked();
    }

}
