/*
 * Names which member of an Action is set. Gson's enum adapter writes each constant as its
 * annotation string and reads it back, so renaming a constant keeps the JSON the same, but editing
 * a string changes it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of Action is set. Annotation strings match the member names written by
 * Action_GsonTypeAdapter, plus "unknown".
 */
public enum ActionUnionType {
    @SerializedName("openDeeplink")
    OPEN_DEEPLINK,
    @SerializedName("openWebView")
    OPEN_WEB_VIEW,
    @SerializedName("presentOrderTrackingBottomSheet")
    PRESENT_ORDER_TRACKING_BOTTOM_SHEET,
    @SerializedName("openEatsPassHub")
    OPEN_EATS_PASS_HUB,
    @SerializedName("openSubscriptionConfirmationModal")
    OPEN_SUBSCRIPTION_CONFIRMATION_MODAL,
    @SerializedName("openAddToFavoritesBottomSheet")
    OPEN_ADD_TO_FAVORITES_BOTTOM_SHEET,
    @SerializedName("dismissView")
    DISMISS_VIEW,
    @SerializedName("openMerchantMembershipView")
    OPEN_MERCHANT_MEMBERSHIP_VIEW,
    @SerializedName("openBottomSheetView")
    OPEN_BOTTOM_SHEET_VIEW,
    @SerializedName("openAdsInfoView")
    OPEN_ADS_INFO_VIEW,
    /**
     * Read only from the literal string unknown. Gson's enum adapter turns any unlisted string
     * into null, not into this constant.
     */
    @SerializedName("unknown")
    UNKNOWN
}
