/*
 * Maps TimeInstant to and from JSON. write emits timeZone and value as strings and epoch through
 * the InstantTypeAdapter singleton. option and timeWindow go through adapters taken from the Gson
 * instance. read reverses this for keys in any order, collecting values on a builder. The two
 * Gson-supplied adapters are cached in fields used by both methods, while the Instant adapter is
 * taken from its singleton on each call.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class TimeInstant_GsonTypeAdapter extends TypeAdapter<TimeInstant> {
	private final Gson gson;
	/**
	 * These cache the adapters for the nested option and window types after their first lookup in
	 * either write or read.
	 */
	private volatile TypeAdapter<TimeInstantOption> timeInstantOption_adapter;
	private volatile TypeAdapter<TimeWindow> timeWindow_adapter;

	public TimeInstant_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, TimeInstant timeInstant) throws IOException {
		if (timeInstant == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("timeZone");
		jsonWriter.value(timeInstant.timeZone());
		jsonWriter.name("value");
		jsonWriter.value(timeInstant.value());
		jsonWriter.name("epoch");
		// Unlike option and timeWindow, epoch has no null check here, so the output for a missing
		// epoch is decided by InstantTypeAdapter.
		InstantTypeAdapter.getInstance().write(jsonWriter, timeInstant.epoch());
		jsonWriter.name("option");
		if (timeInstant.option() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.timeInstantOption_adapter == null) {
				this.timeInstantOption_adapter = this.gson.getAdapter(TimeInstantOption.class);
			}
			this.timeInstantOption_adapter.write(jsonWriter, timeInstant.option());
		}
		jsonWriter.name("timeWindow");
		if (timeInstant.timeWindow() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.timeWindow_adapter == null) {
				this.timeWindow_adapter = this.gson.getAdapter(TimeWindow.class);
			}
			this.timeWindow_adapter.write(jsonWriter, timeInstant.timeWindow());
		}
		jsonWriter.endObject();
	}

	@Override
	public TimeInstant read(JsonReader jsonReader) throws IOException {
		TimeInstant.Builder builder = TimeInstant.builder();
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
				// For example, "epoch" maps to 2 and is parsed by InstantTypeAdapter. Names not
				// listed map to -1.
				switch (nextName) {
				case "timeZone":
					fieldIndex = 0;
					break;
				case "option":
					fieldIndex = 3;
					break;
				case "epoch":
					fieldIndex = 2;
					break;
				case "value":
					fieldIndex = 1;
					break;
				case "timeWindow":
					fieldIndex = 4;
					break;
				default:
					fieldIndex = -1;
					break;
				}
				switch (fieldIndex) {
				case 0:
					builder.timeZone(jsonReader.nextString());
					continue;
				case 1:
					builder.value(jsonReader.nextString());
					continue;
				case 2:
					// A JSON null for epoch never reaches this line because nulls are consumed
					// above. The cast narrows the adapter's result to Instant for the builder.
					builder.epoch((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
					continue;
				case 3:
					if (this.timeInstantOption_adapter == null) {
						this.timeInstantOption_adapter = this.gson.getAdapter(TimeInstantOption.class);
					}
					builder.option(this.timeInstantOption_adapter.read(jsonReader));
					continue;
				case 4:
					if (this.timeWindow_adapter == null) {
						this.timeWindow_adapter = this.gson.getAdapter(TimeWindow.class);
					}
					// The timeWindow adapter is shared with write, so its first use from either
					// side fills the cached field.
					builder.timeWindow(this.timeWindow_adapter.read(jsonReader));
					continue;
				default:
					jsonReader.skipValue();
					continue;
				}
			}
		}
		jsonReader.endObject();
		// build runs after endObject, so it sees every field set while walking the object.
		return builder.build();
	}
}
