/*
 * Converts a NumStopsFilter to and from a JSON object with two integer members, minNumStops and
 * maxNumStops. write always emits both members. read fills NumStopsFilter.builder() one member at
 * a time and skips any name it does not know, so extra members do not stop parsing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NumStopsFilter_GsonTypeAdapter extends TypeAdapter<NumStopsFilter> {
	private final Gson gson;

	public NumStopsFilter_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, NumStopsFilter object) throws IOException {
		// A null filter becomes a bare JSON null, not an empty object; read turns that same null
		// back into a null result.
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("minNumStops");
		jsonWriter.value(object.minNumStops());
		jsonWriter.name("maxNumStops");
		jsonWriter.value(object.maxNumStops());
		jsonWriter.endObject();
	}

	@Override
	public NumStopsFilter read(JsonReader jsonReader) throws IOException {
		final NumStopsFilter.Builder builder = NumStopsFilter.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String propertyName = jsonReader.nextName();
			// A member whose value is JSON null is consumed and never reaches the builder, so it
			// ends up the same as if the member were absent.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			int c = -1;
			// The hash switch only narrows the choice; the equals check confirms the name, so
			// another name with the same hash keeps c at -1 and is skipped.
			switch (propertyName.hashCode()) {
				case -544982723:
					if (propertyName.equals("minNumStops")) {
						c = 0;
					}
					break;
				case 132449871:
					if (propertyName.equals("maxNumStops")) {
						c = 1;
					}
					break;
				default:
					break;
			}
			switch (c) {
				case 0:
					// nextInt accepts only values that fit an int exactly; a value such as 2.5
					// raises NumberFormatException instead of being rounded.
					builder.minNumStops(jsonReader.nextInt());
					break;
				case 1:
					builder.maxNumStops(jsonReader.nextInt());
					break;
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
