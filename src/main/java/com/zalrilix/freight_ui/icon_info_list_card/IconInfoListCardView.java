/*
 * Constraint layout that shows an icon and an embedded RecyclerView. The icon comes either from a
 * platform icon resolved against the theme or from a styled icon drawn by IllustrationRenderer. A
 * caller-supplied GridAdapter drives the list.
 */
package com.zalrilix.freight_ui.icon_info_list_card;

import android.content.Context;
import android.util.AttributeSet;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.URecyclerView;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import icons.IconResolver;

import illustration.IconColorSpec;
import illustration.IllustrationRenderer;

import monitoring.ErrorCode;

import com.zalrilix.presidio.freight.R;

public class IconInfoListCardView extends UConstraintLayout {
    UImageView iconView;
    URecyclerView infoList;

    public IconInfoListCardView(Context context) {
        this(context, null);
    }

    public IconInfoListCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconInfoListCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iconView = findViewById(R.id.icon);
        // Child lookups happen only once inflation finishes, so the bind methods must not be
        // called on a view that was not inflated from its layout.
        infoList = findViewById(R.id.info_list);
        // Nested scrolling is off so the inner list does not scroll on its own inside the grid
        // that hosts this card.
        infoList.setNestedScrollingEnabled(false);
    }

    void bindPlatformIcon(PlatformIcon icon) {
        iconView.setImageDrawable(IconResolver.resolve(getContext(), icon,
                R.attr.iconPrimary,
                ErrorCode.create("icon_info_list_card_view")));
    }

    void bindStyledIcon(StyledIcon icon) {
        IllustrationRenderer.renderStyledIcon(
                icon,
                iconView,
                IllustrationRenderer.RenderOptions.create(IconColorSpec.Color.TRANSPARENT, 0),
                ErrorCode.create("icon_info_list_card_view"));
    }

    void bindItems(GridAdapter listModel) {
        // The layout manager is built from the same adapter before that adapter is attached, so
        // the layout is derived from the items it will show.
        infoList.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), listModel));
        infoList.setAdapter(listModel);
    }
}
