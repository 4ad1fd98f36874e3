/*
 * Serializes PhoneNumber as a flat JSON object of three strings, countryCode, number and
 * extension. It parses such an object back through a PhoneNumber builder, ignoring nulls and
 * unknown keys.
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
final class PhoneNumber_GsonTypeAdapter extends TypeAdapter<PhoneNumber> {
	private final Gson gson;

	public PhoneNumber_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, PhoneNumber phoneNumber) throws IOException {
		if (phoneNumber == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("countryCode");
		// JsonWriter writes a null string as a JSON null, so all three keys are always present.
		jsonWriter.value(phoneNumber.countryCode());
		jsonWriter.name("number");
		jsonWriter.value(phoneNumber.number());
		jsonWriter.name("extension");
		jsonWriter.value(phoneNumber.extension());
		jsonWriter.endObject();
	}

	@Override
	public PhoneNumber read(JsonReader jsonReader) throws IOException {
		PhoneNumber.Builder builder = PhoneNumber.builder();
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
				// The key is matched first by hash code and then by equals, because different
				// strings can share a hash. Any miss sets -1.
				switch (nextName.hashCode()) {
				case -1477067101:
					if (nextName.equals("countryCode")) {
						fieldIndex = 0;
						break;
					}
					fieldIndex = -1;
					break;
				case -1034364087:
					if (nextName.equals("number")) {
						fieldIndex = 1;
						break;
					}
					fieldIndex = -1;
					break;
				case -612557761:
					if (nextName.equals("extension")) {
						fieldIndex = 2;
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
					// nextString also accepts a JSON number and returns its text, so a numeric
					// value such as 44 is stored as "44".
					builder.countryCode(jsonReader.nextString());
					continue;
				case 1:
					builder.number(jsonReader.nextString());
					continue;
				case 2:
					builder.extension(jsonReader.nextString());
					continue;
				default:
					// Keys other than the three above have their values skipped rather than
					// raising an error.
					jsonReader.skipValue();
					continue;
				}
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
