/*
 * Lists the action kinds that Action and ActionButton carry; ActionType_GsonTypeAdapter maps each
 * constant to a JSON string and back.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(value=ActionType_GsonTypeAdapter.class)
public enum ActionType {
    /**
     * ActionType_GsonTypeAdapter.read returns this for any string it does not recognise.
     */
    UNKNOWN,
    DISMISS,
    DEEP_LINK,
    WEB_URL,
    EXTERNAL_URL,
    RPC_CALL,
    REWARDS_TAB,
    PHONE_CALL,
    EXPANDABLE,
    REDEEM;

    private static final EnumEntries<ActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionType> getEntries() {
        return $ENTRIES;
    }
}
