/*
 * Lists the three layout variants a mini store can use. Gson reads and writes them through
 * MiniStoreLayoutType_GsonTypeAdapter.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(MiniStoreLayoutType_GsonTypeAdapter.class)
public enum MiniStoreLayoutType
{
	REGULAR_LAYOUT,

	SIMPLIFIED_LAYOUT,

	REGULAR_CIRCLE_IMAGE_LAYOUT;

	/**
	 * Built once from values(), so getEntries returns the same list on every call.
	 */
	private static final EnumEntries<MiniStoreLayoutType> ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<MiniStoreLayoutType> getEntries() {
		return ENTRIES;
	}
}
