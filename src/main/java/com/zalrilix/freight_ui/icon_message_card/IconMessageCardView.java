/*
 * Linear layout that pairs a message text with an icon image, each filled by its own setter. The
 * icon comes from a drawable resource, from a platform icon resolved against the theme, or from an
 * illustration rendered with primary colouring. The message comes from a string or a string
 * resource, and its colour and text appearance are set separately.
 */
package com.zalrilix.freight_ui.icon_message_card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import icons.IconResolver;

import illustration.IconColorSpec;
import illustration.IllustrationRenderer;

import monitoring.ErrorCode;

import com.zalrilix.presidio.freight.R;

public class IconMessageCardView extends ULinearLayout {
    UTextView messageView;
    UImageView iconView;

    public IconMessageCardView(Context context) {
        this(context, null);
    }

    public IconMessageCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconMessageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iconView = findViewById(R.id.icon);
        // Both children are looked up only after inflation finishes, so every setter below needs
        // the view to have been inflated from its layout first.
        messageView = findViewById(R.id.message);
    }

    public void setIconResource(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    public void bindIllustration(PlatformIllustration illustration,
                                 int dimensionRes) {
        // The dimension value goes into the render options alongside the primary colour. The
        // renderer receives separate error codes, named for the styled-icon case and the URL-image
        // case.
        IllustrationRenderer.renderIllustration(iconView, illustration,
                IllustrationRenderer.RenderOptions.create(IconColorSpec.Color.PRIMARY, dimensionRes),
                ErrorCode.create("platform_illustration_styled_icon"),
                ErrorCode.create("platform_illustration_url_image"));
    }

    public void setIcon(PlatformIcon icon) {
        iconView.setImageDrawable(IconResolver.resolve(getContext(), icon,
                R.attr.iconPrimary,
                ErrorCode.create("icon_message_card_view")));
    }

    public void setMessageResource(@StringRes int messageRes) {
        messageView.setText(messageRes);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setMessageColor(@AttrRes int colorRes) {
        // Takes a theme attribute id, not a colour; it is resolved against this view's context and
        // the resulting colour is applied.
        messageView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), colorRes).getColor());
    }

    public void setMessageStyle(Integer textAppearance) {
        // A null value fails when it is unboxed to the int this call takes.
        messageView.setTextAppearance(getContext(), textAppearance);
    }
}
