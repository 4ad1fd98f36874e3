/*
 * Holds the nullable fields of an eats rating request as one immutable value, with a builder to
 * create and edit it and random stubs for tests. toBuilder copies every field into a Builder, the
 * setters change them one at a time, and build produces a new RatingInput, so an existing instance
 * is never changed. Gson serialization goes through the type adapter named in the annotation. stub
 * and builderWithDefaults fill the fields from RandomUtil and nested stub calls instead of caller
 * data.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.RatingInputPageV2
import com.uber.model.core.internal.RandomUtil

/**
 * Every property defaults to null, so RatingInput() with no arguments is valid and consumers must
 * handle each field being absent; the JvmName getters keep Java call sites using the plain field
 * names.
 */
@GsonSerializable(RatingInput_GsonTypeAdapter::class)
data class RatingInput(
	@get:JvmName("ratingInputPages") val ratingInputPages: ImmutableList<RatingInputPage>? = null,
	@get:JvmName("workflowUUID") val workflowUUID: WorkflowUuid? = null,
	@get:JvmName("rushJobUUID") val rushJobUUID: RushJobUuid? = null,
	@get:JvmName("orderJobUUID") val orderJobUUID: OrderJobUuid? = null,
	@get:JvmName("entryPayload") val entryPayload: RatingEntryPayload? = null,
	@get:JvmName("inputPageInfos") val inputPageInfos: ImmutableList<InputPageInfo>? = null,
	@get:JvmName("paymentProfileUUID") val paymentProfileUUID: PaymentProfileUUID? = null,
	@get:JvmName("payloadUUID") val payloadUUID: PayloadUuid? = null,
	@get:JvmName("analytics") val analytics: RatingAnalytics? = null,
	@get:JvmName("ratingInputPageV2") val ratingInputPageV2: RatingInputPageV2? = null
) {

	/**
	 * Passes the ImmutableList fields as plain List values, so a later build wraps them again with
	 * ImmutableList.copyOf.
	 */
	fun toBuilder(): Builder {
		return Builder(
			ratingInputPages = ratingInputPages,
			workflowUUID = workflowUUID,
			rushJobUUID = rushJobUUID,
			orderJobUUID = orderJobUUID,
			entryPayload = entryPayload,
			inputPageInfos = inputPageInfos,
			paymentProfileUUID = paymentProfileUUID,
			payloadUUID = payloadUUID,
			analytics = analytics,
			ratingInputPageV2 = ratingInputPageV2
		)
	}

	/**
	 * Mutable and not synchronized, so one instance should be filled and built on a single thread;
	 * its defaults match RatingInput, leaving unset fields null.
	 */
	class Builder(
		private var ratingInputPages: List<RatingInputPage>? = null,
		private var workflowUUID: WorkflowUuid? = null,
		private var rushJobUUID: RushJobUuid? = null,
		private var orderJobUUID: OrderJobUuid? = null,
		private var entryPayload: RatingEntryPayload? = null,
		private var inputPageInfos: List<InputPageInfo>? = null,
		private var paymentProfileUUID: PaymentProfileUUID? = null,
		private var payloadUUID: PayloadUuid? = null,
		private var analytics: RatingAnalytics? = null,
		private var ratingInputPageV2: RatingInputPageV2? = null
	) {
		/**
		 * Each setter returns the same builder through apply so calls chain, and passing null
		 * clears a field that toBuilder had copied in.
		 */
		fun ratingInputPages(ratingInputPages: List<RatingInputPage>?) = apply { this.ratingInputPages = ratingInputPages }
		fun workflowUUID(workflowUUID: WorkflowUuid?) = apply { this.workflowUUID = workflowUUID }
		fun rushJobUUID(rushJobUUID: RushJobUuid?) = apply { this.rushJobUUID = rushJobUUID }
		fun orderJobUUID(orderJobUUID: OrderJobUuid?) = apply { this.orderJobUUID = orderJobUUID }
		fun entryPayload(entryPayload: RatingEntryPayload?) = apply { this.entryPayload = entryPayload }
		fun inputPageInfos(inputPageInfos: List<InputPageInfo>?) = apply { this.inputPageInfos = inputPageInfos }
		fun paymentProfileUUID(paymentProfileUUID: PaymentProfileUUID?) = apply { this.paymentProfileUUID = paymentProfileUUID }
		fun payloadUUID(payloadUUID: PayloadUuid?) = apply { this.payloadUUID = payloadUUID }
		fun analytics(analytics: RatingAnalytics?) = apply { this.analytics = analytics }
		fun ratingInputPageV2(ratingInputPageV2: RatingInputPageV2?) = apply { this.ratingInputPageV2 = ratingInputPageV2 }
		/**
		 * Can be called more than once; each call makes a new RatingInput from the builder's
		 * current values.
		 */
		fun build(): RatingInput {
			// ImmutableList.copyOf snapshots the lists, so a caller's mutable list that changes
			// after build does not change the result, and a null element inside a list makes
			// copyOf throw.
			return RatingInput(
				ratingInputPages = ratingInputPages?.let { ImmutableList.copyOf(it) },
				workflowUUID = workflowUUID,
				rushJobUUID = rushJobUUID,
				orderJobUUID = orderJobUUID,
				entryPayload = entryPayload,
				inputPageInfos = inputPageInfos?.let { ImmutableList.copyOf(it) },
				paymentProfileUUID = paymentProfileUUID,
				payloadUUID = payloadUUID,
				analytics = analytics,
				ratingInputPageV2 = ratingInputPageV2
			)
		}
		
	}

	companion object {
		/**
		 * Starts from an all-null builder.
		 */
		@JvmStatic
		fun builder() = Builder()

		/**
		 * Starts from one random stub, so fields the caller leaves unset keep random values, some
		 * of which may be null.
		 */
		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		/**
		 * Random UUIDs are wrapped into their typed ids with wrap, and nested types come from
		 * their own stub calls.
		 */
		@JvmStatic
		fun stub() = RatingInput(
			ratingInputPages = RandomUtil.nullableRandomListOf { RatingInputPage.stub() }?.let { ImmutableList.copyOf(it) },
			workflowUUID = RandomUtil.nullableRandomUuidTypedef { WorkflowUuid.wrap(it) },
			rushJobUUID = RandomUtil.nullableRandomUuidTypedef { RushJobUuid.wrap(it) },
			orderJobUUID = RandomUtil.nullableRandomUuidTypedef { OrderJobUuid.wrap(it) },
			entryPayload = RandomUtil.nullableOf { RatingEntryPayload.stub() },
			inputPageInfos = RandomUtil.nullableRandomListOf { InputPageInfo.stub() }?.let { ImmutableList.copyOf(it) },
			paymentProfileUUID = RandomUtil.nullableRandomUuidTypedef { PaymentProfileUUID.wrap(it) },
			payloadUUID = RandomUtil.nullableRandomUuidTypedef { PayloadUuid.wrap(it) },
			analytics = RandomUtil.nullableOf { RatingAnalytics.stub() },
			ratingInputPageV2 = RandomUtil.nullableOf { RatingInputPageV2.stub() }
		)
	}
}
