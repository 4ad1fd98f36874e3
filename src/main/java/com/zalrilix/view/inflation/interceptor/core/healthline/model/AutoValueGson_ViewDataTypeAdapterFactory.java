/*
 * Gson factory that hands out the ViewData adapter for ViewData or any subtype. For every other
 * type it returns null, so Gson moves on to its other factories.
 */
package com.zalrilix.view.inflation.interceptor.core.healthline.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_ViewDataTypeAdapterFactory extends ViewDataTypeAdapterFactory {

	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		Class<? super T> rawType = type.getRawType();
		// isAssignableFrom matches ViewData itself as well as any class extending it.
		if (ViewData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ViewData.typeAdapter(gson);
		}
		// A null result tells Gson this factory does not handle the requested type.
		return null;
	}
}
