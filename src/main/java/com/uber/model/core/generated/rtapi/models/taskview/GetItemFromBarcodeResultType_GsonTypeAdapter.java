/*
 * Maps GetItemFromBarcodeResultType constants to JSON strings and back. Both lookup maps are
 * filled in the constructor and are only read afterwards.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class GetItemFromBarcodeResultType_GsonTypeAdapter extends TypeAdapter<GetItemFromBarcodeResultType> {
	private final HashMap<String, GetItemFromBarcodeResultType> nameToConstant;
	private final HashMap<GetItemFromBarcodeResultType, String> constantToName;

	public GetItemFromBarcodeResultType_GsonTypeAdapter() {
		int length = GetItemFromBarcodeResultType.class.getEnumConstants().length;
		nameToConstant = new HashMap<>(length);
		constantToName = new HashMap<>(length);
		try {
			for (GetItemFromBarcodeResultType constant : (GetItemFromBarcodeResultType[]) GetItemFromBarcodeResultType.class.getEnumConstants()) {
				Class<?> enumClass = GetItemFromBarcodeResultType.class;
				String name = constant.name();
				// A @SerializedName value replaces the constant's name in both maps. Without one,
				// ITEM_FOUND is read and written as "ITEM_FOUND".
				SerializedName serializedName = enumClass.getField(name).getAnnotation(SerializedName.class);
				if (serializedName != null) {
					name = serializedName.value();
				}
				nameToConstant.put(name, constant);
				constantToName.put(constant, name);
			}
		} catch (NoSuchFieldException cause) {
			// getField cannot miss for a real enum constant, so this branch reports a broken enum
			// and is not meant as a normal failure.
			throw new java.lang.AssertionError(cause);
		}
	}

	@Override
	public GetItemFromBarcodeResultType read(JsonReader jsonReader) throws IOException {
		String value = jsonReader.nextString();
		GetItemFromBarcodeResultType v = nameToConstant.get(value);

		// Any string that matches no entry, including an outcome this enum does not list, reads as
		// NONE and never throws.
		return (v == null) ? GetItemFromBarcodeResultType.NONE : v;
	}

	@Override
	public void write(JsonWriter jsonWriter, GetItemFromBarcodeResultType enumValue) throws IOException {
		// A null constant is written as JSON null, and any other constant as its mapped name.
		jsonWriter.value((enumValue == null) ? null : constantToName.get(enumValue));
	}
}
