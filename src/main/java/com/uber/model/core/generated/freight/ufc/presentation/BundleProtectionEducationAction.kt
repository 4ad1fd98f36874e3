/*
 * Pairs a primary button label with a ConfirmationModal as one immutable action that Gson
 * serializes through its named adapter. Values arrive through the constructor or through a Builder
 * whose build() requires both fields. stub() returns a filled-in instance, and
 * builderWithDefaults() turns that instance into an editable Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BundleProtectionEducationAction_GsonTypeAdapter::class)
data class BundleProtectionEducationAction(
    @get:JvmName("primaryButtonText") val primaryButtonText: String,
    @get:JvmName("modal") val modal: ConfirmationModal
) {

    fun toBuilder(): Builder = Builder(primaryButtonText, modal)

    open class Builder(
        private var primaryButtonText: String? = null,
        private var modal: ConfirmationModal? = null
    ) {

        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        open fun modal(modal: ConfirmationModal): Builder = apply { this.modal = modal }
        // The fields are checked in declaration order, so when both are unset the exception names
        // primaryButtonText.
        open fun build(): BundleProtectionEducationAction {
            return BundleProtectionEducationAction(
                primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
                modal = modal ?: throw NullPointerException("modal is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BundleProtectionEducationAction = BundleProtectionEducationAction(
            primaryButtonText = RandomUtil.randomString(),
            modal = ConfirmationModal.stub()
        )
    }
}
