/*
 * Converts a FileUploadConfiguration to and from a JSON object with seven keys. write emits every
 * key in a fixed order and writes absent nested values as JSON null. read walks the object's keys
 * in whatever order they arrive and feeds each one to a FileUploadConfiguration builder, which
 * produces the result. Nested format, map and union values go to adapters that are fetched from
 * the shared Gson instance the first time they are needed, then kept in the volatile fields and
 * reused by both methods.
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
final class FileUploadConfiguration_GsonTypeAdapter extends TypeAdapter<FileUploadConfiguration> {
	/**
	 * Each of the three adapter fields starts null and is filled from gson on first use by either
	 * write or read, so a configuration that never carries that nested value never looks its
	 * adapter up.
	 */
	private volatile TypeAdapter<FileUploadFormat> fileUploadFormat_adapter;
	private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
	private volatile TypeAdapter<FileUploadContextUnion> fileUploadContextUnion_adapter;
	private final Gson gson;

	public FileUploadConfiguration_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, FileUploadConfiguration object) throws IOException {
		// A null configuration becomes a bare JSON null instead of an empty object, and read turns
		// that null back into a null result.
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		// The string, number and boolean keys are written with no null check, while the nested
		// ones are checked first, so each of the seven keys always appears in the output.
		jsonWriter.name("fileUploadEndpoint");
		jsonWriter.value(object.fileUploadEndpoint());
		jsonWriter.name("fileUploadMaxSizeKB");
		jsonWriter.value(object.fileUploadMaxSizeKB());
		jsonWriter.name("fileFormat");
		if (object.fileFormat() == null) {
			jsonWriter.nullValue();
		} else {
			if (fileUploadFormat_adapter == null) {
				fileUploadFormat_adapter = gson.getAdapter(FileUploadFormat.class);
			}
			fileUploadFormat_adapter.write(jsonWriter, object.fileFormat());
		}
		jsonWriter.name("uploadContext");
		if (object.uploadContext() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableMap__string_string_adapter == null) {
				// The key and value types are passed through TypeToken.getParameterized because
				// ImmutableMap.class alone loses the String, String arguments. The cast is
				// unchecked and relies on gson returning an adapter for exactly that type.
				immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
			}
			immutableMap__string_string_adapter.write(jsonWriter, object.uploadContext());
		}
		jsonWriter.name("serverSideEncryption");
		jsonWriter.value(object.serverSideEncryption());
		jsonWriter.name("fileURL");
		jsonWriter.value(object.fileURL());
		jsonWriter.name("useCase");
		jsonWriter.value(object.useCase());
		jsonWriter.name("fileUploadContextUnion");
		if (object.fileUploadContextUnion() == null) {
			jsonWriter.nullValue();
		} else {
			if (fileUploadContextUnion_adapter == null) {
				fileUploadContextUnion_adapter = gson.getAdapter(FileUploadContextUnion.class);
			}
			fileUploadContextUnion_adapter.write(jsonWriter, object.fileUploadContextUnion());
		}
		jsonWriter.endObject();
	}

	@Override
	public FileUploadConfiguration read(JsonReader jsonReader) throws IOException {
		// The builder is created before the null check, but it is only used when the input is an
		// object.
		com.uber.model.core.generated.rtapi.models.taskview.FileUploadConfiguration.Builder builder = FileUploadConfiguration.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String key = jsonReader.nextName();
			// A key whose value is JSON null is consumed and ignored, so the builder keeps
			// whatever it held before, the same as if the key were missing.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (key) {
				case "fileUploadEndpoint":
					builder.fileUploadEndpoint(jsonReader.nextString());
					break;
				case "fileUploadMaxSizeKB":
					// nextInt fails on a value such as 12.5 or "abc", and that error ends the
					// whole read.
					builder.fileUploadMaxSizeKB(jsonReader.nextInt());
					break;
				case "fileFormat":
					if (fileUploadFormat_adapter == null) {
						fileUploadFormat_adapter = gson.getAdapter(FileUploadFormat.class);
					}
					// The format adapter maps an unrecognised string to NONE, so an unknown format
					// does not fail the read.
					builder.fileFormat(fileUploadFormat_adapter.read(jsonReader));
					break;
				case "uploadContext":
					if (immutableMap__string_string_adapter == null) {
						immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
					}
					builder.uploadContext(immutableMap__string_string_adapter.read(jsonReader));
					break;
				case "serverSideEncryption":
					// nextBoolean accepts only a true or false token, so a quoted "true" fails.
					builder.serverSideEncryption(jsonReader.nextBoolean());
					break;
				case "fileURL":
					builder.fileURL(jsonReader.nextString());
					break;
				case "useCase":
					builder.useCase(jsonReader.nextString());
					break;
				case "fileUploadContextUnion":
					if (fileUploadContextUnion_adapter == null) {
						fileUploadContextUnion_adapter = gson.getAdapter(FileUploadContextUnion.class);
					}
					builder.fileUploadContextUnion(fileUploadContextUnion_adapter.read(jsonReader));
					break;
				// Keys the switch does not know are skipped along with any nested content, so
				// extra fields in the input do not break parsing.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		// If a key appears twice, its setter ran twice and the later value is the one passed to
		// the built object.
		return builder.build();
	}
}
