/*
 * Converts a FileUploadContextUnion to and from a JSON object holding two possible context values
 * and a type discriminator. write emits all three keys and writes a missing member as JSON null.
 * read fills a FileUploadContextUnion builder from whichever keys are present, in any order, and
 * returns what the builder builds. Each nested type is handled by an adapter that is fetched from
 * the shared Gson instance on first use and then cached in a volatile field for both directions.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FileUploadContextUnion_GsonTypeAdapter extends TypeAdapter<FileUploadContextUnion> {
	/**
	 * The three cached adapters start null and are filled lazily, so each one is looked up at most
	 * once per thread that sees the field null.
	 */
	private volatile TypeAdapter<FileUploadContext> fileUploadContext_adapter;
	private volatile TypeAdapter<PickPackFileUploadContext> pickPackFileUploadContext_adapter;
	private volatile TypeAdapter<FileUploadContextUnionUnionType> fileUploadContextUnionUnionType_adapter;
	private final Gson gson;

	public FileUploadContextUnion_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, FileUploadContextUnion object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		// Both context members are written even though a union normally carries one, and the
		// unused one comes out as JSON null.
		jsonWriter.beginObject();
		jsonWriter.name("fileUploadContext");
		if (object.fileUploadContext() == null) {
			jsonWriter.nullValue();
		} else {
			if (fileUploadContext_adapter == null) {
				fileUploadContext_adapter = gson.getAdapter(FileUploadContext.class);
			}
			fileUploadContext_adapter.write(jsonWriter, object.fileUploadContext());
		}
		jsonWriter.name("pickPackFileUploadContext");
		if (object.pickPackFileUploadContext() == null) {
			jsonWriter.nullValue();
		} else {
			if (pickPackFileUploadContext_adapter == null) {
				pickPackFileUploadContext_adapter = gson.getAdapter(PickPackFileUploadContext.class);
			}
			pickPackFileUploadContext_adapter.write(jsonWriter, object.pickPackFileUploadContext());
		}
		// The discriminator is written last, so a reader cannot rely on seeing it before the
		// member it describes, and read does not depend on key order.
		jsonWriter.name("type");
		if (object.type() == null) {
			jsonWriter.nullValue();
		} else {
			if (fileUploadContextUnionUnionType_adapter == null) {
				fileUploadContextUnionUnionType_adapter = gson.getAdapter(FileUploadContextUnionUnionType.class);
			}
			fileUploadContextUnionUnionType_adapter.write(jsonWriter, object.type());
		}
		jsonWriter.endObject();
	}

	@Override
	public FileUploadContextUnion read(JsonReader jsonReader) throws IOException {
		com.uber.model.core.generated.rtapi.models.taskview.FileUploadContextUnion.Builder builder = FileUploadContextUnion.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String key = jsonReader.nextName();
			// A null member is skipped here, so the builder's own default stands for that key.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (key) {
				case "fileUploadContext":
					if (fileUploadContext_adapter == null) {
						fileUploadContext_adapter = gson.getAdapter(FileUploadContext.class);
					}
					builder.fileUploadContext(fileUploadContext_adapter.read(jsonReader));
					break;
				case "pickPackFileUploadContext":
					if (pickPackFileUploadContext_adapter == null) {
						pickPackFileUploadContext_adapter = gson.getAdapter(PickPackFileUploadContext.class);
					}
					builder.pickPackFileUploadContext(pickPackFileUploadContext_adapter.read(jsonReader));
					break;
				case "type":
					if (fileUploadContextUnionUnionType_adapter == null) {
						fileUploadContextUnionUnionType_adapter = gson.getAdapter(FileUploadContextUnionUnionType.class);
					}
					// The enum adapter maps an unknown type string to UNKNOWN. The null check
					// keeps the builder's default type if the adapter ever returns null.
					FileUploadContextUnionUnionType typeEnum = fileUploadContextUnionUnionType_adapter.read(jsonReader);
					if (typeEnum != null) {
						builder.type(typeEnum);
					}
					break;
				// Unrecognised keys are skipped with all of their nested content.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
