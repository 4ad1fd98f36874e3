/*
 * Reports on every call whether the "platform_list_item_avatar" feature flag is enabled for the
 * context.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import featureflags.FeatureFlags

internal class AvatarFlag(
    private val context: Context
) : () -> Boolean {
    override fun invoke() = context.readAvatarFlag()

    private fun Context.readAvatarFlag() = FeatureFlags.isEnabled(this, "platform_list_item_avatar")
}
