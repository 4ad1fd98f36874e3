/*
 * Holds four optional presentation values for a learn-more action: text, an icon and two kinds of
 * modal. The annotation names the Gson type adapter used to serialize it. Instances come from the
 * constructor, from a mutable Builder via build, or from toBuilder, which copies an existing
 * instance for editing. stub fills every field through RandomUtil helpers, delegating both modals
 * to their own stub methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LearnMoreAction_GsonTypeAdapter::class)
data class LearnMoreAction(
    @get:JvmName("learnMoreText") val learnMoreText: String? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("learnMoreModal") val learnMoreModal: ConfirmationModal? = null,
    @get:JvmName("elreVoModal") val elreVoModal: ElreVoModal? = null
)
{
    /**
     * Copies each current value into a new Builder, so edits to the builder leave this instance
     * unchanged until build makes a new one.
     */
    fun toBuilder(): Builder =  Builder(
        learnMoreText = learnMoreText,
            icon = icon,
            learnMoreModal = learnMoreModal,
            elreVoModal = elreVoModal)

    class Builder(
        private var learnMoreText: String? = null,
        private var icon: PlatformIcon? = null,
        private var learnMoreModal: ConfirmationModal? = null,
        private var elreVoModal: ElreVoModal? = null
    )
    {
        // Each setter returns the same Builder via apply so calls chain; passing null clears that
        // field.
        fun learnMoreText(learnMoreText: String?) = apply { this.learnMoreText = learnMoreText }
        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        fun learnMoreModal(learnMoreModal: ConfirmationModal?) = apply { this.learnMoreModal = learnMoreModal }
        fun elreVoModal(elreVoModal: ElreVoModal?) = apply { this.elreVoModal = elreVoModal }
        fun build(): LearnMoreAction = LearnMoreAction(
            learnMoreText = learnMoreText,
            icon = icon,
            learnMoreModal = learnMoreModal,
            elreVoModal = elreVoModal
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Unlike builder(), whose fields all start null, this starts from a fresh random stub, so
         * its initial values vary between calls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = LearnMoreAction(
                learnMoreText = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                learnMoreModal = RandomUtil.nullableOf { ConfirmationModal.stub() },
                elreVoModal = RandomUtil.nullableOf { ElreVoModal.stub() })
    }
}
