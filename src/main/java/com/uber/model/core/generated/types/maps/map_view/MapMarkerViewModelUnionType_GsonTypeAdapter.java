/*
 * Builds a two-way table between the enum constants and their JSON names once, in the constructor,
 * so read and write do only map lookups and no reflection.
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
 * Serializes MapMarkerViewModelUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class MapMarkerViewModelUnionType_GsonTypeAdapter extends TypeAdapter<MapMarkerViewModelUnionType> {
    private final HashMap<String, MapMarkerViewModelUnionType> nameToConstant = new HashMap<>();
    private final HashMap<MapMarkerViewModelUnionType, String> constantToName = new HashMap<>();

    public MapMarkerViewModelUnionType_GsonTypeAdapter() {
        try {
            for (MapMarkerViewModelUnionType constant : MapMarkerViewModelUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // The JSON name is the @SerializedName value when present, else the constant's own
                // name; only that single name is keyed, so a renamed constant's plain name and any
                // alternate names read as UNKNOWN.
                SerializedName annotation = MapMarkerViewModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field of its class named after it, so this lookup is
            // not expected to fail.
            throw new AssertionError(e);
        }
    }

    @Override
    public MapMarkerViewModelUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MapMarkerViewModelUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Any string not in the table becomes UNKNOWN instead of an error; only a JSON null yields
        // null.
        return constant == null ? MapMarkerViewModelUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapMarkerViewModelUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
