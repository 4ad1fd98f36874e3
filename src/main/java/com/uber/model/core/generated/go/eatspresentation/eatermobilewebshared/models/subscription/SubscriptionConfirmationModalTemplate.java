/*
 * Lists the confirmation modal templates. Because none carries a SerializedName, the companion
 * adapter uses each Java name, such as "FEED_BANNER", as its JSON string.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.subscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value=SubscriptionConfirmationModalTemplate_GsonTypeAdapter.class)
public enum SubscriptionConfirmationModalTemplate {
    /**
     * This is the value the adapter returns for any JSON string that matches no constant name.
     */
    UNKNOWN,
    BILLBOARD_EXPIRATION,
    CHECKOUT,
    FEED_BANNER,
    POST_RATING,
    POST_EXPIRATION,
    GENIE_NUDGE,
    EXCL_TRANSITION_EXPERIENCE,
    PAYMENT_REAUTH,
    PAYMENT_REAUTH_GENIE,
    CANCELLATION_PROMO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[])SubscriptionConfirmationModalTemplate.values());

    public static EnumEntries<SubscriptionConfirmationModalTemplate> getEntries() {
        return SubscriptionConfirmationModalTemplate.$ENTRIES;
    }
}
