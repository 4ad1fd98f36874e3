/*
 * Translates MembershipScreenBackgroundUnionType constants to and from JSON strings through a pair
 * of HashMaps built in the constructor. Each constant's field is checked by reflection for a
 * SerializedName annotation, whose value replaces the Java name in both maps. read looks the
 * incoming string up and never returns null. write looks the constant up and writes null for a
 * null constant.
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
public final class MembershipScreenBackgroundUnionType_GsonTypeAdapter extends TypeAdapter<MembershipScreenBackgroundUnionType> {
    private final HashMap<String, MembershipScreenBackgroundUnionType> nameToConstant;
    private final HashMap<MembershipScreenBackgroundUnionType, String> constantToName;

    public MembershipScreenBackgroundUnionType_GsonTypeAdapter() {
        // Initial capacities of both maps equal the constant count.
        int length = MembershipScreenBackgroundUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (MembershipScreenBackgroundUnionType membershipScreenBackgroundUnionType : MembershipScreenBackgroundUnionType.class.getEnumConstants()) {
                String name = membershipScreenBackgroundUnionType.name();
                // A SerializedName annotation's a() value replaces the constant name. The AssertionError only
                // fires if a constant has no matching field, which breaks the enum's own
                // invariant.
                SerializedName serializedName = MembershipScreenBackgroundUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // The two maps are inverses of each other as long as serialized names are
                // distinct. A repeated name would leave nameToConstant pointing at the last
                // constant that used it.
                this.nameToConstant.put(name, membershipScreenBackgroundUnionType);
                this.constantToName.put(membershipScreenBackgroundUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipScreenBackgroundUnionType read(JsonReader jsonReader) throws IOException {
        MembershipScreenBackgroundUnionType membershipScreenBackgroundUnionType = this.nameToConstant.get(jsonReader.nextString());
        // An unmatched string, for example "VIDEO", falls back to UNKNOWN, so unrecognised
        // background kinds still deserialize.
        return membershipScreenBackgroundUnionType == null ? MembershipScreenBackgroundUnionType.UNKNOWN : membershipScreenBackgroundUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenBackgroundUnionType MembershipScreenBackgroundUnionType) throws IOException {
        jsonWriter.value(MembershipScreenBackgroundUnionType == null ? null : this.constantToName.get(MembershipScreenBackgroundUnionType));
    }
}
