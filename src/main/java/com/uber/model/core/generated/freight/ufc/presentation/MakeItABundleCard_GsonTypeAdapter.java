/*
 * Converts MakeItABundleCard to and from a JSON object holding three strings (title, description
 * and viewAllBundlesText) and a bundles list of MakeItABundleOptionsCard. The strings pass
 * straight through JsonWriter and JsonReader. The list goes through a parameterized ImmutableList
 * adapter, obtained from Gson the first time it is needed and then cached. write always emits the
 * four keys in a fixed order. read fills a MakeItABundleCard.Builder from members in any order,
 * ignoring null values and unknown names.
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
final class MakeItABundleCard_GsonTypeAdapter extends TypeAdapter<MakeItABundleCard> {
    /**
     * Cached adapter for the whole list; each element is handled by whatever adapter Gson holds
     * for MakeItABundleOptionsCard.
     */
    private volatile TypeAdapter<ImmutableList<MakeItABundleOptionsCard>> immutableList__makeItABundleOptionsCard_adapter;
    private final Gson gson;

    public MakeItABundleCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MakeItABundleCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title, and likewise either of the other strings, is written as JSON null by
        // JsonWriter.value.
        jsonWriter.value(object.title());
        jsonWriter.name("description");
        jsonWriter.value(object.description());
        jsonWriter.name("bundles");
        if (object.bundles() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__makeItABundleOptionsCard_adapter == null) {
                // getParameterized builds the ImmutableList<MakeItABundleOptionsCard> type at
                // runtime. Gson returns TypeAdapter<?>, hence the unchecked cast that the method
                // annotation suppresses.
                immutableList__makeItABundleOptionsCard_adapter = (TypeAdapter<ImmutableList<MakeItABundleOptionsCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MakeItABundleOptionsCard.class));
            }
            immutableList__makeItABundleOptionsCard_adapter.write(jsonWriter, object.bundles());
        }
        jsonWriter.name("viewAllBundlesText");
        jsonWriter.value(object.viewAllBundlesText());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MakeItABundleCard read(JsonReader jsonReader) throws IOException {
        MakeItABundleCard.Builder builder = MakeItABundleCard.builder();
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and skipped, so the builder keeps its existing value for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The string switch maps each known name to an index: title 0, description 1,
                // bundles 2, viewAllBundlesText 3. The if-chain below tests those same numbers, so
                // both must change together when a member is added.
                switch (nextName) {
                    case "description":
                        c = 1;
                        break;
                    case "viewAllBundlesText":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "bundles":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.description(jsonReader.nextString());
                } else if (c == 2) {
                    if (immutableList__makeItABundleOptionsCard_adapter == null) {
                        immutableList__makeItABundleOptionsCard_adapter = (TypeAdapter<ImmutableList<MakeItABundleOptionsCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MakeItABundleOptionsCard.class));
                    }
                    builder.bundles(immutableList__makeItABundleOptionsCard_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.viewAllBundlesText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // The card is built only from the members that were present and non-null.
        return builder.build();
    }
}
