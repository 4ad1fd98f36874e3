/*
 * Maps each of MembershipScreen's twelve constants to a JSON string and back, through two HashMaps
 * filled once in the constructor. A constant's string is the value of its SerializedName
 * annotation when present, and otherwise its Java name. read turns unmatched strings into UNKNOWN,
 * and write emits null for a null constant.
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
public final class MembershipScreen_GsonTypeAdapter extends TypeAdapter<MembershipScreen> {
    private final HashMap<String, MembershipScreen> nameToConstant;
    private final HashMap<MembershipScreen, String> constantToName;

    public MembershipScreen_GsonTypeAdapter() {
        // Both maps are sized to the twelve constants.
        int length = MembershipScreen.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (MembershipScreen MembershipScreen : MembershipScreen.class.getEnumConstants()) {
                String name = MembershipScreen.name();
                // A SerializedName annotation's a() value replaces the constant name. getField cannot miss a
                // constant's own name, so the AssertionError marks a broken invariant.
                SerializedName serializedName = MembershipScreen.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // A constant without the annotation, such as PAUSE_SELECTION, is stored under
                // "PAUSE_SELECTION".
                this.nameToConstant.put(name, MembershipScreen);
                this.constantToName.put(MembershipScreen, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipScreen read(JsonReader jsonReader) throws IOException {
        MembershipScreen membershipScreen = this.nameToConstant.get(jsonReader.nextString());
        // An unknown string, for example "NEW_SCREEN", returns UNKNOWN rather than null, so
        // callers need no null check once a string was read.
        return membershipScreen == null ? MembershipScreen.UNKNOWN : membershipScreen;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreen MembershipScreen) throws IOException {
        jsonWriter.value(MembershipScreen == null ? null : this.constantToName.get(MembershipScreen));
    }
}
