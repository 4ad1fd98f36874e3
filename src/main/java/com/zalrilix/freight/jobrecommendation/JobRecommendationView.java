/*
 * Sets up the job recommendation screen's root layout once its XML children have been inflated. It
 * looks up the top bar and the job list container, gives the bar a back navigation icon and a
 * localized title, and keeps both views in fields.
 */
package com.zalrilix.freight.jobrecommendation;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

class JobRecommendationView extends UConstraintLayout {
    private TopbarRedesignView topBar;
    private UFrameLayout jobListContainer;

    public JobRecommendationView(Context context) {
        this(context, null);
    }

    public JobRecommendationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public JobRecommendationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById only works after inflation, which is why this is done in onFinishInflate;
        // if the layout has no top_bar id, the next line throws a NullPointerException.
        topBar = findViewById(R.id.top_bar);
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);

        topBar.setTitle(getResources().getString(R.string.recommendation_for_you));
        jobListContainer = findViewById(R.id.job_list_container);
    }
}
