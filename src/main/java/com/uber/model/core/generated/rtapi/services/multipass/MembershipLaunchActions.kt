/*
 * Wraps an optional list of MembershipLaunchAction values. The builder keeps whatever List it is
 * given and copies it into an ImmutableList only when build() runs. A null list stays null
 * throughout. The stub fills the list with random stub actions, or leaves it null.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipLaunchActions_GsonTypeAdapter::class)
data class MembershipLaunchActions(@get:JvmName("launchActions") val launchActions: ImmutableList<MembershipLaunchAction>? = null) {
    fun toBuilder(): MembershipLaunchActions.Builder = Builder(launchActions = this.launchActions)

    class Builder internal constructor(private var launchActions: List<MembershipLaunchAction>? = null) {
        // The reference is stored as is, so the caller's changes to this list before build() show
        // up in the built result. Passing null clears the list.
        fun launchActions(launchActions: List<MembershipLaunchAction>?) = apply { this.launchActions = launchActions }
        // A null list stays null rather than becoming empty. Only a non-null list is passed to
        // ImmutableList.copyOf.
        fun build() = MembershipLaunchActions(launchActions = launchActions?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MembershipLaunchActions(launchActions = RandomUtil.nullableRandomListOf(MembershipLaunchAction.Companion::stub)?.let { ImmutableList.copyOf(it) })
    }
}
