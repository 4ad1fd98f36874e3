package com.uber.safety.identity.verification.flow.valvono.uscan_mask;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;

/**
 * Control overlay view for the onboarding screen.
 */
public class USnapCameraControlOverlayOnboardingView extends USnapCameraControlOverlayClientSideCheckView {

    private boolean onboardingShown = false;

    private UImageView galleryIcon;
    private UFrameLayout whiteFrameGuide;

    public USnapCameraControlOverlayOnboardingView(Context context) {
        super(context);
    }

    public USnapCameraControlOverlayOnboardingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public USnapCameraControlOverlayOnboardingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after inflation, so child views can be looked up. The base call goes first so
        // base-class setup is done before these views are hidden.
        super.onFinishInflate();

        // Prevent display of the elements in the base class that are not meant to be
        // displayed in the onboarding screen
        overlayView.setVisibility(GONE);

        // The gallery icon is not shown on the onboarding screen
        galleryIcon = findViewById(R.id.gallery_icon);
        // findViewById returns null if the inflated layout has no gallery_icon, and this line
        // would then throw.
        galleryIcon.setVisibility(GONE);

        whiteFrameGuide = findViewById(R.id.white_frame_guide);
    }
}
