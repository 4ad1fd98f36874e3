/*
 * Translates ProfileSwitchReason constants to and from JSON strings through a pair of maps built
 * in the constructor. Each constant uses its @SerializedName value when one is present and its
 * Java name otherwise. A read looks up the string and falls back to INVALID when the string is
 * unknown. A write looks up the constant's name and writes a JSON null for a null constant.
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
public final class ProfileSwitchReason_GsonTypeAdapter extends TypeAdapter<ProfileSwitchReason> {
    private final HashMap<String, ProfileSwitchReason> nameToConstant;
    private final HashMap<ProfileSwitchReason, String> constantToName;

    public ProfileSwitchReason_GsonTypeAdapter() {
        // The map capacity equals the number of constants, four here.
        final int length = ProfileSwitchReason.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, ProfileSwitchReason>(length);
        this.constantToName = new HashMap<ProfileSwitchReason, String>(length);
        try {
            for (final ProfileSwitchReason profileSwitchReason : ProfileSwitchReason.class.getEnumConstants()) {
                final String name = profileSwitchReason.name();
                // Reflection on the field of the same name is the only way to reach a per-constant
                // annotation.
                final SerializedName serializedName = ProfileSwitchReason.class.getField(name).getAnnotation(SerializedName.class);
                String s = name;
                if (serializedName != null) {
                    s = serializedName.value();
                }
                this.nameToConstant.put(s, profileSwitchReason);
                this.constantToName.put(profileSwitchReason, s);
            }
        }
        catch (NoSuchFieldException ex) {
            // This cannot happen for names taken from the enum's own constants, so it is surfaced
            // as an AssertionError.
            throw new AssertionError(ex);
        }
    }

    @Override
    public ProfileSwitchReason read(final JsonReader jsonReader) throws IOException {
        // Example: "ML_PREDICTION" maps to ML_PREDICTION, while an unknown string such as
        // "NEW_REASON" maps to INVALID. A JSON null token is not handled here and makes nextString
        // throw.
        final ProfileSwitchReason profileSwitchReason = this.nameToConstant.get(jsonReader.nextString());
        return (profileSwitchReason == null) ? ProfileSwitchReason.INVALID : profileSwitchReason;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileSwitchReason profileSwitchReason) throws IOException {
        String s;
        if (profileSwitchReason == null) {
            s = null;
        }
        else {
            s = this.constantToName.get(profileSwitchReason);
        }
        // A null string makes JsonWriter emit a JSON null.
        jsonWriter.value(s);
    }
}
