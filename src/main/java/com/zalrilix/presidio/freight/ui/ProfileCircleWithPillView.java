/*
 * A frame layout that inflates a profile circle together with a pill. Once its own inflation has
 * finished, it finds both children and sets the circle's text color to the theme's brandBlack and
 * its fill to brandWhite.
 */
package com.zalrilix.presidio.freight.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.ThemeUtils;

public class ProfileCircleWithPillView extends UFrameLayout {

    private ProfileCircleView circleView;
    private PillView pill;

    public ProfileCircleWithPillView(Context context) {
        this(context, null);
    }

    public ProfileCircleWithPillView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProfileCircleWithPillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children are added here in the constructor, but their fields are resolved only in
        // onFinishInflate.
        inflate(context, R.layout.profile_circle_with_pill_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        circleView = (ProfileCircleView) findViewById(R.id.user_picture);
        pill = (PillView) findViewById(R.id.pill);

        // These defaults override any fill and text colors the inner ProfileCircleView read from
        // its own attributes.
        setCircleTextColor(ThemeUtils.resolveAttribute(getContext(), R.attr.brandBlack).getColor());
        setCircleFillColor(ThemeUtils.resolveAttribute(getContext(), R.attr.brandWhite).getColor());
    }

    /**
     * Both setters delegate to circleView, which is assigned only in onFinishInflate, so they must
     * not be called earlier.
     */
    public void setCircleTextColor(int textColor) {
        circleView.setTextColor(textColor);
    }

    public void setCircleFillColor(int fillColor) {
        circleView.setFillColor(fillColor);
    }
}
