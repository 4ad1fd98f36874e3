/*
 * Declares five constants, converted to JSON through the adapter named in the annotation, and
 * exposes them as a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(JobCardIndicatorType_GsonTypeAdapter.class)
public enum JobCardIndicatorType {
	UNKNOWN,
	BIDDABLE,
	DEDICATED_LANE_EXCLUSIVE_TENDER,
	DEDICATED_LANE_NON_EXCLUSIVE_TENDER,
	DIRECT_SPOT_BIDDING_ENABLED;

	public static EnumEntries<JobCardIndicatorType> getEntries() {
		return $ENTRIES;
	}

	private static final EnumEntries<JobCardIndicatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
