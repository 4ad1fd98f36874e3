/*
 * Converts UberBalancesBreakdown, whose single field balanceItems is a list, to and from JSON. The
 * list adapter for ImmutableList of ListItem is built through a parameterized TypeToken, because a
 * class literal cannot carry the element type. It is fetched from Gson once and cached for both
 * write and read. Reading ignores every key except balanceItems, and it ignores any key whose
 * value is null.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UberBalancesBreakdown_GsonTypeAdapter extends TypeAdapter<UberBalancesBreakdown> {
    private final Gson gson;
    /**
     * Set on first use by write or read; volatile so that other threads see it once it is set.
     */
    private volatile TypeAdapter<ImmutableList<com.uber.model.core.generated.finprod.common.ListItem>> immutableList__listItem_adapter;

    public UberBalancesBreakdown_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UberBalancesBreakdown uberBalancesBreakdown) throws IOException {
        if (uberBalancesBreakdown == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("balanceItems");
        if (uberBalancesBreakdown.balanceItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__listItem_adapter == null) {
                // getAdapter with a TypeToken<?> returns TypeAdapter<?>, so an unchecked cast to
                // the list type is needed before the adapter can be called.
                this.immutableList__listItem_adapter = (TypeAdapter<ImmutableList<com.uber.model.core.generated.finprod.common.ListItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, com.uber.model.core.generated.finprod.common.ListItem.class));
            }
            this.immutableList__listItem_adapter.write(jsonWriter, uberBalancesBreakdown.balanceItems());
        }
        jsonWriter.endObject();
    }

    @Override
    public UberBalancesBreakdown read(JsonReader jsonReader) throws IOException {
        UberBalancesBreakdown.Builder builder = UberBalancesBreakdown.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed even under the balanceItems key, so balanceItems keeps the
            // builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 1643213380 || !nextName.equals("balanceItems")) {
                jsonReader.skipValue();
            } else {
                if (this.immutableList__listItem_adapter == null) {
                    this.immutableList__listItem_adapter = (TypeAdapter<ImmutableList<com.uber.model.core.generated.finprod.common.ListItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, com.uber.model.core.generated.finprod.common.ListItem.class));
                }
                // The list adapter reads the whole JSON array and hands the resulting list to the
                // builder.
                builder.balanceItems(this.immutableList__listItem_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
