/*
 * Converts HCVScheduleDayV2 to and from a JSON object holding three strings and a list of
 * supplies. The list goes through a single adapter for the parameterized type
 * ImmutableList<HCVSupply>, requested from Gson on first use and cached for both write and read.
 * How elements are written or read is therefore decided by that adapter. write emits the four keys
 * in a fixed order; read takes them in any order and builds after the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HCVScheduleDayV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HCVScheduleDayV2_GsonTypeAdapter extends TypeAdapter<HCVScheduleDayV2> {
    private final Gson gson;
    /**
     * Caches the adapter for the whole list, not for its elements; it stays null until a non-null
     * list is first written or read.
     */
    private volatile TypeAdapter<ImmutableList<HCVSupply>> immutableList__hCVSupply_adapter;

    public HCVScheduleDayV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HCVSupply>> immutableList__hCVSupply_adapter() {
        TypeAdapter<ImmutableList<HCVSupply>> adapter = this.immutableList__hCVSupply_adapter;
        if (adapter == null) {
            // getParameterized builds the generic type ImmutableList<HCVSupply>, and getAdapter
            // returns a wildcard-typed adapter, hence the cast, which erasure leaves unchecked at
            // runtime.
            adapter = (TypeAdapter<ImmutableList<HCVSupply>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HCVSupply.class));
            this.immutableList__hCVSupply_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HCVScheduleDayV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pillTitle");
        jsonWriter.value(value.pillTitle());
        jsonWriter.name("scheduleScreenTitle");
        jsonWriter.value(value.scheduleScreenTitle());
        jsonWriter.name("supplies");
        if (value.supplies() == null) {
            jsonWriter.nullValue();
        } else {
            // The list adapter writes the complete JSON value for this key, elements included.
            immutableList__hCVSupply_adapter().write(jsonWriter, value.supplies());
        }
        jsonWriter.name("scheduleDay");
        jsonWriter.value(value.scheduleDay());
        jsonWriter.endObject();
    }

    @Override
    public HCVScheduleDayV2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HCVScheduleDayV2.Builder builder = HCVScheduleDayV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumed here so that nextString and the list adapter never see a null token; with
            // {"supplies": null}, builder.supplies is never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pillTitle":
                    builder.pillTitle(jsonReader.nextString());
                    break;
                case "scheduleScreenTitle":
                    builder.scheduleScreenTitle(jsonReader.nextString());
                    break;
                case "supplies":
                    // The list adapter consumes the entire array, brackets included, before the
                    // loop asks for the next name.
                    builder.supplies(immutableList__hCVSupply_adapter().read(jsonReader));
                    break;
                case "scheduleDay":
                    // A numeric scheduleDay such as 3 is read as "3", since nextString accepts
                    // number tokens.
                    builder.scheduleDay(jsonReader.nextString());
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
