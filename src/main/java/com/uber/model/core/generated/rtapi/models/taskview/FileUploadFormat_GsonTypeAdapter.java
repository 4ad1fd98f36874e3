/*
 * Maps FileUploadFormat constants to JSON strings and back, using a @SerializedName value where a
 * constant has one and its plain name otherwise.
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
public final class FileUploadFormat_GsonTypeAdapter extends TypeAdapter<FileUploadFormat> {
	private final HashMap<String, FileUploadFormat> nameToConstant;
	private final HashMap<FileUploadFormat, String> constantToName;

	public FileUploadFormat_GsonTypeAdapter() {
		int length = FileUploadFormat.class.getEnumConstants().length;
		nameToConstant = new HashMap<>(length);
		constantToName = new HashMap<>(length);
		try {
			// Each constant is put into both maps, so a serialized name that appears twice would
			// keep only the later constant for reading.
			for (FileUploadFormat constant : (FileUploadFormat[]) FileUploadFormat.class.getEnumConstants()) {
				Class<?> enumClass = FileUploadFormat.class;
				String name = constant.name();
				SerializedName serializedName = enumClass.getField(name).getAnnotation(SerializedName.class);
				if (serializedName != null) {
					name = serializedName.value();
				}
				nameToConstant.put(name, constant);
				constantToName.put(constant, name);
			}
		} catch (NoSuchFieldException cause) {
			throw new java.lang.AssertionError(cause);
		}
	}

	@Override
	public FileUploadFormat read(JsonReader jsonReader) throws IOException {
		// nextString accepts strings and numbers, but a JSON null or an object fails here, and the
		// enclosing adapters skip nulls before calling this method.
		String value = jsonReader.nextString();
		FileUploadFormat v = nameToConstant.get(value);

		// An unmatched value falls back to NONE, so "GIF" reads as NONE while "JPEG" reads as
		// JPEG.
		return (v == null) ? FileUploadFormat.NONE : v;
	}

	@Override
	public void write(JsonWriter jsonWriter, FileUploadFormat enumValue) throws IOException {
		// Null is written as JSON null, and any other constant as the name stored for it in the
		// constructor.
		jsonWriter.value((enumValue == null) ? null : constantToName.get(enumValue));
	}
}
