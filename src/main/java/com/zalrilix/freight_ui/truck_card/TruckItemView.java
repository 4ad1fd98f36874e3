/*
 * Truck row showing a truck number, two title and subtitle fields, an optional icon with a pairing
 * message, and a truck image that turns into a checkmark when selected. Child views are found once
 * in onFinishInflate, so every setter needs an inflated instance. The icon and the message each
 * hide themselves on missing input, which lets the binder clear them for rows without a summary.
 */
package com.zalrilix.freight_ui.truck_card;

import android.content.Context;
import android.util.AttributeSet;

import monitoring.ErrorCode;

import util.StringUtils;
import icons.IconResolver;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class TruckItemView extends UConstraintLayout {

    private UImageView truckImage;
    private FieldView leftField;
    private FieldView rightField;
    private UTextView truckNumberView;
    private UImageView iconView;
    private UTextView pairMessageView;

    public TruckItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public TruckItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TruckItemView(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        truckImage = (UImageView) findViewById(R.id.truck_image);
        truckNumberView = (UTextView) findViewById(R.id.truck_number);
        leftField = (FieldView) findViewById(R.id.left_field);
        rightField = (FieldView) findViewById(R.id.right_field);
        iconView = (UImageView) findViewById(R.id.icon);
        pairMessageView = (UTextView) findViewById(R.id.pair_message);
    }

    @Override
    public void setSelected(boolean selected) {
        truckImage.setImageResource(selected ? R.drawable.black_cirlce_checkmark :
                R.drawable.truck_avatar);
        setActivated(selected);
    }

    void setTruckNumber(String truckNumber) {
        truckNumberView.setText(truckNumber);
    }

    void setLeftField(String title, String subtitle) {
        leftField.setTitleAndSubTitle(title, subtitle);
    }

    void setRightField(String title, String subtitle) {
        rightField.setTitleAndSubTitle(title, subtitle);
    }

    void setIcon(PlatformIcon icon) {
        // UNKNOWN is handled like null: the icon view is hidden and no icon is resolved. Any
        // earlier drawable stays set while the view is hidden.
        if (icon == null || icon == PlatformIcon.UNKNOWN) {
            iconView.setVisibility(GONE);
        } else {
            // The icon is resolved with the iconPrimary theme attribute and an ErrorCode named
            // icon_pair_info, then made visible again in case an earlier bind hid it.
            iconView.setImageDrawable(
                    IconResolver.resolve(getContext(),
                            icon,
                            R.attr.iconPrimary,
                            ErrorCode.create("icon_pair_info"))
            );

            iconView.setVisibility(VISIBLE);
        }
    }

    void setPairMessage(String pairMessage) {
        // Empty text hides the message view, and its previous text stays set but unseen. Non-empty
        // text is set before the view is shown, so stale text never appears.
        if (!StringUtils.isEmpty(pairMessage)) {
            pairMessageView.setText(pairMessage);
            pairMessageView.setVisibility(VISIBLE);
        } else {
            pairMessageView.setVisibility(GONE);
        }
    }
}
