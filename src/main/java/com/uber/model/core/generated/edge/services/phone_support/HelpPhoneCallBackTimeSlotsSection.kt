/*
 * Holds one date plus the list of callback time slots offered on it, as an immutable value read
 * and written through a Gson type adapter. Instances come from the constructor, from
 * Builder.build, or from stub, which fills both fields with random data. toBuilder turns an
 * instance back into a mutable Builder, and builderWithDefaults starts that Builder from a stub.
 */
package com.uber.model.core.generated.edge.services.phone_support

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpPhoneCallBackTimeSlotsSection_GsonTypeAdapter::class)
data class HelpPhoneCallBackTimeSlotsSection(@get:JvmName("date") val date: SupportDate, @get:JvmName("timeSlots") val timeSlots: ImmutableList<HelpPhoneCallBackTimeSlot>) {
	class Builder(private var date: SupportDate? = null, private var timeSlots: List<HelpPhoneCallBackTimeSlot>? = null) {
		fun date(date: SupportDate): Builder = apply { this.date = date }
		fun timeSlots(timeSlots: List<HelpPhoneCallBackTimeSlot>): Builder = apply { this.timeSlots = timeSlots }

		/**
		 * Both fields must be set first, or build throws NullPointerException naming the missing
		 * one. The given list is copied into an ImmutableList, so later edits to the caller's list
		 * do not reach the section.
		 */
		fun build(): HelpPhoneCallBackTimeSlotsSection {
			return HelpPhoneCallBackTimeSlotsSection(
				date = date ?: throw NullPointerException("date is null!"),
				timeSlots = timeSlots?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("timeSlots is null!")
			)
		}
	}

	fun toBuilder(): Builder {
	   return Builder(date, timeSlots)
	}

	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		@JvmStatic
		fun stub(): HelpPhoneCallBackTimeSlotsSection {
			return HelpPhoneCallBackTimeSlotsSection(
				date = RandomUtil.randomStringTypedef(SupportDate.Companion::wrap),
				timeSlots = ImmutableList.copyOf(RandomUtil.randomListOf(HelpPhoneCallBackTimeSlot.Companion::stub))
			)
		}
	}
}
