/*
 * Shows an inactive, suspended or in-review account message with a learn-more button and a
 * back-navigating top bar. It exposes their clicks as streams for the interactor.
 */
package com.zalrilix.freight_suspended;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

class SuspendedView extends UConstraintLayout implements SuspendedInteractor.SuspendedViewContract {

    private UButton learnMoreButton;
    private UTextView titleText;
    private UTextView descriptionText;
    private TopbarRedesignView topBar;

    public SuspendedView(Context context) {
        this(context, null);
    }

    public SuspendedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuspendedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child views are looked up only here, so setStatus and the click getters need the
        // view to have finished inflating from its layout first.
        topBar = findViewById(R.id.inactive_top_bar);
        titleText = findViewById(R.id.inactive_title);
        descriptionText = findViewById(R.id.inactive_description);
        learnMoreButton = findViewById(R.id.inactive_learn_more_button);

        topBar.setNavigationIcon(R.drawable.navigation_icon_back);

        // The background colour comes from the theme's artGray50 attribute, resolved against this
        // view's context.
        topBar.setBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.artGray50).getColor());
    }

    @Override
    public void setStatus(FreightUserStatus status) {
        // Only these three statuses change the text; any other value, including null, leaves the
        // title and description as they were.
        if (status == FreightUserStatus.INACTIVE) {
            titleText.setText(getContext().getString(R.string.inactive_title_label));
            descriptionText.setText(getContext().getString(R.string.inactive_description_label));
        } else if (status == FreightUserStatus.SUSPENDED) {
            titleText.setText(getContext().getString(R.string.suspend_title_label));
            descriptionText.setText(getContext().getString(R.string.suspend_description_label));
        } else if (status == FreightUserStatus.IN_REVIEW) {
            titleText.setText(R.string.in_review_title_label);
            descriptionText.setText(R.string.in_review_description_label);
        }
    }

    @Override
    public Observable<Unit> learnMoreClicks() {
        // Each call returns the button's click stream, and the interactor subscribes to it on each
        // activation.
        return learnMoreButton.clicks();
    }

    @Override
    public Observable<Unit> backClicks() {
        // Back clicks are the top bar's navigation icon clicks, using the icon set in
        // onFinishInflate.
        return topBar.navigationClicks();
    }
}
