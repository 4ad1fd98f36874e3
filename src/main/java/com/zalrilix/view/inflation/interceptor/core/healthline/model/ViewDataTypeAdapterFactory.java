package com.zalrilix.view.inflation.interceptor.core.healthline.model;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson type adapter factory for the ViewData class
 */
public abstract class ViewDataTypeAdapterFactory implements TypeAdapterFactory {

	/**
	 * Register this on a GsonBuilder so ViewData uses the generated adapter.
	 */
	public static TypeAdapterFactory create() {
		return new AutoValueGson_ViewDataTypeAdapterFactory();
	}
}
