/*
 * Converts PostalAddressDetails to and from a JSON object of five string fields. write emits them
 * as street address, city, state, postal code and country, and read takes them in any order and
 * sets them on a builder. No nested adapters are involved, so every value is handled directly by
 * the JsonWriter and JsonReader.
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
final class PostalAddressDetails_GsonTypeAdapter extends TypeAdapter<PostalAddressDetails> {
	private final Gson gson;

	public PostalAddressDetails_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, PostalAddressDetails postalAddressDetails) throws IOException {
		if (postalAddressDetails == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("streetAddress");
		// A null component is written as JSON null, keeping the key in the output.
		jsonWriter.value(postalAddressDetails.streetAddress());
		jsonWriter.name("city");
		jsonWriter.value(postalAddressDetails.city());
		jsonWriter.name("state");
		jsonWriter.value(postalAddressDetails.state());
		jsonWriter.name("postalCode");
		jsonWriter.value(postalAddressDetails.postalCode());
		jsonWriter.name("countryIso2");
		jsonWriter.value(postalAddressDetails.countryIso2());
		jsonWriter.endObject();
	}

	@Override
	public PostalAddressDetails read(JsonReader jsonReader) throws IOException {
		PostalAddressDetails.Builder builder = PostalAddressDetails.builder();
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
				// The indices follow the order of write, not the order of these cases. For
				// example, "countryIso2" is listed first but maps to 4, its fifth place in write.
				switch (nextName) {
				case "countryIso2":
					fieldIndex = 4;
					break;
				case "streetAddress":
					fieldIndex = 0;
					break;
				case "city":
					fieldIndex = 1;
					break;
				case "state":
					fieldIndex = 2;
					break;
				case "postalCode":
					fieldIndex = 3;
					break;
				default:
					fieldIndex = -1;
					break;
				}
				switch (fieldIndex) {
				case 0:
					builder.streetAddress(jsonReader.nextString());
					continue;
				case 1:
					builder.city(jsonReader.nextString());
					continue;
				case 2:
					builder.state(jsonReader.nextString());
					continue;
				case 3:
					// nextString accepts a JSON number too, so a postal code sent as 12345 is
					// stored as the text "12345".
					builder.postalCode(jsonReader.nextString());
					continue;
				case 4:
					builder.countryIso2(jsonReader.nextString());
					continue;
				default:
					// An unknown key's value is consumed and dropped, leaving the reader at the
					// next name.
					jsonReader.skipValue();
					continue;
				}
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
