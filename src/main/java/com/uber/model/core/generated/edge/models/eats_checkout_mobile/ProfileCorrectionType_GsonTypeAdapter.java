/*
 * Maps ProfileCorrectionType constants to JSON strings and back, using two lookup tables filled
 * once in the constructor. A constant's wire name is its Java name unless its field carries
 * @SerializedName, in which case the annotation value is used. Reading returns INVALID for any
 * string with no table entry, so unfamiliar values do not stop parsing. Writing turns a null
 * constant into a JSON null.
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
public final class ProfileCorrectionType_GsonTypeAdapter extends TypeAdapter<ProfileCorrectionType> {
    private final HashMap<String, ProfileCorrectionType> nameToConstant;
    private final HashMap<ProfileCorrectionType, String> constantToName;

    public ProfileCorrectionType_GsonTypeAdapter() {
        // The maps are sized to the number of constants, two here.
        final int length = ProfileCorrectionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, ProfileCorrectionType>(length);
        this.constantToName = new HashMap<ProfileCorrectionType, String>(length);
        try {
            for (final ProfileCorrectionType profileCorrectionType : ProfileCorrectionType.class.getEnumConstants()) {
                final String name = profileCorrectionType.name();
                // The annotation sits on the enum's public static field, so the field is looked up
                // by the constant's name through reflection.
                final SerializedName serializedName = ProfileCorrectionType.class.getField(name).getAnnotation(SerializedName.class);
                String s = name;
                if (serializedName != null) {
                    s = serializedName.value();
                }
                this.nameToConstant.put(s, profileCorrectionType);
                this.constantToName.put(profileCorrectionType, s);
            }
        }
        catch (NoSuchFieldException ex) {
            // Each name comes from the enum itself, so a missing field means the class is
            // inconsistent; it is raised as an Error rather than handled.
            throw new AssertionError(ex);
        }
    }

    @Override
    public ProfileCorrectionType read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a number token as text and throws on a JSON null. For example,
        // "AUTO_SWITCH" gives AUTO_SWITCH and "OTHER" gives INVALID.
        final ProfileCorrectionType profileCorrectionType = this.nameToConstant.get(jsonReader.nextString());
        return (profileCorrectionType == null) ? ProfileCorrectionType.INVALID : profileCorrectionType;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileCorrectionType profileCorrectionType) throws IOException {
        String s;
        if (profileCorrectionType == null) {
            s = null;
        }
        else {
            s = this.constantToName.get(profileCorrectionType);
        }
        // JsonWriter writes a JSON null when the string is null.
        jsonWriter.value(s);
    }
}
