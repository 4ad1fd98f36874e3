/*
 * Shows a speed-limit sign image chosen from the unit system and the limit value. setSpeedLimit
 * picks one of two static lookup tables. Each table maps an exact limit to a drawable and uses -1
 * as its "no sign" result. When nothing matches, the image is cleared, so a sign from an earlier
 * call does not stay visible.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;
import app.navigation.RouteSegmentInfo.UnitSystem;

public class DebugSpeedLimitView extends UImageView {
    public DebugSpeedLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugSpeedLimitView(Context context) {
        super(context);
    }

    void setSpeedLimit(UnitSystem unitSystem, int speedLimit) {
        // -1 marks "no match". It survives when the limit is zero or negative, when the unit
        // system is null, or when the enum value has no case below.
        int resourceId = -1;

        // The null check also keeps the switch from throwing, since switching on a null enum
        // raises NullPointerException.
        if (speedLimit > 0 && unitSystem != null) {
            switch (unitSystem) {
                case US:
                    resourceId = usSignResource(speedLimit);
                    break;

                case EURO:
                    resourceId = euroSignResource(speedLimit);
                    break;
            }
        }

        // Only an exact table hit sets an image. For example, US 65 selects the 65 sign, while US
        // 95 returns -1 and clears the view.
        if (resourceId != -1) {
            setImageResource(resourceId);
        } else {
            setImageDrawable(null);
        }
    }

    /**
     * US table: every multiple of 5 from 5 to 90, then 100, 110 and 120; any other value gives -1.
     */
    private static int usSignResource(int speedLimit) {
        switch (speedLimit) {
            case 5:
                return R.drawable.ub__speed_limit_us_5;
            case 10:
                return R.drawable.ub__speed_limit_us_10;
            case 15:
                return R.drawable.ub__speed_limit_us_15;
            case 20:
                return R.drawable.ub__speed_limit_us_20;
            case 25:
                return R.drawable.ub__speed_limit_us_25;
            case 30:
                return R.drawable.ub__speed_limit_us_30;
            case 35:
                return R.drawable.ub__speed_limit_us_35;
            case 40:
                return R.drawable.ub__speed_limit_us_40;
            case 45:
                return R.drawable.ub__speed_limit_us_45;
            case 50:
                return R.drawable.ub__speed_limit_us_50;
            case 55:
                return R.drawable.ub__speed_limit_us_55;
            case 60:
                return R.drawable.ub__speed_limit_us_60;
            case 65:
                return R.drawable.ub__speed_limit_us_65;
            case 70:
                return R.drawable.ub__speed_limit_us_70;
            case 75:
                return R.drawable.ub__speed_limit_us_75;
            case 80:
                return R.drawable.ub__speed_limit_us_80;
            case 85:
                return R.drawable.ub__speed_limit_us_85;
            case 90:
                return R.drawable.ub__speed_limit_us_90;
            case 100:
                return R.drawable.ub__speed_limit_us_100;
            case 110:
                return R.drawable.ub__speed_limit_us_110;
            case 120:
                return R.drawable.ub__speed_limit_us_120;
            default:
                return -1;
        }
    }

    /**
     * European table: multiples of 5 up to 30, then multiples of 10 from 40 to 140. Values such as
     * 35 or 45 give -1 and so show no sign.
     */
    private static int euroSignResource(int speedLimit) {
        switch (speedLimit) {
            case 5:
                return R.drawable.ub__speed_limit_euro_5;
            case 10:
                return R.drawable.ub__speed_limit_euro_10;
            case 15:
                return R.drawable.ub__speed_limit_euro_15;
            case 20:
                return R.drawable.ub__speed_limit_euro_20;
            case 25:
                return R.drawable.ub__speed_limit_euro_25;
            case 30:
                return R.drawable.ub__speed_limit_euro_30;
            case 40:
                return R.drawable.ub__speed_limit_euro_40;
            case 50:
                return R.drawable.ub__speed_limit_euro_50;
            case 60:
                return R.drawable.ub__speed_limit_euro_60;
            case 70:
                return R.drawable.ub__speed_limit_euro_70;
            case 80:
                return R.drawable.ub__speed_limit_euro_80;
            case 90:
                return R.drawable.ub__speed_limit_euro_90;
            case 100:
                return R.drawable.ub__speed_limit_euro_100;
            case 110:
                return R.drawable.ub__speed_limit_euro_110;
            case 120:
                return R.drawable.ub__speed_limit_euro_120;
            case 130:
                return R.drawable.ub__speed_limit_euro_130;
            case 140:
                return R.drawable.ub__speed_limit_euro_140;
            default:
                return -1;
        }
    }
}
