/*
 * Custom linear layout for one profile settings row. Once its XML children are inflated, it finds
 * a list item view and a top and a bottom divider view by id and keeps them in fields.
 */
package com.zalrilix.profiles.features.settings.row;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.list.PlatformListItemView;

import com.zalrilix.presidio.freight.R;

public class ProfileSettingsRowView extends ULinearLayout {
    private PlatformListItemView listItem;
    private UPlainView topDivider;

    private UPlainView bottomDivider;


    /**
     * Each shorter constructor passes null attributes and then style 0 down the chain, so every
     * construction path ends in the same super call.
     */
    public ProfileSettingsRowView(Context context) {
        this(context, null);
    }

    public ProfileSettingsRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSettingsRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Lookups happen here rather than in a constructor because the XML children exist only
        // after inflation finishes; earlier, findViewById would return null.
        super.onFinishInflate();
        listItem = findViewById(R.id.ub_profile_settings_row_item);
        topDivider = findViewById(R.id.ub__profile_settings_row_top_divider);
        bottomDivider = findViewById(R.id.ub__profile_settings_row_bottom_divider);
    }
}
