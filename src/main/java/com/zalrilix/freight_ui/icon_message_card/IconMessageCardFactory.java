package com.zalrilix.freight_ui.icon_message_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import ui.grid.ViewHolderScope;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

/**
 * {@link GridAdapter.GridItem} for the {@link IconMessageCardView}.
 */
public class IconMessageCardFactory implements GridAdapter.GridItem<IconMessageCardView> {
    private String message;
    private PlatformIcon icon;
    private PlatformIllustration illustration;
    private int illustrationColor;
    private int iconResId;
    private int messageResId;

    /**
     * Creates icon message list item with provided message.
     * @param iconResId drawable to set to icon view.
     * @param message message to display.
     */
    public IconMessageCardFactory(@DrawableRes int iconResId, String message) {
        this.iconResId = iconResId;
        this.message = message;
    }

    /**
     * Creates icon message list item with provided message resource.
     * @param iconResId drawable to set to icon view.
     * @param messageResId message resource to display.
     */
    public IconMessageCardFactory(@DrawableRes int iconResId, @StringRes int messageResId) {
        this.iconResId = iconResId;
        this.messageResId = messageResId;
    }

    public IconMessageCardFactory(PlatformIllustration illustration, String message,
                                  int iconSizeRes) {
        this.illustration = illustration;
        this.message = message;
        // iconSizeRes is stored in illustrationColor and later passed to bindIllustration as the
        // dimension resource.
        illustrationColor = iconSizeRes;
    }

    @Override
    public IconMessageCardView createView(ViewGroup root) {
        final LayoutInflater inflater = LayoutInflater.from(root.getContext());
        return (IconMessageCardView) inflater.inflate(R.layout.icon_message_card, root, false);
    }

    @Override
    public void bindView(IconMessageCardView view, ViewHolderScope scope) {
        // A non-null message string wins. Otherwise messageResId is used, and it stays 0 unless
        // the resource constructor was used.
        if (message != null) {
            view.setMessage(message);
        } else {
            view.setMessageResource(messageResId);
        }
        // Image precedence is illustration, then PlatformIcon, then iconResId. Only the
        // drawable-resource case uses the secondary text color, and only the PlatformIcon case
        // changes the text style.
        if (illustration != null) {
            view.bindIllustration(illustration, illustrationColor);
            view.setMessageColor(R.attr.textPrimary);
        } else if (icon != null) {
            view.setIcon(icon);
            view.setMessageStyle(R.style.Platform_TextStyle_Paragraph_Medium);
            view.setMessageColor(R.attr.textPrimary);
        } else {
            view.setIconResource(iconResId);
            view.setMessageColor(R.attr.textSecondary);
        }
    }
}
