/*
 * Fills a score category card in a grid from one ScoreCategoryCard model: createView inflates the
 * card layout, and bindView casts that view back and calls bind. bind writes a header of metric
 * name and colored status text, a status icon, a comma-joined metric list styled and colored per
 * metric status, the message and any bullet points. When the model has a URL action, the
 * learn-more icon is shown. Clicks on the view's learn-more container then reach the listener with
 * that URL, through a subscription that AutoDispose ties to the given scope.
 */
package com.zalrilix.freight_ui.score_category_card;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;
import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreCategoryCard;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreStatusColoredText;
import com.zalrilix.ui.core.UiExtensionsKt;

import java.util.List;

import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

public class ScoreCategoryCardBinder implements GridAdapter.GridItem {

    @Override
    public void bindView(final View view, final ViewHolderScope scope) {
        // The cast holds only because createView returns the view made by inflate, whose layout
        // root is cast to ScoreCategoryCardView there.
        bind((ScoreCategoryCardView) view, scope);
    }

    @Override
    public View createView(final ViewGroup parent) {
        return inflate(parent);
    }

    /**
     * Model and listener are fixed at construction, so a binder always renders the same card; a
     * null listener makes learn-more clicks do nothing.
     */
    private final ScoreCategoryCard scoreCategoryCard;
    private final LearnMoreListener listener;

    public ScoreCategoryCardBinder(ScoreCategoryCard scoreCategoryCard, LearnMoreListener listener){
        this.scoreCategoryCard = scoreCategoryCard;
        this.listener = listener;
    }

    public ScoreCategoryCardView inflate(ViewGroup viewGroup){
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when the card is added to it.
        return (ScoreCategoryCardView)
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.score_category_card, viewGroup, false);
    }

    public void bind(ScoreCategoryCardView view, ViewHolderScope scope){
        view.setTitle(buildHeader(view.getContext()));

        view.setStatusIcon(scoreCategoryCard.scoreStatusIcon(), getScoreScoreStatusColor());

        Spannable metrics = buildMetricList(view.getContext());

        view.setMetrics(metrics);
        view.setMessage(scoreCategoryCard.message());

        // Bullet points are set only for a non-null list; a null list leaves the container as it
        // was.
        if(scoreCategoryCard.bulletPointMessages() != null){
            view.setBulletPoints(scoreCategoryCard.bulletPointMessages());
        }

        // The presence of a URL action decides both the learn-more icon's visibility and whether
        // the card view is clickable.
        if(scoreCategoryCard.urlAction() != null){
            view.setLearnMoreVisible(true);
            view.setClickable(true);
        } else{
            view.setLearnMoreVisible(false);
            view.setClickable(false);
        }

        // Clicks come from the view's learn-more container, and AutoDispose disposes the
        // subscription when the given scope ends.
        view.showUnchecked()
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(__ -> handleLearnMoreClick(__));
    }

    private void handleLearnMoreClick(Unit unit) throws Exception {
        // The URL action is checked again at click time, and nothing happens when it or the
        // listener is null.
        if(scoreCategoryCard.urlAction() != null
                && listener != null) {
            listener.onLearnMoreClicked(scoreCategoryCard.urlAction().url());
        }
    }

    private Spannable buildHeader(Context context){
        SpannableStringBuilder headerSpanBuilder = new SpannableStringBuilder();
        // Produces "name • status", and only the status part gets a color span, resolved from the
        // theme attribute that getScoreColor picks for the status text's own status.
        headerSpanBuilder
                .append(scoreCategoryCard.metricTypeName())
                .append(" \u2022 ")
                .append(scoreCategoryCard.scoreStatusText().text(), new ForegroundColorSpan(UiExtensionsKt.resolveAttr(context, getScoreColor(scoreCategoryCard.scoreStatusText().scoreStatus())).getColor()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return headerSpanBuilder;
    }

    private Spannable buildMetricList(Context context){
        SpannableStringBuilder metricSpanBuilder = new SpannableStringBuilder();

        List<ScoreStatusColoredText> metricList = scoreCategoryCard.metricList();
        // For metrics A (POOR) then B (GOOD), the text becomes "A, B". A's spans cover 0 to 3,
        // including ", ", so the separator takes A's style and color. B's spans cover 3 to 4, and
        // the last metric gets no separator.
        for(int i=0; i < metricList.size(); i++){
            ScoreStatusColoredText metric = metricList.get(i);
            int startingSpanStopIndex = metricSpanBuilder.length();
            metricSpanBuilder
                    .append(metric.text());

            if(i != metricList.size() -1 ){
                metricSpanBuilder.append(", ");
            }
            int endingSpanStopIndex = metricSpanBuilder.length();
            //Add text appearance
            metricSpanBuilder.setSpan(new TextAppearanceSpan(context, getStatusTextStyle(metric.scoreStatus())), startingSpanStopIndex, endingSpanStopIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //Add Color
            metricSpanBuilder.setSpan(new ForegroundColorSpan(UiExtensionsKt.resolveAttr(context, getStatusTextColor(metric.scoreStatus())).getColor()), startingSpanStopIndex, endingSpanStopIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return  metricSpanBuilder;
    }

    private int getScoreColor(ScoreStatus scoreStatus) {
        // Header status color: GOOD and any unlisted status use the primary text color, and
        // EARLY_LIFECYCLE uses gray.
        switch (scoreStatus) {
            case EXCELLENT:
                return R.attr.green400;
            case GOOD:
                return R.attr.textPrimary;
            case AT_RISK:
                return R.attr.yellow500;
            case POOR:
                return R.attr.red400;
            case EARLY_LIFECYCLE:
                return R.attr.gray600;
            default:
                return R.attr.textPrimary;
        }
    }

    private int getScoreScoreStatusColor() {
        // Icon color attribute: 0 is returned for a null status and for any status outside the
        // four listed, EARLY_LIFECYCLE included.
        if (scoreCategoryCard.scoreStatus() == null) {
            return 0;
        }
        switch (scoreCategoryCard.scoreStatus()) {
            case EXCELLENT:
                return R.attr.green400;
            case GOOD:
                return R.attr.gray400;
            case AT_RISK:
                return R.attr.yellow500;
            case POOR:
                return R.attr.red400;
            default:
                return 0;
        }
    }

    private int getStatusTextColor(ScoreStatus scoreStatus) {
        // Metric text color: only AT_RISK and POOR get yellow or red, and every other status is
        // gray.
        switch (scoreStatus) {
            case AT_RISK:
                return R.attr.yellow500;
            case POOR:
                return R.attr.red400;
            default:
                return R.attr.gray600;
        }
    }

    private @StyleRes int getStatusTextStyle(ScoreStatus scoreStatus) {
        // Matches getStatusTextColor's split: AT_RISK and POOR metrics get the label style, all
        // others the paragraph style.
        switch (scoreStatus) {
            case AT_RISK:
            case POOR:
                return R.style.Platform_TextStyle_LabelDefault;
            default:
                return R.style.Platform_TextStyle_ParagraphDefault;
        }
    }


    /**
     * Receives the URL of the card's URL action when the learn-more container is clicked.
     */
    public interface LearnMoreListener{
        void onLearnMoreClicked(String url);
    }
}
