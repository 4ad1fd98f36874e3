/*
 * Reports on every call whether the "base_bites_list_item_updates" feature flag is enabled for the
 * context.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import featureflags.FeatureFlags

internal class BitesUpdatesFlag(
    private val context: Context
) : () -> Boolean {
    override fun invoke() = context.readBitesUpdatesFlag()

    private fun Context.readBitesUpdatesFlag() = FeatureFlags.isEnabled(this, "base_bites_list_item_updates")
}
