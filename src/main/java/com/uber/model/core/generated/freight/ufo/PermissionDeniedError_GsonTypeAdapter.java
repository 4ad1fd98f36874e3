/*
 * Reads and writes PermissionDeniedError as a JSON object through Gson. write puts out message,
 * stack, cause, causes, data and shouldRetry in that order. The string list and string map use
 * parameterized adapters looked up once from the Gson instance and cached in fields that read also
 * uses. read accepts the keys in any order and routes each through a name-to-index switch into the
 * builder. It skips unknown keys and null values, then builds the result after the closing brace.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

@GsonSerializable.ConstructorParameterCount(1)
final class PermissionDeniedError_GsonTypeAdapter extends TypeAdapter<PermissionDeniedError> {
	/**
	 * These adapters serve the causes list and the data map. They come from parameterized type
	 * tokens so Gson knows the String element types, and they stay null until first use.
	 */
	private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
	private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
	private final Gson gson;

	public PermissionDeniedError_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, PermissionDeniedError permissionDeniedError) throws IOException {
		if (permissionDeniedError == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("message");
		jsonWriter.value(permissionDeniedError.message());
		jsonWriter.name("stack");
		jsonWriter.value(permissionDeniedError.stack());
		// The JSON key is "cause" while the value comes from detail(). read maps "cause" back to
		// builder.detail, so renaming the key means changing both places.
		jsonWriter.name("cause");
		jsonWriter.value(permissionDeniedError.detail());
		jsonWriter.name("causes");
		if (permissionDeniedError.causes() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.immutableList__string_adapter == null) {
				// The unchecked cast is needed because getAdapter on a token from getParameterized
				// returns an adapter of wildcard type.
				this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson
						.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			this.immutableList__string_adapter.write(jsonWriter, permissionDeniedError.causes());
		}
		jsonWriter.name("data");
		if (permissionDeniedError.data() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.immutableMap__string_string_adapter == null) {
				this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(
						TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
			}
			this.immutableMap__string_string_adapter.write(jsonWriter, permissionDeniedError.data());
		}
		jsonWriter.name("shouldRetry");
		// read takes this back with nextBoolean, so the input must carry a JSON boolean here, not
		// a string.
		jsonWriter.value(permissionDeniedError.shouldRetry());
		jsonWriter.endObject();
	}

	@Override
	public PermissionDeniedError read(JsonReader jsonReader) throws IOException {
		PermissionDeniedError.Builder builder = PermissionDeniedError.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			// A null value is consumed and leaves the builder untouched for that key.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
			}
			else {
				int fieldIndex;
				// For example, "data" maps to 4, and case 4 parses a string-to-string map. An
				// unlisted key maps to -1 and its value is skipped.
				switch (nextName) {
				case "causes":
					fieldIndex = 3;
					break;
				case "shouldRetry":
					fieldIndex = 5;
					break;
				case "data":
					fieldIndex = 4;
					break;
				case "cause":
					fieldIndex = 2;
					break;
				case "stack":
					fieldIndex = 1;
					break;
				case "message":
					fieldIndex = 0;
					break;
				default:
					fieldIndex = -1;
					break;
				}
				switch (fieldIndex) {
				case 0:
					builder.message(jsonReader.nextString());
					continue;
				case 1:
					builder.stack(jsonReader.nextString());
					continue;
				case 2:
					builder.detail(jsonReader.nextString());
					continue;
				case 3:
					if (this.immutableList__string_adapter == null) {
						this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson
								.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					// The causes list adapter is shared with write, so whichever side runs first
					// fills the cached field.
					builder.causes(this.immutableList__string_adapter.read(jsonReader));
					continue;
				case 4:
					if (this.immutableMap__string_string_adapter == null) {
						this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(
								TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
					}
					builder.data(this.immutableMap__string_string_adapter.read(jsonReader));
					continue;
				case 5:
					builder.shouldRetry(jsonReader.nextBoolean());
					continue;
				default:
					jsonReader.skipValue();
					continue;
				}
			}
		}
		// endObject requires the object to be closed before build is called on the collected
		// fields.
		jsonReader.endObject();
		return builder.build();
	}
}
