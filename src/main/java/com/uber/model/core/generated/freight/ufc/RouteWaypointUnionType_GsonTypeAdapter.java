/*
 * Maps RouteWaypointUnionType constants to JSON strings and back using two lookup tables filled
 * once in the constructor. Any string not in the table reads as UNKNOWN rather than null, and a
 * null constant writes as JSON null.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class RouteWaypointUnionType_GsonTypeAdapter extends TypeAdapter<RouteWaypointUnionType> {
    private final HashMap<RouteWaypointUnionType, String> constantToName;
    private final HashMap<String, RouteWaypointUnionType> nameToConstant;

    public RouteWaypointUnionType_GsonTypeAdapter() {
        Class<RouteWaypointUnionType> rawType = RouteWaypointUnionType.class;
        // Both maps are sized to the constant count since each constant adds one entry to each.
        this.nameToConstant = new HashMap<>(rawType.getEnumConstants().length);
        this.constantToName = new HashMap<>(rawType.getEnumConstants().length);
        try {
            // Use the @SerializedName value as the JSON name where present, else the constant's name.
            for (RouteWaypointUnionType constant : rawType.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = rawType.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its enum, so getField is not expected to
            // fail; the checked exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public RouteWaypointUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string or number token; a JSON null here makes it throw, so callers
        // must consume nulls first. Example: "somethingNew" finds no entry and becomes UNKNOWN.
        RouteWaypointUnionType type = this.nameToConstant.get(jsonReader.nextString());
        return type == null ? RouteWaypointUnionType.UNKNOWN : type;
    }

    @Override
    public void write(JsonWriter jsonWriter, RouteWaypointUnionType routeWaypointUnionType) throws IOException {
        jsonWriter.value(routeWaypointUnionType == null ? null : this.constantToName.get(routeWaypointUnionType));
    }
}
