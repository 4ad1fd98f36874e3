/*
 * Holds a response with a required immutable list of confirmation modals and an optional content
 * hash, and the annotation names the Gson type adapter class for it. Values come from the
 * constructor, from a mutable Builder whose build() checks and copies its state, or from the
 * companion's stub. toBuilder() followed by build() lets a caller change one field and keep the
 * rest.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetDispatchOfferRequirementsRes_GsonTypeAdapter::class)
data class GetDispatchOfferRequirementsRes(
	@get:JvmName("confirmationModals") val confirmationModals: ImmutableList<DispatchOfferConfirmationModal>,
	@get:JvmName("offerContentHash") val offerContentHash: String? = null,
) {

	fun toBuilder(): Builder = Builder(confirmationModals, offerContentHash)

	open class Builder(
		private var confirmationModals: List<DispatchOfferConfirmationModal>? = null,
		private var offerContentHash: String? = null,
	) {

		open fun confirmationModals(confirmationModals: List<DispatchOfferConfirmationModal>): Builder {
			this.confirmationModals = confirmationModals
			return this
		}

		open fun offerContentHash(offerContentHash: String?): Builder {
			this.offerContentHash = offerContentHash
			return this
		}

		// Throws NullPointerException if confirmationModals was never set, while an empty list
		// passes. The given List is copied into an ImmutableList, so later edits to the caller's
		// list do not reach the result.
		open fun build(): GetDispatchOfferRequirementsRes =
			GetDispatchOfferRequirementsRes(
				confirmationModals = confirmationModals?.let { ImmutableList.copyOf(it) }
					?: throw NullPointerException("confirmationModals is null!"),
				offerContentHash = offerContentHash,
			)
	}

	companion object {

		@JvmStatic
		fun builder(): Builder = Builder()

		/**
		 * Starts from stub(), so every field holds RandomUtil output rather than a fixed default.
		 */
		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		@JvmStatic
		fun stub(): GetDispatchOfferRequirementsRes = GetDispatchOfferRequirementsRes(
			confirmationModals = ImmutableList.copyOf(RandomUtil.randomListOf(DispatchOfferConfirmationModal.Companion::stub)),
			offerContentHash = RandomUtil.nullableRandomString(),
		)
	}
}
