/*
 * Converts a fuel-stop details response to and from JSON with Gson's streaming API, as an object
 * holding a "cards" list and a "title" string. write emits both keys in a fixed order and writes
 * absent fields as JSON null. read accepts the keys in any order, fills a GetFuelStopDetailsRes
 * builder and skips keys it does not know. Both methods use the same card-list adapter field,
 * which is fetched from the shared Gson the first time either method needs it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetFuelStopDetailsRes_GsonTypeAdapter extends TypeAdapter<GetFuelStopDetailsRes> {
    /**
     * Null until a non-null card list is first written or read; volatile so that an assignment
     * made on one thread is visible to other threads.
     */
    private volatile TypeAdapter<ImmutableList<SylaRoCard>> immutableList__sylaRoCard_adapter;
    private final Gson gson;

    public GetFuelStopDetailsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetFuelStopDetailsRes getFuelStopDetailsRes) throws IOException {
        if (getFuelStopDetailsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        if (getFuelStopDetailsRes.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__sylaRoCard_adapter == null) {
                // The raw cast is needed because getAdapter with a parameterized TypeToken is
                // typed only as a TypeAdapter of a wildcard.
                this.immutableList__sylaRoCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SylaRoCard.class));
            }
            this.immutableList__sylaRoCard_adapter.write(jsonWriter, getFuelStopDetailsRes.cards());
        }
        jsonWriter.name("title");
        // JsonWriter.value writes JSON null when title() returns null, so this field needs no
        // separate null branch.
        jsonWriter.value(getFuelStopDetailsRes.title());
        jsonWriter.endObject();
    }

    @Override
    public GetFuelStopDetailsRes read(JsonReader jsonReader) throws IOException {
        GetFuelStopDetailsRes.Builder builder = GetFuelStopDetailsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and never reaches the builder, so it reads the
            // same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches neither branch index 0 nor 1, so a name that matches no field
                // falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison is only a quick filter; equals then confirms the exact name,
                // so a different name with the same hash is still treated as unknown.
                if (hashCode != 94431075) {
                    if (hashCode == 110371416) {
                        if (nextName.equals("title")) {
                            c = 1;
                        }
                    }
                } else if (nextName.equals("cards")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.immutableList__sylaRoCard_adapter == null) {
                        this.immutableList__sylaRoCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SylaRoCard.class));
                    }
                    builder.cards(this.immutableList__sylaRoCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.title(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
