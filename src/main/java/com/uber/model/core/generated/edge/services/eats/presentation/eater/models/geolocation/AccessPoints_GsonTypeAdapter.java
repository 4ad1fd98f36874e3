/*
 * Converts AccessPoints, a wrapper whose only key, accessPoints, holds a list. The list adapter is
 * resolved once from the shared Gson for ImmutableList<AccessPoint> and kept in a volatile field.
 * How each element is encoded is left to whatever adapter Gson supplies for that list type. write
 * always produces an object with that one key, and read ignores every other key.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.geolocation;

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
 * Reads and writes AccessPoints as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccessPoints_GsonTypeAdapter extends TypeAdapter<AccessPoints> {
    private final Gson gson;
    /**
     * Null until its accessor first runs. The field is volatile, so other threads see the stored
     * adapter fully built.
     */
    private volatile TypeAdapter<ImmutableList<AccessPoint>> immutableList__accessPoint_adapter;

    public AccessPoints_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AccessPoint>> immutableList__accessPoint_adapter() {
        TypeAdapter<ImmutableList<AccessPoint>> adapter = this.immutableList__accessPoint_adapter;
        if (adapter == null) {
            // getParameterized yields TypeToken<?>, so this unchecked cast restores the element
            // type that the accessor declares.
            adapter = (TypeAdapter<ImmutableList<AccessPoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AccessPoint.class));
            this.immutableList__accessPoint_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccessPoints value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("accessPoints");
        // Only null bypasses the list adapter. An empty list is still passed to it and written as
        // that adapter writes an empty list.
        if (value.accessPoints() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__accessPoint_adapter().write(jsonWriter, value.accessPoints());
        }
        jsonWriter.endObject();
    }

    @Override
    public AccessPoints read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read as a null AccessPoints.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AccessPoints.Builder builder = AccessPoints.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // "accessPoints": null and a missing accessPoints key both leave the builder's list
            // unset, so the two cases cannot be told apart after reading.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accessPoints":
                    builder.accessPoints(immutableList__accessPoint_adapter().read(jsonReader));
                    break;
                default:
                    // Any key other than accessPoints is consumed whole and dropped.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
