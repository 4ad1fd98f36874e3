/*
 * Holds an offer card segment as a tagged union: a type tag plus up to two payloads, a job segment
 * and a compact product unit segment. The create factories set one payload with its matching tag.
 * The Builder sets any mix of payloads and tag, and stub() fills them at random. Gson conversion
 * goes through the adapter named in the annotation. The is-checks read only the tag, while
 * equality, hashing and the cached text also compare the payloads.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferCardSegment_GsonTypeAdapter::class)
data class OfferCardSegment(
		@get:JvmName("jobSegment") val jobSegment: OfferCardJobSegment? = null,
		@get:JvmName("compactProductUnitSegment") val compactProductUnitSegment: CompactProductUnitSegment? = null,
		@get:JvmName("type") val type: OfferCardSegmentUnionType = OfferCardSegmentUnionType.UNKNOWN
) {

	// Shows the job segment when present, otherwise the compact product unit segment.
	internal val _toString: String by lazy {
		val stringValue: String
		val variableName: String
		// The branch follows nullness, not the tag, so a JOB_SEGMENT built with a null job payload
		// prints compactProductUnitSegment=null.
		if (jobSegment != null) {
			stringValue = jobSegment.toString()
			variableName = "jobSegment"
		} else {
			stringValue = compactProductUnitSegment.toString()
			variableName = "compactProductUnitSegment"
		}
		"OfferCardSegment(type=$type, $variableName=$stringValue)"
	}

	/**
	 * Checks the tag only, so createJobSegment(null) still answers true here while carrying no
	 * payload.
	 */
	fun isJobSegment() = type == OfferCardSegmentUnionType.JOB_SEGMENT
	fun isCompactProductUnitSegment() = type == OfferCardSegmentUnionType.COMPACT_PRODUCT_UNIT_SEGMENT
	fun isUnknown() = type == OfferCardSegmentUnionType.UNKNOWN

	class Builder(
			private var jobSegment: OfferCardJobSegment? = null,
			private var compactProductUnitSegment: CompactProductUnitSegment? = null,
			private var type: OfferCardSegmentUnionType? = OfferCardSegmentUnionType.UNKNOWN
	) {
		fun jobSegment(jobSegment: OfferCardJobSegment?) = apply { this.jobSegment = jobSegment }
		fun compactProductUnitSegment(compactProductUnitSegment: CompactProductUnitSegment?) = apply { this.compactProductUnitSegment = compactProductUnitSegment }
		fun type(type: OfferCardSegmentUnionType) = apply { this.type = type }
		fun build(): OfferCardSegment {
			// type can only be null if it is passed to the constructor, and then the build fails
			// with NullPointerException; the payloads may stay null.
			val type = this.type ?: throw NullPointerException("type is null!")
			return OfferCardSegment(
					jobSegment,
					compactProductUnitSegment,
					type
			)
		}
	}

	internal fun toBuilder() = Builder(
			jobSegment = jobSegment,
			compactProductUnitSegment = compactProductUnitSegment,
			type = type
	)

	companion object {
		@JvmStatic
		fun builder() = Builder()

		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		@JvmStatic
		fun stub() = OfferCardSegment(
				jobSegment = RandomUtil.nullableOf(OfferCardJobSegment.Companion::stub),
				compactProductUnitSegment = RandomUtil.nullableOf(CompactProductUnitSegment.Companion::stub),
				type = RandomUtil.randomMemberOf(OfferCardSegmentUnionType::class.java)
		)

		@JvmStatic
		fun createJobSegment(jobSegment: OfferCardJobSegment?): OfferCardSegment {
			return OfferCardSegment(
				jobSegment = jobSegment,
				type = OfferCardSegmentUnionType.JOB_SEGMENT)
		}

		@JvmStatic
		fun createCompactProductUnitSegment(compactProductUnitSegment: CompactProductUnitSegment?): OfferCardSegment {
			return OfferCardSegment(
				compactProductUnitSegment = compactProductUnitSegment,
				type = OfferCardSegmentUnionType.COMPACT_PRODUCT_UNIT_SEGMENT)
		}

		@JvmStatic
		fun createUnknown(): OfferCardSegment {
			return OfferCardSegment(type = OfferCardSegmentUnionType.UNKNOWN)
		}

    }

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OfferCardSegment) return false
		if (jobSegment != other.jobSegment) return false
		if (compactProductUnitSegment != other.compactProductUnitSegment) return false
		if (type != other.type) return false
		return true
	}

	override fun hashCode(): Int {
		// Kotlin's nullable hashCode gives 0 for null, so for createUnknown() result stays 0
		// through both payload steps and ends as UNKNOWN's own hash.
		var result = jobSegment.hashCode()
		result = 31 * result + compactProductUnitSegment.hashCode()
		result = 31 * result + type.hashCode()
		return result
	}

	override fun toString() = _toString
}
