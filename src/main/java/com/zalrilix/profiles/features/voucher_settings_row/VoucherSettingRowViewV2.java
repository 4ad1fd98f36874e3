/*
 * Settings row built from platform list components. After inflation it binds a heading and a list
 * item to fixed view models. The heading shows the voucher section title. The item shows that same
 * title, a ticket icon at its start and a count text at its end, and starts unchecked. The item
 * and its end text each get an analytics id.
 */
package com.zalrilix.profiles.features.voucher_settings_row;

import android.content.Context;
import android.util.AttributeSet;

import icons.IconSet;
import icons.IconSize;

import com.zalrilix.ui.core.list.ListAccessory;
import com.zalrilix.ui.core.list.ListItemContent;
import com.zalrilix.ui.core.list.ListText;
import com.zalrilix.ui.core.list.ListText2;
import com.zalrilix.ui.core.list.PlatformListHeadingView;
import com.zalrilix.ui.core.list.PlatformListHeadingViewModel;
import com.zalrilix.ui.core.list.PlatformListItemView;
import com.zalrilix.ui.core.list.PlatformListItemViewModel;

import com.zalrilix.presidio.freight.R;

class VoucherSettingRowViewV2 extends BaseVoucherSettingRowView {
    PlatformListHeadingView heading;
    PlatformListItemView settingRow;

    public VoucherSettingRowViewV2(Context context) {
        this(context, null);
    }

    public VoucherSettingRowViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherSettingRowViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        heading = findViewById(R.id.voucher_heading);
        settingRow = findViewById(R.id.voucher_setting_row);

        // The heading's title string is resolved from resources here, while the item below passes
        // resource ids for its view model to resolve.
        heading.bindHeadingViewModel(
                new PlatformListHeadingViewModel(
                        ListText.fromText(
                                getContext().getResources().getString(R.string.voucher_section_title),
                                true),
                        null,
                        null,
                        false
                )
        );

        // The icon is a drawable resource id, passed to ListItemContent.ofRes as the item's start
        // content.
        final int icon = IconSet.getIcon(IconSet.IconName.TICKET, IconSize.DEFAULT);
        settingRow.bindViewModel(PlatformListItemViewModel.builder()
                .title(ListText2.ofResSingleLine(R.string.voucher_section_title, true))
                .startLayout(ListItemContent.ofRes(icon))
                .endLayout(ListAccessory.ofText(ListText2.ofRes(R.string.voucher_setting_row_count)))
                .build());
        // The first id is set on the object that showUnchecked returns. The end text gets its own
        // id on the next line, so events from the two can be told apart.
        settingRow.showUnchecked().setAnalyticsId("d583f469-3e50");
        settingRow.getPrimaryEndText().setAnalyticsId("04544d83-e1a0");
    }
}
