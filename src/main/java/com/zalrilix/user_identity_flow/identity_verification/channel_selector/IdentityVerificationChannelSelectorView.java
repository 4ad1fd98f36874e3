/*
 * A package-private coordinator layout for choosing a verification channel. After inflation it
 * looks up its header, subheader and title text, two images, info and channels containers, loading
 * indicator, help link, and back and skip controls by id, and keeps them in fields. Its only added
 * behaviour is hiding the padded image on compact screens.
 */
package com.zalrilix.user_identity_flow.identity_verification.channel_selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.ScreenUtils;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

class IdentityVerificationChannelSelectorView extends UCoordinatorLayout {

    private UImageView backButton;

    private BitLoadingIndicator loadingIndicator;

    private UTextView headerText;

    private UTextView helpLink;

    private UImageView image;

    private UImageView imageNoPadding;

    private ULinearLayout infoContainer;

    private UTextView skipButton;

    private UTextView subheaderText;

    private UTextView titleText;

    private ULinearLayout channelsContainer;

    /**
     * Both shorter constructors delegate down the chain with null attributes and default style 0.
     */
    public IdentityVerificationChannelSelectorView(Context context) {
        this(context, null);
    }

    public IdentityVerificationChannelSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityVerificationChannelSelectorView(Context context,
                                                   AttributeSet attrs,
                                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Every field stays null until this lookup runs, so any code that uses them has to wait
        // for inflation to finish.
        super.onFinishInflate();

        loadingIndicator = (BitLoadingIndicator) findViewById(
                R.id.verification_channels_loading_indicator);

        helpLink = (UTextView) findViewById(R.id.help_link);

        channelsContainer = (ULinearLayout) findViewById(R.id.verification_channels_container);

        image = (UImageView) findViewById(R.id.channel_selector_image);
        imageNoPadding = (UImageView) findViewById(R.id.channel_selector_image_nopadding);
        headerText = (UTextView) findViewById(R.id.channel_selector_header);
        subheaderText = (UTextView) findViewById(R.id.channel_selector_subheader);
        infoContainer = (ULinearLayout) findViewById(R.id.channel_selector_info_container);
        titleText = (UTextView) findViewById(R.id.channel_selector_title);

        backButton = (UImageView) findViewById(R.id.channel_selector_back);
        skipButton = (UTextView) findViewById(R.id.channel_selector_skip);

        // The padded image is set to GONE, which takes no space, on compact screens and to VISIBLE
        // otherwise; the no-padding image is not changed here.
        image.setVisibility(ScreenUtils.isCompactScreen(
                getContext()) ? View.GONE : View.VISIBLE);
    }
}
