/*
 * Builds and fills a grid cell that shows an icon and a nested list. createView inflates the card
 * layout, and bindView draws whichever icon form was supplied, then hands the inner GridAdapter to
 * the view.
 */
package com.zalrilix.freight_ui.icon_info_list_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class IconInfoListCardFactory implements GridAdapter.GridItem<IconInfoListCardView> {
    private final PlatformIcon icon;
    private final GridAdapter listModel;
    private final StyledIcon styledIcon;

    public IconInfoListCardFactory(PlatformIcon icon, GridAdapter listModel) {
        this.icon = icon;
        this.listModel = listModel;
        // Each constructor fills exactly one icon field and leaves the other null, which is what
        // bindView branches on.
        styledIcon = null;
    }

    public IconInfoListCardFactory(StyledIcon styledIcon, GridAdapter listModel) {
        icon = null;
        this.listModel = listModel;
        this.styledIcon = styledIcon;
    }

    @Override
    public IconInfoListCardView createView(ViewGroup root) {
        final LayoutInflater inflater = LayoutInflater.from(root.getContext());
        // The cast requires the root of the inflated layout to be an IconInfoListCardView.
        return (IconInfoListCardView) inflater.inflate(R.layout.icon_info_list_card, root, false);
    }

    @Override
    public void bindView(IconInfoListCardView view, ViewHolderScope scope) {
        // A styled icon wins over a platform icon; with neither set, the image view keeps whatever
        // it showed before.
        if (styledIcon != null) {
            view.bindStyledIcon(styledIcon);
        } else if (icon != null) {
            view.bindPlatformIcon(icon);
        }
        view.bindItems(listModel);
    }
}
