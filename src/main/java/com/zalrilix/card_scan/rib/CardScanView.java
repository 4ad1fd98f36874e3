/*
 * Frame layout for the card scan screen. Once its layout is inflated, it looks up the camera
 * preview, header, toolbar, tracking overlay, both description bars, the hint texts and the
 * animation image, and keeps them in fields for later use. It also sets the toolbar's back
 * navigation icon.
 */
package com.zalrilix.card_scan.rib;

import android.content.Context;
import android.util.AttributeSet;

import com.uber.ucamerax.UCameraXView;
import com.zalrilix.card_scan.view.OverlayView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.header.BaseHeader;
import com.zalrilix.ui.core.image.BaseImageView;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class CardScanView extends UFrameLayout {
    private final int delayMillis = 2000;
    private final int retryCount = 10;
    private final int initialIndex = 0;
    private final int overlayAlpha = 143;
    private BaseTextView hintTitleView;
    private BaseTextView hintContentView;
    private ULinearLayout descriptionBar;
    private BaseImageView animationView;
    private ULinearLayout descriptionBarV2;
    private BaseHeader headerBar;
    private UToolbar toolbar;
    private OverlayView overlayView;

    public CardScanView(Context context) {
        super(context);
    }

    public CardScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private UCameraXView cameraView;

    /**
     * The lookups must wait until inflation has finished. Each cast throws if the layout uses a
     * different view type, and a layout without the toolbar id fails at setNavigationIcon.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cameraView = (UCameraXView) findViewById(R.id.camerax_view);
        headerBar = (BaseHeader) findViewById(R.id.header_bar_v2);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        overlayView = (OverlayView) findViewById(R.id.tracking_overlay);
        descriptionBar = (ULinearLayout) findViewById(R.id.description_bar);
        descriptionBarV2 = (ULinearLayout) findViewById(R.id.description_bar_v2) ;
        hintTitleView = (BaseTextView) findViewById(R.id.card_scan_hint_title_v2);
        hintContentView = (BaseTextView) findViewById(R.id.card_scan_hint_content_v2);
        animationView = (BaseImageView) findViewById(R.id.animation);
    }
}
