/*
 * Converts a titled group of driver cards to and from a JSON object with a "cards" list and a
 * "header" string. The list goes through a Gson adapter for an ImmutableList of DriverCard,
 * fetched once by a parameterized type token and cached, so each element is handled by the card
 * type's own adapter. The header is written and read directly as a string, and any other key is
 * skipped on read.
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
final class DriverCardGroup_GsonTypeAdapter extends TypeAdapter<DriverCardGroup> {
    private final Gson gson;
    /**
     * A plain class lookup cannot carry the element type, so this adapter is obtained through
     * TypeToken.getParameterized and cast; that unchecked cast is why both methods suppress the
     * warning.
     */
    private volatile TypeAdapter<ImmutableList<DriverCard>> immutableList__driverCard_adapter;

    public DriverCardGroup_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DriverCardGroup driverCardGroup) throws IOException {
        if (driverCardGroup == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        if (driverCardGroup.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__driverCard_adapter == null) {
                this.immutableList__driverCard_adapter = (TypeAdapter<ImmutableList<DriverCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverCard.class));
            }
            this.immutableList__driverCard_adapter.write(jsonWriter, driverCardGroup.cards());
        }
        jsonWriter.name("header");
        // JsonWriter.value writes a JSON null when the header is null, so no separate null branch
        // is needed.
        jsonWriter.value(driverCardGroup.header());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DriverCardGroup read(JsonReader jsonReader) throws IOException {
        DriverCardGroup.Builder builder = DriverCardGroup.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // A name is matched by comparing its String.hashCode with the hash paired with
                // each known key and then confirming with equals, because different strings can
                // share a hash. A name that passes neither check leaves c at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -1221270899) {
                    if (hashCode == 94431075 && nextName.equals("cards")) {
                        c = 0;
                    }
                } else if (nextName.equals("header")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.immutableList__driverCard_adapter == null) {
                        this.immutableList__driverCard_adapter = (TypeAdapter<ImmutableList<DriverCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverCard.class));
                    }
                    builder.cards(this.immutableList__driverCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    // An unknown key's whole value is skipped so the loop can read the next name.
                    jsonReader.skipValue();
                } else {
                    // nextString returns number tokens as text but throws on an object or array,
                    // which aborts the read.
                    builder.header(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
