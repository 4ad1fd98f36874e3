/*
 * Custom linear layout for the row that makes a profile the default. After inflation it finds its
 * list item view and binds a view model to it at once. The model has a briefcase icon at the
 * start, a title from string resources, and a switch at the end. Binding happens during inflation,
 * so the row is complete before it is first shown.
 */
package com.zalrilix.profiles.features.settings.sections.preferences.rows.make_default_profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.list.ListAccessory;
import com.zalrilix.ui.core.list.ListItemContent;
import com.zalrilix.ui.core.list.ListText2;
import com.zalrilix.ui.core.list.PlatformListItemView;
import com.zalrilix.ui.core.list.PlatformListItemViewModel;
import com.zalrilix.ui.core.list.ToggleState;

import com.zalrilix.presidio.freight.R;

public class ProfileSettingsRowMakeDefaultView extends ULinearLayout {
    private PlatformListItemView listItem;

    public ProfileSettingsRowMakeDefaultView(Context context) {
        this(context, null);
    }

    public ProfileSettingsRowMakeDefaultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSettingsRowMakeDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The id looked up here is the name item id, so the inflated layout must contain a view
        // with that id.
        listItem = findViewById(R.id.ub_profile_settings_section_name_item);
        setUpRow();
    }

    /**
     * The model is put together in steps: start image and title first, then the end switch, then
     * build and bind.
     */
    private void setUpRow() {
        // The icon is loaded through the view's own context, so it is resolved against the current
        // theme and resources.
        final Drawable icon = UiExtensionsKt.getDrawable(getContext(), R.drawable.ub_ic_briefcase);
        final PlatformListItemViewModel.Builder listItemViewModelBuilder = PlatformListItemViewModel
                .builder()
                .withTitle(ListText2.ofRes(R.string.intent_profile_settings_profile_make_default_title))
                .withStartImage(ListItemContent.fromDrawable(icon));

        // The switch starts from ToggleState.createDefault(). Nothing in this view supplies another
        // state.
        listItemViewModelBuilder.withEndLayout(ListAccessory.ofSwitch(ToggleState.createDefault()));
        listItem.bindViewModel(listItemViewModelBuilder.build());
        // The row is made visible after binding, so it shows even if the layout XML started it as
        // hidden.
        setVisibility(VISIBLE);
    }
}
