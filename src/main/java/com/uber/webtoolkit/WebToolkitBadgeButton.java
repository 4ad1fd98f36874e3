/*
 * A frame layout that inflates a badge button layout into itself and reports taps on either the
 * frame or the inner button as one click stream. The clicks method depends on badgeButton, which
 * is set only in onFinishInflate. Two experiment flags are read at construction: one in the field
 * initializer, which runs for every constructor, and one in each constructor body.
 */
package com.uber.webtoolkit;

import android.content.Context;
import android.util.AttributeSet;

import experiments.ExperimentClient;
import kotlin.Unit;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class WebToolkitBadgeButton extends UFrameLayout {

    BaseMaterialButton badgeButton;

    boolean webtoolkitThemeEnabled = ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters().isEnabled("driver_success_experiments_mobile", "webtoolkit_theme_enabled");
    final boolean outlinedBaseIcons;

    public WebToolkitBadgeButton(Context context) {
        super(context);
        outlinedBaseIcons = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("eats_platform_mobile", "outlined_base_icons");
    }

    public WebToolkitBadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinedBaseIcons = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("eats_platform_mobile", "outlined_base_icons");
    }

    public WebToolkitBadgeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlinedBaseIcons = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("eats_platform_mobile", "outlined_base_icons");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        badgeButton = (BaseMaterialButton) findViewById(R.id.ub__base_badged_button);
    }

    @Override
    protected void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.initialize(context, attrs, defStyleAttr, defStyleRes);
        // Attaches the layout's children to this frame rather than returning a separate view.
        inflate(context, R.layout.ub__webtoolkit_badge_button,this);
    }

    @Override
    public Observable<Unit> clicks() {
        // Merging the two streams means a subscriber gets one event per tap, whether the tap lands
        // on the frame or on the inner button.
        return Observable.merge(super.clicks(), badgeButton.clicks());
    }

}
