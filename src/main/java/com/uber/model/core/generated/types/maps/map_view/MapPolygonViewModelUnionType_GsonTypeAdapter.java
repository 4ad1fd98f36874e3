/*
 * Maps each enum constant to its JSON string and back through two tables filled once at
 * construction, leaving read and write as plain map lookups.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes MapPolygonViewModelUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class MapPolygonViewModelUnionType_GsonTypeAdapter extends TypeAdapter<MapPolygonViewModelUnionType> {
    private final HashMap<String, MapPolygonViewModelUnionType> nameToConstant = new HashMap<>();
    private final HashMap<MapPolygonViewModelUnionType, String> constantToName = new HashMap<>();

    public MapPolygonViewModelUnionType_GsonTypeAdapter() {
        try {
            for (MapPolygonViewModelUnionType constant : MapPolygonViewModelUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // A @SerializedName value replaces the constant's name as its JSON form, and only
                // that form is registered, so the plain name or an alternate of a renamed constant
                // reads as UNKNOWN.
                SerializedName annotation = MapPolygonViewModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField is given the name of an existing constant, which is always a public field
            // of the enum, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public MapPolygonViewModelUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MapPolygonViewModelUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Unmatched strings map to UNKNOWN, never to null or an exception; null comes back only
        // for a JSON null.
        return constant == null ? MapPolygonViewModelUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapPolygonViewModelUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
