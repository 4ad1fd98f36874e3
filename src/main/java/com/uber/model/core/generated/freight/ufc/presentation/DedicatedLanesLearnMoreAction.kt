/*
 * Bundles the optional parts of a learn-more action: a label, a platform icon and two modal forms.
 * Of the two modals, learnMoreModal is marked deprecated in favor of learnMoreModalV2. Every field
 * is nullable with a null default, so the constructor, Builder.build and an untouched builder()
 * all yield a valid value even when nothing is set. Gson goes through the adapter named in the
 * annotation, and toBuilder copies all four fields into a Builder for partial edits.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLanesLearnMoreAction_GsonTypeAdapter::class)
data class DedicatedLanesLearnMoreAction(
    @get:JvmName("learnMoreText") val learnMoreText: String? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @Deprecated(
        message = "Please migrate to learnMoreModalV2"
    )
    @get:JvmName("learnMoreModal") val learnMoreModal: ConfirmationModal? = null,
    @get:JvmName("learnMoreModalV2") val learnMoreModalV2: ElreVoModal? = null
) {
    class Builder(
        private var learnMoreText: String? = null,
        private var icon: PlatformIcon? = null,
        private var learnMoreModal: ConfirmationModal? = null,
        private var learnMoreModalV2: ElreVoModal? = null
    ) {
        fun learnMoreText(learnMoreText: String?) =
            apply { this.learnMoreText = learnMoreText }

        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }

        fun learnMoreModal(learnMoreModal: ConfirmationModal?) =
            apply { this.learnMoreModal = learnMoreModal }

        fun learnMoreModalV2(learnMoreModalV2: ElreVoModal?) =
            apply { this.learnMoreModalV2 = learnMoreModalV2 }

        /**
         * Performs no checks and cannot throw for a missing field, since no field here is
         * required.
         */
        fun build(): DedicatedLanesLearnMoreAction {
            return DedicatedLanesLearnMoreAction(
                learnMoreText = learnMoreText,
                icon = icon,
                learnMoreModal = learnMoreModal,
                learnMoreModalV2 = learnMoreModalV2)
        }
    }

    fun toBuilder() =
        Builder(learnMoreText, icon, learnMoreModal, learnMoreModalV2)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each field is drawn null or not on its own, so a random value may hold both modals, only
        // one, or neither.
        @JvmStatic
        fun stub() = DedicatedLanesLearnMoreAction(
            learnMoreText = RandomUtil.nullableRandomString(),
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            learnMoreModal = RandomUtil.nullableOf { ConfirmationModal.stub() },
            learnMoreModalV2 = RandomUtil.nullableOf { ElreVoModal.stub() })
    }
}
