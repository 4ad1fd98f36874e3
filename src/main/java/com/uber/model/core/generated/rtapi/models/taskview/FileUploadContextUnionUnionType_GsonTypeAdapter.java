/*
 * Maps FileUploadContextUnionUnionType constants to JSON strings and back, using each constant's
 * name unless a @SerializedName annotation on it gives another. The two maps are built once, in
 * the constructor, and are only read after that.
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
public final class FileUploadContextUnionUnionType_GsonTypeAdapter extends TypeAdapter<FileUploadContextUnionUnionType> {
	private final HashMap<String, FileUploadContextUnionUnionType> nameToConstant;
	private final HashMap<FileUploadContextUnionUnionType, String> constantToName;

	public FileUploadContextUnionUnionType_GsonTypeAdapter() {
		// The constant count is used to size both maps up front.
		int length = FileUploadContextUnionUnionType.class.getEnumConstants().length;
		nameToConstant = new HashMap<>(length);
		constantToName = new HashMap<>(length);
		try {
			for (FileUploadContextUnionUnionType constant : (FileUploadContextUnionUnionType[]) FileUploadContextUnionUnionType.class.getEnumConstants()) {
				Class<?> enumClass = FileUploadContextUnionUnionType.class;
				String name = constant.name();
				// Every enum constant is a public static field with the same name, so getField
				// finds one for each constant.
				SerializedName serializedName = enumClass.getField(name).getAnnotation(SerializedName.class);
				if (serializedName != null) {
					name = serializedName.value();
				}
				nameToConstant.put(name, constant);
				constantToName.put(constant, name);
			}
		} catch (NoSuchFieldException cause) {
			// This branch can only run if a constant has no field of the same name, which the enum
			// rules out, so it is turned into an error instead of a checked exception.
			throw new java.lang.AssertionError(cause);
		}
	}

	@Override
	public FileUploadContextUnionUnionType read(JsonReader jsonReader) throws IOException {
		String value = jsonReader.nextString();
		FileUploadContextUnionUnionType v = nameToConstant.get(value);

		// Any string with no matching constant, such as a type the enum does not list, is read as
		// UNKNOWN instead of failing.
		return (v == null) ? FileUploadContextUnionUnionType.UNKNOWN : v;
	}

	@Override
	public void write(JsonWriter jsonWriter, FileUploadContextUnionUnionType enumValue) throws IOException {
		// A null constant is written as JSON null.
		jsonWriter.value((enumValue == null) ? null : constantToName.get(enumValue));
	}
}
