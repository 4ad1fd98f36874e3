/*
 * Value type describing a view by its name, numeric id and id name, plus its parent's id and id
 * name. Instances are made through a builder and can be turned into JSON and back with the Gson
 * adapter.
 */
package com.zalrilix.view.inflation.interceptor.core.healthline.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ViewData {

	/**
	 * Means "no id". builder() presets both id and parentId to it, so callers may leave them out.
	 */
	private static final int NO_VIEW_ID = 0;

	public static TypeAdapter<ViewData> typeAdapter(
			Gson gson) {
		// nullSafe wraps the adapter so a null ViewData is written as JSON null and a JSON null
		// reads back as null.
		return new AutoValue_ViewData.GsonTypeAdapter(gson).nullSafe();
	}

	public static Builder builder() {
		// Sets only the two int fields. The string fields stay at whatever the builder starts with
		// until they are set.
		return new $AutoValue_ViewData.Builder()
		.id(NO_VIEW_ID)
		.parentId(NO_VIEW_ID);
	}

	public abstract String name();

	public abstract int id();

	public abstract String idName();

	public abstract int parentId();

	public abstract String parentIdName();

	public abstract static class Builder {

		public abstract Builder name(String name);

		public abstract Builder id(int id);

		public abstract Builder idName(String idName);

		public abstract Builder parentId(int parentId);

		public abstract Builder parentIdName(String parentIdName);

		public abstract ViewData build();
	}
}
