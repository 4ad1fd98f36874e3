/*
 * Maps MembershipScreenAnimation constants to JSON strings and back, using two HashMaps that the
 * constructor fills once from the enum's constants. Each constant's JSON name is its Java name
 * unless the constant's field carries a SerializedName annotation, whose value takes over. read
 * and write only consult the maps, so no reflection happens per call.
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
public final class MembershipScreenAnimation_GsonTypeAdapter extends TypeAdapter<MembershipScreenAnimation> {
    private final HashMap<String, MembershipScreenAnimation> nameToConstant;
    private final HashMap<MembershipScreenAnimation, String> constantToName;

    public MembershipScreenAnimation_GsonTypeAdapter() {
        int length = MembershipScreenAnimation.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (MembershipScreenAnimation membershipScreenAnimation : MembershipScreenAnimation.class.getEnumConstants()) {
                String name = membershipScreenAnimation.name();
                // A SerializedName annotation on a constant replaces its Java name with a(). getField cannot
                // miss a constant's own name, so the AssertionError marks a broken invariant.
                SerializedName serializedName = MembershipScreenAnimation.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared one serialized name, the later constant in declaration
                // order would win in nameToConstant, while both keep their own entry in
                // constantToName.
                this.nameToConstant.put(name, membershipScreenAnimation);
                this.constantToName.put(membershipScreenAnimation, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipScreenAnimation read(JsonReader jsonReader) throws IOException {
        // nextString consumes the value as text. A name absent from the map, such as "FADE_OUT",
        // yields UNKNOWN rather than null.
        MembershipScreenAnimation membershipScreenAnimation = this.nameToConstant.get(jsonReader.nextString());
        return membershipScreenAnimation == null ? MembershipScreenAnimation.UNKNOWN : membershipScreenAnimation;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenAnimation MembershipScreenAnimation) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(MembershipScreenAnimation == null ? null : this.constantToName.get(MembershipScreenAnimation));
    }
}
