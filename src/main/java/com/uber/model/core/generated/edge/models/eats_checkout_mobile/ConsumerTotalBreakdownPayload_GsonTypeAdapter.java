/*
 * Serialises a total-breakdown payload made of two plain strings, title and subtitle, plus a
 * nested fare breakdown. The strings are written and read directly on the JsonWriter and
 * JsonReader. Only the fare breakdown needs a nested adapter, which is looked up from the Gson
 * instance on first use and cached.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ConsumerTotalBreakdownPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConsumerTotalBreakdownPayload_GsonTypeAdapter extends TypeAdapter<ConsumerTotalBreakdownPayload> {
    private final Gson gson;
    private volatile TypeAdapter<FareBreakdownPayload> fareBreakdownPayload_adapter;

    public ConsumerTotalBreakdownPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FareBreakdownPayload> fareBreakdownPayload_adapter() {
        TypeAdapter<FareBreakdownPayload> adapter = this.fareBreakdownPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FareBreakdownPayload.class);
            this.fareBreakdownPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumerTotalBreakdownPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value with a null String writes JSON null, so title and subtitle need no
        // explicit null check, unlike the nested fare breakdown below.
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        // The key is spelled fareBreakDown with a capital D. Name matching is exact, so an input
        // key fareBreakdown falls to the default case and is skipped.
        jsonWriter.name("fareBreakDown");
        if (value.fareBreakDown() == null) {
            jsonWriter.nullValue();
        } else {
            fareBreakdownPayload_adapter().write(jsonWriter, value.fareBreakDown());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConsumerTotalBreakdownPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ConsumerTotalBreakdownPayload.Builder builder = ConsumerTotalBreakdownPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null first keeps it away from nextString, which fails on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a JSON number and returns its text, so "title": 5
                    // reads as the string "5". An object or array here makes it throw.
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "fareBreakDown":
                    builder.fareBreakDown(fareBreakdownPayload_adapter().read(jsonReader));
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
