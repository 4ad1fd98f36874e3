/*
 * Card view holding a title, status icon, metric text, message, bullet points and learn-more icon,
 * all found by id once XML inflation finishes. The binder calls its package-private setters on
 * each bind. The status icon, message and learn-more icon are hidden when given nothing to show,
 * and bullet points are rebuilt from scratch. Learn-more clicks come as an Observable from the
 * container around the icon rather than from the icon itself.
 */
package com.zalrilix.freight_ui.score_category_card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import monitoring.ErrorCode;

import util.StringUtils;

import kotlin.Unit;
import com.uber.freightui.bullet_point.BulletPointView;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;

import icons.IconResolver;

import io.reactivex.Observable;

import java.util.List;

import com.zalrilix.presidio.freight.R;
public class ScoreCategoryCardView extends UConstraintLayout {

    /**
     * These child fields stay null until onFinishInflate runs, so the setters need a view inflated
     * from the card layout, not one built only through a constructor.
     */
    UTextView titleText;
    UImageView statusIcon;
    UTextView metricsText;
    UTextView messageText;
    ULinearLayout bulletPointContainer;
    CircleButton learnMoreIcon;
    UFrameLayout learnMoreContainer;

    public ScoreCategoryCardView(Context context) {
        this(context, null);
    }

    public ScoreCategoryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCategoryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleText = findViewById(R.id.score_category_title);
        statusIcon = findViewById(R.id.score_status_icon);
        metricsText = findViewById(R.id.score_metrics);
        messageText = findViewById(R.id.messages);
        bulletPointContainer = findViewById(R.id.bullet_point_container);
        learnMoreIcon = findViewById(R.id.learn_more_icon);
        learnMoreContainer = findViewById(R.id.learn_more_icon_container);
    }

    void setTitle(Spannable title) {
        titleText.setText(title);
    }

    void setStatusIcon(PlatformIcon iconType, int colorAttr) {

        // A null or UNKNOWN icon hides the view; otherwise IconResolver builds the drawable from
        // the icon, the binder's color attribute and an error code named "score_status_icon".
        if (iconType == null || iconType == PlatformIcon.UNKNOWN) {
            statusIcon.setVisibility(GONE);
        } else {
            statusIcon.setVisibility(VISIBLE);
            ErrorCode errorCode = ErrorCode.create("score_status_icon");
            final Drawable drawable = IconResolver.resolve(getContext(), iconType, colorAttr, errorCode);
            statusIcon.setImageDrawable(drawable);
        }
    }

    void setMetrics(Spannable metrics) {
        metricsText.setText(metrics);
    }

    void setMessage(String message) {
        // The message view is hidden whenever StringUtils.isEmpty reports the message as empty.
        if (!StringUtils.isEmpty(message)) {
            messageText.setText(message);
            messageText.setVisibility(VISIBLE);
        } else {
            messageText.setVisibility(GONE);
        }
    }

    void setBulletPoints(List<String> bulletPoints) {
        // Clearing first keeps a rebound card from adding bullets to those of an earlier bind, and
        // entries that StringUtils.isEmpty reports as empty are skipped.
        bulletPointContainer.removeAllViews();
        for (String bulletPoint : bulletPoints) {
            if (!StringUtils.isEmpty(bulletPoint)) {
                bulletPointContainer.addView(createBulletPointView(bulletPoint));
            }
        }
    }

    private BulletPointView createBulletPointView(String message) {
        // Inflated against this view for layout params but not attached; setBulletPoints adds the
        // result to the container. Each bullet gets the small paragraph style.
        BulletPointView bulletPointView = (BulletPointView) LayoutInflater.from(getContext()).inflate(
                R.layout.bullet_point, this, false);
        bulletPointView.setMessage(message);
        bulletPointView.setAppearance(R.style.Platform_TextStyle_ParagraphSmall);
        return bulletPointView;
    }

    void setLearnMoreVisible(boolean visible){
        // Only the icon is toggled; the container whose clicks showUnchecked returns keeps its own
        // visibility.
        if (visible) {
            learnMoreIcon.setVisibility(VISIBLE);
        } else {
            learnMoreIcon.setVisibility(GONE);
        }
    }

    Observable<Unit> showUnchecked() {
        return learnMoreContainer.clicks();
    }
}
