/*
 * Converts WaypointType constants to and from bare JSON strings for Gson. Two maps built in the
 * constructor translate each way, using each constant's SerializedName value, or its declared name
 * when it has none. Reading turns any unrecognised string into UNKNOWN, and writing emits the
 * mapped name or JSON null.
 */
package com.uber.model.core.generated.freight.common.waypoint;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class WaypointType_GsonTypeAdapter extends TypeAdapter<WaypointType> {
    private final HashMap<String, WaypointType> nameToConstant;
    private final HashMap<WaypointType, String> constantToName;

    public WaypointType_GsonTypeAdapter() {
        final int length = WaypointType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, WaypointType>(length);
        this.constantToName = new HashMap<WaypointType, String>(length);
        try {
            final WaypointType[] enumConstants;
            for (int length2 = (enumConstants = WaypointType.class.getEnumConstants()).length, i = 0; i < length2; ++i) {
                final WaypointType constant = enumConstants[i];
                final String value = constant.name();
                // Enum constants are public fields named by name(), so this lookup always finds
                // the field; the catch exists only because getField declares the checked
                // exception.
                final SerializedName annotation = WaypointType.class.getField(value).getAnnotation(SerializedName.class);
                // With no annotation present, the JSON name equals the constant name; for example
                // PICKUP maps to "PICKUP".
                final String s = (annotation != null) ? annotation.value() : value;
                this.nameToConstant.put(s, constant);
                this.constantToName.put(constant, s);
            }
        }
        catch (NoSuchFieldException ex) {
            throw new AssertionError(ex);
        }
    }
    
    @Override
    public WaypointType read(final JsonReader jsonReader) throws IOException {
        // A JSON null is not handled here, and nextString throws on a NULL token.
        final WaypointType waypointType = this.nameToConstant.get(jsonReader.nextString());
        // Unrecognised strings, for example a waypoint kind this client does not know, fall back
        // to UNKNOWN instead of failing the whole parse.
        return (waypointType == null) ? WaypointType.UNKNOWN : waypointType;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final WaypointType waypointType) throws IOException {
        String s;
        if (waypointType == null) {
            s = null;
        }
        else {
            s = this.constantToName.get(waypointType);
        }
        // A null constant is written as JSON null through value(String).
        jsonWriter.value(s);
    }
}
