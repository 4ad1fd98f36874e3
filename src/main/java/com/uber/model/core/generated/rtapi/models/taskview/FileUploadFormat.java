/*
 * Lists the file formats an upload can use, NONE, JPEG and PNG. Its JSON mapping is done by
 * FileUploadFormat_GsonTypeAdapter.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(FileUploadFormat_GsonTypeAdapter.class)
public enum FileUploadFormat {
	NONE,
	JPEG,
	PNG;

	public static EnumEntries<FileUploadFormat> getEntries() {
		return $ENTRIES;
	}

	/**
	 * The entry list is built once from values() when the class loads.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[])values());

}
