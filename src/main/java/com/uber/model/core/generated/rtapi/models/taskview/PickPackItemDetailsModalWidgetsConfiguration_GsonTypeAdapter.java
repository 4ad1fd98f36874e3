/*
 * Converts a PickPackItemDetailsModalWidgetsConfiguration, a wrapper around a single
 * "modalWidgets" list, to and from JSON. write always emits that key, holding either the list or
 * null. read scans the object for it and skips any other key. The list is handled by an adapter
 * resolved for ImmutableList of PickPackModalWidget, fetched from Gson on first use and cached for
 * both directions.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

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
final class PickPackItemDetailsModalWidgetsConfiguration_GsonTypeAdapter extends TypeAdapter<PickPackItemDetailsModalWidgetsConfiguration> {
    /**
     * Starts null and is cached after the first lookup, whether that happens in write or in read.
     */
    private volatile TypeAdapter<ImmutableList<PickPackModalWidget>> immutableList__pickPackModalWidget_adapter;
    private final Gson gson;

    public PickPackItemDetailsModalWidgetsConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackItemDetailsModalWidgetsConfiguration pickPackItemDetailsModalWidgetsConfiguration) throws IOException {
        // A null configuration becomes a bare JSON null with no object.
        if (pickPackItemDetailsModalWidgetsConfiguration == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written. A null list is written as an explicit JSON null, not left
        // out.
        jsonWriter.name("modalWidgets");
        if (pickPackItemDetailsModalWidgetsConfiguration.modalWidgets() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__pickPackModalWidget_adapter == null) {
                // getParameterized keeps PickPackModalWidget as the element type, so each list
                // entry is converted by that type's adapter. The cast matches the runtime-built
                // token.
                this.immutableList__pickPackModalWidget_adapter = (TypeAdapter<ImmutableList<PickPackModalWidget>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickPackModalWidget.class));
            }
            this.immutableList__pickPackModalWidget_adapter.write(jsonWriter, pickPackItemDetailsModalWidgetsConfiguration.modalWidgets());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackItemDetailsModalWidgetsConfiguration read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so for a JSON null input it goes unused.
        PickPackItemDetailsModalWidgetsConfiguration.Builder builder = PickPackItemDetailsModalWidgetsConfiguration.builder();
        // A top-level JSON null returns a null configuration.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Any key whose value is null, including "modalWidgets", is consumed and leaves the
            // builder unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -158949566 || !nextName.equals("modalWidgets")) {
                jsonReader.skipValue();
            } else {
                if (this.immutableList__pickPackModalWidget_adapter == null) {
                    this.immutableList__pickPackModalWidget_adapter = (TypeAdapter<ImmutableList<PickPackModalWidget>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickPackModalWidget.class));
                }
                // The whole array is read through the cached list adapter.
                builder.modalWidgets(this.immutableList__pickPackModalWidget_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        // modalWidgets is set only when a non-null "modalWidgets" array was present.
        return builder.build();
    }
}
