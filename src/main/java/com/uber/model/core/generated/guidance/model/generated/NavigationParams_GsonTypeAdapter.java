/*
 * Converts NavigationParams to and from JSON with Gson's streaming API. locale, serviceProvider
 * and traceUuid are strings and version and maxAlternatives are integers; all five are handled
 * directly by the writer and reader. units (a Unit) and tripDetails (a TripDetails) go through
 * delegates fetched lazily from the shared Gson and cached in fields used by both directions.
 * write emits the seven keys in a fixed order, while read takes them in any order into a
 * NavigationParams.Builder.
 */
package com.uber.model.core.generated.guidance.model.generated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes NavigationParams as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NavigationParams_GsonTypeAdapter extends TypeAdapter<NavigationParams> {
    private final Gson gson;
    /**
     * Unit names the type of that name in this package, since nothing imports another. Both
     * delegates fill on first use from either method, with an unlocked check-then-set.
     */
    private volatile TypeAdapter<Unit> units_adapter;
    private volatile TypeAdapter<TripDetails> tripDetails_adapter;

    public NavigationParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NavigationParams value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All seven keys are written on every call, in this order. Null strings go out as JSON
        // null through value(String).
        jsonWriter.beginObject();
        jsonWriter.name("locale");
        jsonWriter.value(value.locale());
        jsonWriter.name("version");
        jsonWriter.value(value.version());
        jsonWriter.name("serviceProvider");
        jsonWriter.value(value.serviceProvider());
        jsonWriter.name("units");
        // The null check keeps null away from the Unit delegate while still writing the key with a
        // JSON null.
        if (value.units() == null) {
            jsonWriter.nullValue();
        } else {
            if (units_adapter == null) {
                units_adapter = gson.getAdapter(Unit.class);
            }
            units_adapter.write(jsonWriter, value.units());
        }
        jsonWriter.name("tripDetails");
        if (value.tripDetails() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripDetails_adapter == null) {
                tripDetails_adapter = gson.getAdapter(TripDetails.class);
            }
            tripDetails_adapter.write(jsonWriter, value.tripDetails());
        }
        jsonWriter.name("maxAlternatives");
        jsonWriter.value(value.maxAlternatives());
        jsonWriter.name("traceUuid");
        jsonWriter.value(value.traceUuid());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NavigationParams read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and returned as a null NavigationParams.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        NavigationParams.Builder builder = NavigationParams.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member with a null value is consumed and left unset. This keeps nextInt,
            // nextString and the delegates from ever receiving a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "locale":
                    builder.locale(jsonReader.nextString());
                    break;
                case "version":
                    // nextInt reads a JSON number or a numeric string. 3, "3" and 3.0 all give 3,
                    // but 3.5 or a value outside int range throws NumberFormatException.
                    builder.version(jsonReader.nextInt());
                    break;
                case "serviceProvider":
                    builder.serviceProvider(jsonReader.nextString());
                    break;
                case "units":
                    if (units_adapter == null) {
                        units_adapter = gson.getAdapter(Unit.class);
                    }
                    // The Unit delegate consumes the whole value, whatever JSON form the shared
                    // Gson's adapter for Unit expects.
                    builder.units(units_adapter.read(jsonReader));
                    break;
                case "tripDetails":
                    if (tripDetails_adapter == null) {
                        tripDetails_adapter = gson.getAdapter(TripDetails.class);
                    }
                    builder.tripDetails(tripDetails_adapter.read(jsonReader));
                    break;
                case "maxAlternatives":
                    // Same integer rule as version: a fractional value such as 2.5 throws instead
                    // of being truncated.
                    builder.maxAlternatives(jsonReader.nextInt());
                    break;
                case "traceUuid":
                    // traceUuid is read as a plain string, not through the UUID type, so any JSON
                    // string or number text is accepted unchanged.
                    builder.traceUuid(jsonReader.nextString());
                    break;
                // Unknown keys are skipped with their whole value, so added server fields do not
                // break reading.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
