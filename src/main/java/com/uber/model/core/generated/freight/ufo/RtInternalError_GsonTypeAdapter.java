/*
 * Maps RtInternalError to and from JSON for Gson. write emits message, stack, cause, causes, data
 * and shouldRetry in that order. The causes list and data map are handed to parameterized
 * adapters, which are looked up lazily from the Gson instance and cached for both directions. read
 * walks the keys in any order, consumes nulls without setting anything and skips unknown keys. It
 * fills the builder and builds once the object is closed.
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
final class RtInternalError_GsonTypeAdapter extends TypeAdapter<RtInternalError> {
	/**
	 * These hold the list and map adapters after their first lookup. Both write and read test them
	 * for null before use.
	 */
	private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
	private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
	private final Gson gson;

	public RtInternalError_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, RtInternalError rtInternalError) throws IOException {
		if (rtInternalError == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("message");
		jsonWriter.value(rtInternalError.message());
		jsonWriter.name("stack");
		jsonWriter.value(rtInternalError.stack());
		jsonWriter.name("cause");
		// The value from detail() is written under the key "cause", and read sends "cause" back
		// into builder.detail.
		jsonWriter.value(rtInternalError.detail());
		jsonWriter.name("causes");
		if (rtInternalError.causes() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.immutableList__string_adapter == null) {
				// getParameterized returns a token of wildcard type, so the adapter is cast to the
				// concrete ImmutableList type.
				this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson
						.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			this.immutableList__string_adapter.write(jsonWriter, rtInternalError.causes());
		}
		jsonWriter.name("data");
		if (rtInternalError.data() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.immutableMap__string_string_adapter == null) {
				this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(
						TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
			}
			this.immutableMap__string_string_adapter.write(jsonWriter, rtInternalError.data());
		}
		jsonWriter.name("shouldRetry");
		// This is paired with nextBoolean in read, which rejects a non-boolean token for this key.
		jsonWriter.value(rtInternalError.shouldRetry());
		jsonWriter.endObject();
	}

	@Override
	public RtInternalError read(JsonReader jsonReader) throws IOException {
		RtInternalError.Builder builder = RtInternalError.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			// A null value is skipped without calling a setter, so the builder keeps its own state
			// for that field.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
			}
			else {
				int fieldIndex;
				// For example, "shouldRetry" maps to 5 and is read as a boolean. Names not listed
				// map to -1.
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
					// The list adapter reads the whole JSON array for "causes" in one call,
					// leaving the reader at the next key.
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
		// endObject consumes the closing brace, and only then is the error built from the
		// collected fields.
		jsonReader.endObject();
		return builder.build();
	}
}
