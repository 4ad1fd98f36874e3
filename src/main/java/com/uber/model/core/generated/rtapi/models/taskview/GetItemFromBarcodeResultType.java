/*
 * Lists the outcomes of looking up an item by barcode, from NONE through the found, incorrect and
 * age-restricted cases, plus two reserved constants.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(GetItemFromBarcodeResultType_GsonTypeAdapter.class)
public enum GetItemFromBarcodeResultType {
	NONE,
	ITEM_FOUND,
	VALID_BARCODE_FOR_ITEM,
	INCORRECT_ITEM,
	ITEM_NOT_FOUND,
	AGE_RESTRICTED_ITEM,
	INCORRECT_ITEM_HIGH_CONFIDENCE,
	ORIGINAL_ITEM_AS_REPLACEMENT,
	RESERVED_9,
	RESERVED_10;

	public static EnumEntries<GetItemFromBarcodeResultType> getEntries() {
		return $ENTRIES;
	}

	/**
	 * The entry list is built from values() once, when the class loads, and getEntries returns
	 * that same list on every call.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[])values());

}
