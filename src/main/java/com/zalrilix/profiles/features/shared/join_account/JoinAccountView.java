/*
 * Lays out a package-private join-account screen with a header, logo and default images, a
 * placeholder letter, two buttons, and title, subtitle and footer text. onFinishInflate finds each
 * child by id and sets a back icon on the header; nothing else reads or changes these fields
 * within this class. backgroundColor and statusBarStyle both derive from the current theme, the
 * second picking WHITE for a dark theme and BLACK otherwise.
 */
package com.zalrilix.profiles.features.shared.join_account;

import android.content.Context;
import android.util.AttributeSet;

import theme.StatusBarStyle;
import theme.ThemedScreen;

import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.header.BaseHeader;
import com.zalrilix.ui.core.image.BaseImageView;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

class JoinAccountView extends ULinearLayout implements ThemedScreen {

    private BaseHeader header;
    private BaseImageView logoImage;
    private BaseTextView logoPlaceholder;
    private BaseImageView defaultImage;
    private BaseMaterialButton primaryButton;
    private BaseMaterialButton secondaryButton;
    private BaseTextView titleText;
    private BaseTextView subtitleText;
    private BaseTextView footerText;

    public JoinAccountView(Context context) {
        this(context, null);
    }

    public JoinAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoinAccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        header = findViewById(R.id.base_header);
        // The icon is set right after the lookup, so the inflated layout must contain base_header;
        // otherwise findViewById returns null and this call throws.
        header.setNavigationIcon(R.drawable.navigation_icon_back);

        logoImage = findViewById(R.id.ub__profile_join_account_logo_image);
        defaultImage = findViewById(R.id.ub__profile_join_account_default_image);
        logoPlaceholder = findViewById(R.id.ub__profile_join_account_logo_placeholder_letter);
        primaryButton = findViewById(R.id.ub__profile_join_account_primary_button);
        secondaryButton = findViewById(R.id.ub__profile_join_account_secondary_button);
        titleText = findViewById(R.id.ub__profile_join_account_title);
        subtitleText = findViewById(R.id.ub__profile_join_account_subtitle);
        footerText = findViewById(R.id.ub__profile_join_account_footer_text);
    }

    @Override
    public int backgroundColor() {
        // Resolves the backgroundPrimary attribute from the context's theme on each call.
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarStyle statusBarStyle() {
        // A dark theme gets the white status bar style; all others get black.
        if (UiExtensionsKt.isDarkTheme(getContext())) {
            return StatusBarStyle.WHITE;
        } else {
            return StatusBarStyle.BLACK;
        }
    }
}
