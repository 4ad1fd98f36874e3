/*
 * Constraint layout for a single card row that inflates its own content and exposes setters for
 * the image, tint, title, title colour, description, chevron, divider and badge. When created from
 * XML, it reads the card attributes and applies them at once through bindCard, so a card declared
 * in a layout shows defaults before any factory binds it. The colour setters take theme attribute
 * ids and resolve them to colours at call time.
 */
package com.zalrilix.freight_ui.icon_text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import icons.IconResolver;

import monitoring.ErrorCode;

import com.zalrilix.presidio.freight.R;

import util.StringUtils;
public class IconTextCardView extends UConstraintLayout {
    UImageView cardImage;
    UTextView cardTitle;
    UTextView cardDescription;
    UImageView chevronIcon;
    UPlainView divider;
    UImageView ftueBadge;

    public IconTextCardView(Context context) {
        this(context, null);
    }

    public IconTextCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The children exist only after readAttributes inflates the content layout, so this call
        // must stay in the constructor, ahead of any setter.
        readAttributes(context, attrs);
    }

    @VisibleForTesting
    IconTextCardView(
            Context context,
            UPlainView divider,
            UImageView chevronIcon,
            UImageView cardImage,
            UImageView ftueBadge,
            UTextView cardTitle,
            UTextView cardDescription) {
        // Takes the child views directly and skips inflation and attribute reading, so no defaults
        // are applied.
        super(context);
        this.divider = divider;
        this.chevronIcon = chevronIcon;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.cardDescription = cardDescription;
        this.ftueBadge = ftueBadge;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The content layout is inflated into this view itself, which is why the findViewById
        // calls below find the children.
        inflate(context, R.layout.icon_text_card_content, this);
        cardImage = findViewById(R.id.card_image);
        cardTitle = findViewById(R.id.card_title);
        divider = findViewById(R.id.divider);
        chevronIcon = findViewById(R.id.chevron_icon);
        cardDescription = findViewById(R.id.card_description);
        ftueBadge = findViewById(R.id.ftue_badge);

        @StringRes int title;
        String description;
        @DrawableRes int icon;
        boolean isDividerVisible;
        boolean isChevronVisible;
        @AttrRes int textColor;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextCardView);
        try {
            // Without a cardTitle attribute, the title falls back to the uf_loading string. The
            // icon falls back to 0, and both visibility flags fall back to false.
            title = a.getResourceId(
                    R.styleable.IconTextCardView_cardTitle, R.string.uf_loading);
            description = a.getString(R.styleable.IconTextCardView_cardDescription);
            icon = a.getResourceId(R.styleable.IconTextCardView_cardIconDrawable, 0);
            isDividerVisible = a.getBoolean(
                    R.styleable.IconTextCardView_isDividerVisible, false);
            isChevronVisible = a.getBoolean(
                    R.styleable.IconTextCardView_isChevronVisible, false);
            // textColor is read as a resource id because it names a theme attribute that
            // setCardTitleColor resolves later; it defaults to textPrimary.
            textColor = a.getResourceId(R.styleable.IconTextCardView_textColor, R.attr.textPrimary);
        } finally {
            // recycle runs in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }

        bindCard(icon, title, textColor, description, isChevronVisible, isDividerVisible);
    }

    public void setCardImageResource(@DrawableRes int resId) {
        cardImage.setImageResource(resId);
    }

    public void setCardIcon(PlatformIcon icon) {
        cardImage.setImageDrawable(IconResolver.resolve(getContext(), icon,
                R.attr.iconPrimary,
                ErrorCode.create("icon_text_card_view")));
    }

    public void setFtueBadgeVisible(boolean visible) {
        if (visible) {
            ftueBadge.setVisibility(VISIBLE);
        } else {
            ftueBadge.setVisibility(GONE);
        }
    }

    public void setCardImageColor(@AttrRes int color) {
        // setColorFilter tints the image with the resolved colour, overriding the drawable's own
        // colours.
        cardImage.setColorFilter(UiExtensionsKt.resolveAttr(getContext(), color).getColor());
    }

    public void setCardTitleResource(@StringRes int resId) {
        cardTitle.setText(resId);
    }

    public void setCardTitle(String title) {
        cardTitle.setText(title);
    }

    public void setCardTitleColor(@AttrRes int color) {
        cardTitle.setTextColor(UiExtensionsKt.resolveAttr(getContext(), color).getColor());
    }

    public void setCardDescription(String desc) {
        // An empty description hides the view without clearing its text; a later non-empty call
        // sets new text and shows the view again.
        if (!StringUtils.isEmpty(desc)) {
            cardDescription.setText(desc);
            cardDescription.setVisibility(VISIBLE);
        } else {
            cardDescription.setVisibility(GONE);
        }
    }

    /**
     * Sets chevron icon visible attribute.
     *
     * @param isVisible boolean value indicating whether chevron icon is visible.
     */
    public void setChevronVisible(boolean isVisible) {
        // GONE removes the chevron's space from the layout, unlike the divider below.
        chevronIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets divider visible attribute.
     *
     * @param isVisible boolean value indicating whether divider is visible.
     */
    public void setDividerVisible(boolean isVisible) {
        // INVISIBLE keeps the divider's space, so hiding it does not shift the row's layout.
        divider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void bindCard(
            @DrawableRes int icon,
            @StringRes int title,
            @AttrRes int textColor,
            String description,
            boolean isChevronVisible,
            boolean isDividerVisible) {

        // Uses the same setters the factory calls, so a later bind overwrites each of these XML
        // defaults.
        setCardImageResource(icon);
        setCardTitleResource(title);
        setCardTitleColor(textColor);
        setCardDescription(description);
        setChevronVisible(isChevronVisible);
        setDividerVisible(isDividerVisible);
    }
}
