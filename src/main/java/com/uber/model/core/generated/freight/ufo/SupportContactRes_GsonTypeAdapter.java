/*
 * Writes SupportContactRes as a JSON object holding one string, phoneNumber. It reads that object
 * back through a builder, skipping any other key and any null value.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SupportContactRes_GsonTypeAdapter extends TypeAdapter<SupportContactRes> {
	private final Gson gson;

	public SupportContactRes_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, SupportContactRes supportContactRes) throws IOException {
		if (supportContactRes == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("phoneNumber");
		// A null phone number is emitted as JSON null, so the key is always written.
		jsonWriter.value(supportContactRes.phoneNumber());
		jsonWriter.endObject();
	}

	@Override
	public SupportContactRes read(JsonReader jsonReader) throws IOException {
		SupportContactRes.Builder builder = SupportContactRes.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
			}
			else {
				int fieldIndex;
				// The hash code narrows the choice and equals confirms it, so a different name
				// with the same hash still gets -1.
				switch (nextName.hashCode()) {
				case -1192969641:
					if (nextName.equals("phoneNumber")) {
						fieldIndex = 0;
						break;
					}
					fieldIndex = -1;
					break;
				default:
					fieldIndex = -1;
					break;
				}
				switch (fieldIndex) {
				case 0:
					// nextString also takes a JSON number and returns its digits as text.
					builder.phoneNumber(jsonReader.nextString());
					continue;
				default:
					// Any key other than phoneNumber is skipped, nested values included.
					jsonReader.skipValue();
					continue;
				}
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
