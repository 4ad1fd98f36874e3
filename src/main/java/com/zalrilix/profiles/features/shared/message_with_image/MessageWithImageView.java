/*
 * Lays out a package-private message screen with a header image, a top image, title and message
 * text, and one primary button. onFinishInflate only looks these children up by id, so content and
 * clicks are handled outside this class. Its background color and status bar style are fixed and
 * do not depend on the theme.
 */
package com.zalrilix.profiles.features.shared.message_with_image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import theme.StatusBarStyle;
import theme.ThemedScreen;

import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.image.BaseImageView;

import com.zalrilix.presidio.freight.R;

class MessageWithImageView extends ULinearLayout implements ThemedScreen {

    private UImageView headerImage;
    private BaseImageView topImage;
    private UTextView messageText;
    private UTextView titleText;
    private BaseMaterialButton primaryButton;

    public MessageWithImageView(Context context) {
        this(context, null);
    }

    public MessageWithImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageWithImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        headerImage = findViewById(R.id.ub__message_with_image_header_image);
        primaryButton = findViewById(R.id.ub__message_with_image_primary_button);
        messageText = findViewById(R.id.ub__message_with_image_message);
        titleText = findViewById(R.id.ub__message_with_image_title);
        topImage = findViewById(R.id.ub__business_setup_top_image);
    }

    @Override
    public int backgroundColor() {
        // Reads a fixed color resource rather than a theme attribute, so the background is the
        // same whether or not a dark theme is active.
        return ContextCompat.getColor(getContext(), R.color.ub__themeless_status_bar_white_80_solid);
    }

    @Override
    public StatusBarStyle statusBarStyle() {
        // Always BLACK, in line with the fixed background color above.
        return StatusBarStyle.BLACK;
    }
}
