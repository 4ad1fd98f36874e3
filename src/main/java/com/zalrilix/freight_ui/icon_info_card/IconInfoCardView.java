package com.zalrilix.freight_ui.icon_info_card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zalrilix.presidio.freight.R;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import iconrender.ColorPalette;
import iconrender.IconRenderer;

import platformicon.PlatformIconDrawables;

import textbinding.TextBinder;

import viewtags.ViewTags;

/**
 * The constructors do not inflate anything, so this view expects its children to come from an XML
 * layout.
 */
public class IconInfoCardView extends UConstraintLayout {

    UImageView iconView;
    UTextView titleView;
    UTextView subtitleView;

    public IconInfoCardView(Context context) {
        this(context, null);
    }

    public IconInfoCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields stay null until inflation finishes, so setContent must not be called before this.
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
    }

    /**
     * Loads given content into the view.
     *
     * @param styledIcon icon shown if not null
     * @param platformIcon icon shown if styledIcon is null; if both are null the icon is invisible
     * @param titleText title text
     * @param subtitleText subtitle text
     */
    public void setContent(StyledIcon styledIcon, PlatformIcon platformIcon,
            String titleText, String subtitleText) {
        // A styled icon takes precedence over a platform icon.
        if (styledIcon != null) {
            IconRenderer.render(styledIcon, iconView,
                    IconRenderer.Tint.of(ColorPalette.Color.TRANSPARENT, 0),
                    ViewTags.of("icon_info_card_view"));
            iconView.setVisibility(VISIBLE);
        } else if (platformIcon != null) {
            Drawable iconDrawable = PlatformIconDrawables.create(getContext(), platformIcon,
                    R.attr.iconPrimary, ViewTags.of("icon_info_card_view"));
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the text does not shift when there is no icon.
            iconView.setVisibility(INVISIBLE);
        }

        setTextView(titleView, titleText);
        setTextView(subtitleView, subtitleText);
    }

    /**
     * Loads given content with a platform icon only.
     *
     * @param platform icon, may be null
     * @param title title text
     * @param subtitle subtitle text
     */
    public void setPlatformContent(PlatformIcon platform, String title,
            String subtitle) {
        // Passing a null styled icon means the platform icon is used; a null platform icon hides
        // the icon.
        setContent(null, platform, title, subtitle);
    }

    private void setTextView(UTextView textView, String text) {
        TextBinder.bind(textView, text);
    }
}
