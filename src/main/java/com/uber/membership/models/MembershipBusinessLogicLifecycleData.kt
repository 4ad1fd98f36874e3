package com.uber.membership.models

/**
 * Every field has a default, so a call with no arguments gives UNKNOWN and null strings.
 */
data class MembershipBusinessLogicLifecycleData @JvmOverloads constructor(
    val queryContext: String? = null,
    val launchContext: LaunchContext = LaunchContext.UNKNOWN,
    val lobSpecificMeta: String? = null
) {
    /**
     * Enum of launch context values
     *
     * @param deeplinkValue Value of the deep link parameter.
     */
    enum class LaunchContext constructor(val deeplinkValue: String) {
        // Value used by default when a specific launch context isn't supplied.
        UNKNOWN(""),

        BILLBOARD("billboard"),
        BOTTOM_SHEET_HOME("bottom_sheet_home"),
        CART_FOOTER("cart_footer"),
        CHECKOUT_FOOTER("checkout_footer"),
        REQUEST_BLOCKER("request_blocker"),
        CHECKOUT_BUTTON("checkout_button"),
        CHECKOUT_INTERSTITIAL("checkout_interstitial"),
        /**
         * This deep link value differs from the constant name, so callers must pass the full
         * string.
         */
        REQUEST_BLOCKER_REFRESH_FARE("request_blocker_refresh_fare_after_purchase"),
        CASH_HUB_DETAILS_PAGE("cash_hub_details_page"),
        CASH_EARNING_DETAILS_PAGE("cash_earning_details_page");

        companion object {
            /**
             * Return a [LaunchContext] with the supplied [deeplinkValue] or
             * [LaunchContext.UNKNOWN] if no such value exists.
             */
            fun map(deeplinkValue: String?): LaunchContext {
                // Matching is exact and case-sensitive, and the first declared match wins. Null
                // and unmatched values give UNKNOWN, and so does "", through UNKNOWN itself.
                return values().firstOrNull { it.deeplinkValue == deeplinkValue } ?: UNKNOWN
            }
        }
    }
}
