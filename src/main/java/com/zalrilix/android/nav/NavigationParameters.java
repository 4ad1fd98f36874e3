/*
 * Contract for the navigation parameters: 46 numbered boolean getters, 11 numbered double getters,
 * 16 numbered long getters and two named override flags, all supplied by an implementation. Two
 * static helpers query the experiment client directly from a Context and need no instance of the
 * interface.
 */
package com.zalrilix.android.nav;

import android.content.Context;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;

import experiments.ExperimentClient;

/**
 * Parameter list used for navigation sdk
 */
public interface NavigationParameters {

    /**
     * The numbered getters carry no meaning here; which parameter each returns is decided entirely
     * by the implementing class.
     */
    BoolParameter getBoolParameter1();

    BoolParameter getBoolParameter2();

    BoolParameter getBoolParameter3();

    BoolParameter getBoolParameter4();

    BoolParameter getBoolParameter5();

    BoolParameter getBoolParameter6();

    BoolParameter getBoolParameter7();

    BoolParameter getBoolParameter8();

    BoolParameter getBoolParameter9();

    BoolParameter getBoolParameter10();

    BoolParameter getBoolParameter11();

    BoolParameter getBoolParameter12();

    BoolParameter getBoolParameter13();

    BoolParameter getBoolParameter14();

    BoolParameter getBoolParameter15();

    BoolParameter getBoolParameter16();

    BoolParameter getBoolParameter17();

    BoolParameter getBoolParameter18();

    BoolParameter getBoolParameter19();

    BoolParameter getBoolParameter20();

    BoolParameter getBoolParameter21();

    BoolParameter getBoolParameter22();

    BoolParameter getBoolParameter23();

    BoolParameter getBoolParameter24();

    BoolParameter getBoolParameter25();

    BoolParameter getBoolParameter26();

    BoolParameter getBoolParameter27();

    BoolParameter getBoolParameter28();

    BoolParameter getBoolParameter29();

    BoolParameter getBoolParameter30();

    BoolParameter getBoolParameter31();

    BoolParameter getBoolParameter32();

    BoolParameter getBoolParameter33();

    BoolParameter getBoolParameter34();

    BoolParameter getBoolParameter35();

    BoolParameter getBoolParameter36();

    BoolParameter getBoolParameter37();

    BoolParameter getBoolParameter38();

    BoolParameter getBoolParameter39();

    BoolParameter getBoolParameter40();

    BoolParameter getBoolParameter41();

    BoolParameter getBoolParameter42();

    BoolParameter getBoolParameter43();

    BoolParameter getBoolParameter44();

    BoolParameter getBoolParameter45();

    BoolParameter getBoolParameter46();

    /**
     * Double-valued parameters, numbered separately from the boolean ones, so getDoubleParameter1
     * and getBoolParameter1 are unrelated.
     */
    DoubleParameter getDoubleParameter1();

    DoubleParameter getDoubleParameter2();

    DoubleParameter getDoubleParameter3();

    DoubleParameter getDoubleParameter4();

    DoubleParameter getDoubleParameter5();

    DoubleParameter getDoubleParameter6();

    DoubleParameter getDoubleParameter7();

    DoubleParameter getDoubleParameter8();

    DoubleParameter getDoubleParameter9();

    DoubleParameter getDoubleParameter10();

    DoubleParameter getDoubleParameter11();

    /**
     * Long-valued parameters, again on their own numbering starting at 1.
     */
    LongParameter getLongParameter1();

    LongParameter getLongParameter2();

    LongParameter getLongParameter3();

    LongParameter getLongParameter4();

    LongParameter getLongParameter5();

    LongParameter getLongParameter6();

    LongParameter getLongParameter7();

    LongParameter getLongParameter8();

    LongParameter getLongParameter9();

    LongParameter getLongParameter10();

    LongParameter getLongParameter11();

    LongParameter getLongParameter12();

    LongParameter getLongParameter13();

    LongParameter getLongParameter14();

    LongParameter getLongParameter15();

    LongParameter getLongParameter16();

    /**
     * Named flags of the override mergers (their keys are not in this list).
     */
    BoolParameter mutedOverrideParameter();

    BoolParameter highlightedOverrideParameter();

    /**
     * Resolves the feature provider from the Context on each call and asks its parameters() view
     * whether the key is enabled under "maps_navigation_mobile"; NavigationMapWrapper reads its
     * experiment flag through getClient() on the same provider rather than through parameters().
     */
    static boolean isFeatureEnabled(Context context, String key) {
        return ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("maps_navigation_mobile", key);
    }

    /**
     * Fixed-key shortcut over isFeatureEnabled, so every call queries the provider again.
     */
    static boolean isAddressViewLeftAligned(Context context) {
        return isFeatureEnabled(context, "is_address_view_left_aligned_enabled");
    }
}
