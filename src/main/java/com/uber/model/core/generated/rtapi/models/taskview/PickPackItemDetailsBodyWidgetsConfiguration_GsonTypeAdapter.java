/*
 * Converts a PickPackItemDetailsBodyWidgetsConfiguration, a wrapper around a single "bodyWidgets"
 * list, to and from JSON. write emits that one key, holding either the list or null. read looks
 * for it among any number of keys and skips the rest. The list adapter is resolved for
 * ImmutableList of PickPackItemDetailsBodyWidget, so each element goes through that widget's own
 * adapter.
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
final class PickPackItemDetailsBodyWidgetsConfiguration_GsonTypeAdapter extends TypeAdapter<PickPackItemDetailsBodyWidgetsConfiguration> {
    /**
     * Starts null and is filled by whichever of write or read first needs it, then reused by both.
     */
    private volatile TypeAdapter<ImmutableList<PickPackItemDetailsBodyWidget>> immutableList__pickPackItemDetailsBodyWidget_adapter;
    private final Gson gson;

    public PickPackItemDetailsBodyWidgetsConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackItemDetailsBodyWidgetsConfiguration pickPackItemDetailsBodyWidgetsConfiguration) throws IOException {
        // A null configuration becomes a bare JSON null with no object.
        if (pickPackItemDetailsBodyWidgetsConfiguration == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written. A null list is written as an explicit JSON null, not left
        // out.
        jsonWriter.name("bodyWidgets");
        if (pickPackItemDetailsBodyWidgetsConfiguration.bodyWidgets() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__pickPackItemDetailsBodyWidget_adapter == null) {
                // getParameterized keeps the element type, so Gson resolves an adapter for a list
                // of PickPackItemDetailsBodyWidget instead of a raw list. The cast is needed
                // because the lookup is made through a runtime-built token.
                this.immutableList__pickPackItemDetailsBodyWidget_adapter = (TypeAdapter<ImmutableList<PickPackItemDetailsBodyWidget>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickPackItemDetailsBodyWidget.class));
            }
            this.immutableList__pickPackItemDetailsBodyWidget_adapter.write(jsonWriter, pickPackItemDetailsBodyWidgetsConfiguration.bodyWidgets());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackItemDetailsBodyWidgetsConfiguration read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so for a JSON null input it goes unused.
        PickPackItemDetailsBodyWidgetsConfiguration.Builder builder = PickPackItemDetailsBodyWidgetsConfiguration.builder();
        // A top-level JSON null returns a null configuration.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null "bodyWidgets" value, or a null for any other key, is consumed and leaves the
            // builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1565879635 || !nextName.equals("bodyWidgets")) {
                jsonReader.skipValue();
            } else {
                if (this.immutableList__pickPackItemDetailsBodyWidget_adapter == null) {
                    this.immutableList__pickPackItemDetailsBodyWidget_adapter = (TypeAdapter<ImmutableList<PickPackItemDetailsBodyWidget>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickPackItemDetailsBodyWidget.class));
                }
                // The whole array is read through the element-typed list adapter.
                builder.bodyWidgets(this.immutableList__pickPackItemDetailsBodyWidget_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        // bodyWidgets is set only if a non-null "bodyWidgets" value appeared. Otherwise the
        // builder is left as created.
        return builder.build();
    }
}
