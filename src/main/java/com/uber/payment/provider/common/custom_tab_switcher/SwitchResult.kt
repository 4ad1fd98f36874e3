/*
 * Custom tab outcome: a redirect URI with its matching filter, or no intent received.
 */
package com.uber.payment.provider.common.custom_tab_switcher

import android.net.Uri

sealed interface SwitchResult {
    data class IntentReceived(
        val intentData: Uri,
        val intentFilterData: IntentUrlFilter
    ) : SwitchResult

    object IntentNotReceived : SwitchResult
}
