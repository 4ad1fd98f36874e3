/*
 * Reads and writes ProfileToggleType as a plain JSON string. The constructor records, for each
 * constant, its wire name, taken from @SerializedName when that is present and from the constant
 * name otherwise, in one map for each direction. Reading maps unknown text to INVALID instead of
 * failing. Writing emits the recorded name, or a JSON null for a null constant.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class ProfileToggleType_GsonTypeAdapter extends TypeAdapter<ProfileToggleType> {
    private final HashMap<String, ProfileToggleType> nameToConstant;
    private final HashMap<ProfileToggleType, String> constantToName;

    public ProfileToggleType_GsonTypeAdapter() {
        // Each map is pre-sized to the three constants.
        final int length = ProfileToggleType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, ProfileToggleType>(length);
        this.constantToName = new HashMap<ProfileToggleType, String>(length);
        try {
            for (final ProfileToggleType profileToggleType : ProfileToggleType.class.getEnumConstants()) {
                final String name = profileToggleType.name();
                // The annotation is read from the enum's static field, which is found by the
                // constant's name.
                final SerializedName serializedName = ProfileToggleType.class.getField(name).getAnnotation(SerializedName.class);
                String s = name;
                if (serializedName != null) {
                    s = serializedName.value();
                }
                this.nameToConstant.put(s, profileToggleType);
                this.constantToName.put(profileToggleType, s);
            }
        }
        catch (NoSuchFieldException ex) {
            // The field always exists for a constant's own name, so this is treated as impossible
            // and rethrown as an AssertionError.
            throw new AssertionError(ex);
        }
    }

    @Override
    public ProfileToggleType read(final JsonReader jsonReader) throws IOException {
        // For example, "BUSINESS" reads as BUSINESS and "business" reads as INVALID, because the
        // lookup is case-sensitive.
        final ProfileToggleType profileToggleType = this.nameToConstant.get(jsonReader.nextString());
        return (profileToggleType == null) ? ProfileToggleType.INVALID : profileToggleType;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileToggleType profileToggleType) throws IOException {
        String s;
        if (profileToggleType == null) {
            s = null;
        }
        else {
            s = this.constantToName.get(profileToggleType);
        }
        // value(null) writes a JSON null.
        jsonWriter.value(s);
    }
}
