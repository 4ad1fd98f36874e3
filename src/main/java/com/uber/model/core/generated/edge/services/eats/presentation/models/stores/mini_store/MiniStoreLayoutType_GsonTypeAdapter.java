/*
 * Maps MiniStoreLayoutType constants to and from JSON strings using two lookup tables built once
 * in the constructor, one for each direction. read falls back to REGULAR_LAYOUT for any string
 * that names no constant. write turns each constant back into its name.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(value = 0)
public final class MiniStoreLayoutType_GsonTypeAdapter extends TypeAdapter<MiniStoreLayoutType> {
	private final HashMap<MiniStoreLayoutType, String> constantToName;
	private final HashMap<String, MiniStoreLayoutType> nameToConstant;

	public MiniStoreLayoutType_GsonTypeAdapter() {
		// Both maps are sized from the constant count.
		int capacity = MiniStoreLayoutType.class.getEnumConstants().length;
		this.nameToConstant = new HashMap<>(capacity);
		this.constantToName = new HashMap<>(capacity);
		try {
			for (final MiniStoreLayoutType constant : MiniStoreLayoutType.class.getEnumConstants()) {
				String name = constant.name();
				// A @SerializedName on a constant overrides its Java name in both directions. None
				// of the three constants here carries one, so the JSON names equal the constant
				// names.
				final SerializedName annotation = MiniStoreLayoutType.class.getField(name).getAnnotation(SerializedName.class);
				if (annotation != null) {
					name = annotation.value();
				}
				nameToConstant.put(name, constant);
				constantToName.put(constant, name);
			}
		} catch (final NoSuchFieldException exception) {
			// Every enum constant is a public field of its enum type, so getField cannot fail
			// here. The AssertionError marks that case as impossible rather than recoverable.
			throw new AssertionError(exception);
		}
	}

	@Override
	public MiniStoreLayoutType read(final JsonReader in) throws IOException {
		final MiniStoreLayoutType result = this.nameToConstant.get(in.nextString());
		// For example "SIMPLIFIED_LAYOUT" yields SIMPLIFIED_LAYOUT, while an unrecognized
		// "GRID_LAYOUT" yields REGULAR_LAYOUT instead of null.
		return result == null ? MiniStoreLayoutType.REGULAR_LAYOUT : result;
	}

	@Override
	public void write(final JsonWriter out, final MiniStoreLayoutType value) throws IOException {
		// A null constant is written as a JSON null.
		out.value((value == null) ? null : this.constantToName.get(value));
	}
}
