/*
 * Converts LocationType values to and from JSON strings. The constructor walks the enum constants
 * once. For each one it takes the value of its @SerializedName annotation when present, or its
 * Java name otherwise, and fills two maps that point in opposite directions. After that, read
 * looks the incoming string up in one map and write looks the constant up in the other. A string
 * with no matching constant reads as LocationType.DEFAULT.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class LocationType_GsonTypeAdapter extends TypeAdapter<LocationType> {
    /**
     * Filled only in the constructor and never changed afterwards; constantToName serves write and
     * nameToConstant serves read.
     */
    private final HashMap<LocationType, String> constantToName;
    private final HashMap<String, LocationType> nameToConstant;

    public LocationType_GsonTypeAdapter() {
        int length = ((LocationType[])LocationType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            LocationType[] constants = (LocationType[])LocationType.class.getEnumConstants();
            int count = constants.length;
            int index = 0;
            while (index < count) {
                LocationType locationType = constants[index];
                String name = locationType.name();
                // A @SerializedName on the constant replaces its Java name.
                SerializedName serializedName = LocationType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants ended up with the same JSON name, the later constant would
                // overwrite the earlier one here, so that name would read back as the later
                // constant.
                this.nameToConstant.put(name, locationType);
                this.constantToName.put(locationType, name);
                ++index;
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Every enum constant is a public field named by name(), so getField is not expected
            // to fail here.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public LocationType read(JsonReader jsonReader) throws IOException {
        // Location_GsonTypeAdapter consumes a JSON null before delegating, so on that path the
        // next token here is a value, not null.
        LocationType locationType = this.nameToConstant.get(jsonReader.nextString());
        if (locationType != null) {
            return locationType;
        }
        // Any name missing from the map lands here, e.g. "OTHER" reads as DEFAULT rather than
        // raising an error.
        return LocationType.DEFAULT;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationType locationType) throws IOException {
        // A null constant gives a null name, and JsonWriter.value writes a null String as JSON
        // null.
        String name = locationType == null ? null : this.constantToName.get(locationType);
        jsonWriter.value(name);
    }
}
