/*
 * A splash loading view that, once inflated, points its Lottie animation at the "images" assets
 * folder and hides its subtitle.
 */
package com.uber.webtoolkit.splash.loading;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class WebToolkitLoadingView extends ULinearLayout {

    private LottieAnimationView animationView;
    private UTextView subtitleView;

    public WebToolkitLoadingView(Context context) {
        this(context, null);
    }

    public WebToolkitLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebToolkitLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        animationView = (LottieAnimationView) findViewById(R.id.animation);
        // Lottie looks in this assets folder for the images an animation references; without it,
        // animations that use images cannot load their bitmaps.
        animationView.setImageAssetsFolder("images");

        subtitleView = (UTextView) findViewById(R.id.subtitle);
        // The subtitle is hidden and takes no layout space.
        subtitleView.setVisibility(GONE);
    }

}
