/*
 * Converts a FileUploadContext to and from a JSON object with a fileURL string and an
 * uploadContext string-to-string map. write always emits both keys, and read fills a
 * FileUploadContext builder key by key, ignoring nulls and unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FileUploadContext_GsonTypeAdapter extends TypeAdapter<FileUploadContext> {
	/**
	 * The map adapter is looked up through a parameterized TypeToken on first use and then reused
	 * by both write and read.
	 */
	private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
	private final Gson gson;

	public FileUploadContext_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, FileUploadContext object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("fileURL");
		// fileURL is written directly, so a null URL becomes JSON null under the key without going
		// through an adapter.
		jsonWriter.value(object.fileURL());
		jsonWriter.name("uploadContext");
		if (object.uploadContext() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableMap__string_string_adapter == null) {
				immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
			}
			immutableMap__string_string_adapter.write(jsonWriter, object.uploadContext());
		}
		jsonWriter.endObject();
	}

	@Override
	public FileUploadContext read(JsonReader jsonReader) throws IOException {
		com.uber.model.core.generated.rtapi.models.taskview.FileUploadContext.Builder builder = FileUploadContext.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String key = jsonReader.nextName();
			// A JSON null value is consumed and the key is left unset on the builder.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (key) {
				case "fileURL":
					// nextString also accepts a JSON number and returns its text, so 42 is read as
					// "42".
					builder.fileURL(jsonReader.nextString());
					break;
				case "uploadContext":
					if (immutableMap__string_string_adapter == null) {
						immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
					}
					builder.uploadContext(immutableMap__string_string_adapter.read(jsonReader));
					break;
				// Unknown keys are skipped so that fields this adapter does not handle do not stop
				// parsing.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
