/*
 * Supplies one grid row for the icon message card: createView inflates the card layout, and
 * bindView fills it with the message, the illustration when it carries an icon or else a drawable
 * resource id, and the primary text color.
 */
package com.zalrilix.freight_ui.icon_message_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import ui.grid.ViewHolderScope;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

/**
 * {@link GridAdapter.GridItem} for the {@link IconMessageCardView} showing an illustration and a
 * message; the drawable is shown where the illustration carries no icon.
 */
public class IconMessageCardItem implements GridAdapter.GridItem<IconMessageCardView> {
    private final PlatformIllustration illustration;
    private final String message;
    private final int fallbackIconResId;

    public IconMessageCardItem(PlatformIllustration illustration, String message,
                               @DrawableRes int fallbackIconResId) {
        this.illustration = illustration;
        this.message = message;
        this.fallbackIconResId = fallbackIconResId;
    }

    @Override
    public IconMessageCardView createView(ViewGroup root) {
        // Passing attachToRoot as false leaves adding the view to the caller; the cast needs the
        // layout's root to be an IconMessageCardView.
        return (IconMessageCardView) LayoutInflater.from(root.getContext())
                .inflate(R.layout.icon_message_card, root, false);
    }

    @Override
    public void bindView(IconMessageCardView view, ViewHolderScope scope) {
        view.setMessage(message);
        // A null illustration, or one whose icon is null, falls back to the drawable id given at
        // construction.
        if (illustration != null && illustration.icon() != null) {
            view.bindIllustration(illustration, 0);
        } else {
            view.setIconResource(fallbackIconResId);
        }
        // Set on every bind, so each bound card takes the primary text attribute whatever the view
        // showed before.
        view.setMessageColor(R.attr.textPrimary);
    }
}
