/*
 * Converts MembershipScreenMode to and from JSON strings with two HashMaps that the constructor
 * fills from the enum's constants. A constant's SerializedName value is used where it has one, and
 * its Java name otherwise. After construction the maps are only read.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class MembershipScreenMode_GsonTypeAdapter extends TypeAdapter<MembershipScreenMode> {
    private final HashMap<String, MembershipScreenMode> nameToConstant;
    private final HashMap<MembershipScreenMode, String> constantToName;

    public MembershipScreenMode_GsonTypeAdapter() {
        int length = MembershipScreenMode.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (MembershipScreenMode membershipScreenMode : MembershipScreenMode.class.getEnumConstants()) {
                String name = membershipScreenMode.name();
                // A SerializedName annotation's a() value replaces the constant name. The AssertionError only
                // fires if a constant lacks its own field.
                SerializedName serializedName = MembershipScreenMode.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Neither constant carries a SerializedName annotation, so the maps hold
                // "FULL_SCREEN" and "BOTTOM_SHEET" as they stand.
                this.nameToConstant.put(name, membershipScreenMode);
                this.constantToName.put(membershipScreenMode, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipScreenMode read(JsonReader jsonReader) throws IOException {
        MembershipScreenMode membershipScreenMode = this.nameToConstant.get(jsonReader.nextString());
        // The enum has no UNKNOWN constant, so an unmatched string such as "HALF_SHEET" reads as
        // FULL_SCREEN. A JSON null token is not handled here, and nextString rejects it.
        return membershipScreenMode == null ? MembershipScreenMode.FULL_SCREEN : membershipScreenMode;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenMode MembershipScreenMode) throws IOException {
        // For example, BOTTOM_SHEET is written as "BOTTOM_SHEET" and a null constant as JSON null.
        jsonWriter.value(MembershipScreenMode == null ? null : this.constantToName.get(MembershipScreenMode));
    }
}
