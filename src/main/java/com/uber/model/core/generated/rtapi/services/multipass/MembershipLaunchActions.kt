package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(MembershipLaunchActions_GsonTypeAdapter::class)
data class MembershipLaunchActions(@get:JvmName("launchActions") val launchActions: x_2<MembershipLaunchAction>? = null) {
    fun toBuilder(): MembershipLaunchActions.Builder = Builder(launchActions = this.launchActions)

    class Builder internal constructor(private var launchActions: List<MembershipLaunchAction>? = null) {
        fun launchActions(launchActions: List<MembershipLaunchAction>?) = apply { this.launchActions = launchActions }
        // A null list stays null rather than becoming empty. Only a non-null list is passed to
        // x_2.a.
        fun build() = MembershipLaunchActions(launchActions = launchActions?.let { x_2.a(it) })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MembershipLaunchActions(launchActions = RandomUtil.nullableRandomListOf(MembershipLaunchAction.Companion::stub)?.let { x_2.a(it) })
    }
}
