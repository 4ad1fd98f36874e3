/*
 * Translates MembershipWebviewConfigUnionType constants to JSON strings and back through two maps,
 * built once in the constructor. A constant's string is its name() unless its field has a
 * SerializedName annotation. Unmatched strings read as UNKNOWN_FALLBACK, and null writes as JSON
 * null.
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
public final class MembershipWebviewConfigUnionType_GsonTypeAdapter extends TypeAdapter<MembershipWebviewConfigUnionType> {
    /**
     * Both maps get one entry per constant. If two constants shared a serialized string, the later
     * constant would win in nameToConstant.
     */
    private final HashMap<MembershipWebviewConfigUnionType, String> constantToName = new HashMap<>(((MembershipWebviewConfigUnionType[]) MembershipWebviewConfigUnionType.class.getEnumConstants()).length);
    private final HashMap<String, MembershipWebviewConfigUnionType> nameToConstant = new HashMap<>(((MembershipWebviewConfigUnionType[]) MembershipWebviewConfigUnionType.class.getEnumConstants()).length);

    public MembershipWebviewConfigUnionType_GsonTypeAdapter() {
        try {
            MembershipWebviewConfigUnionType[] membershipWebviewConfigUnionTypeArr = (MembershipWebviewConfigUnionType[]) MembershipWebviewConfigUnionType.class.getEnumConstants();
            int length = membershipWebviewConfigUnionTypeArr.length;
            int i = 0;
            while (i < length) {
                MembershipWebviewConfigUnionType membershipWebviewConfigUnionType = membershipWebviewConfigUnionTypeArr[i];
                String name = membershipWebviewConfigUnionType.name();
                // When a constant's field carries a SerializedName annotation, its a() value replaces name()
                // as the JSON string. Every enum constant is a public field, so getField finds it.
                SerializedName serializedName = MembershipWebviewConfigUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Filling both maps in the same pass guarantees that every constant has a string
                // for write().
                this.nameToConstant.put(name, membershipWebviewConfigUnionType);
                this.constantToName.put(membershipWebviewConfigUnionType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipWebviewConfigUnionType read(JsonReader jsonReader) throws IOException {
        // nextString returns number tokens as text and throws IllegalStateException on a null
        // token, so the config adapter consumes nulls before calling this.
        MembershipWebviewConfigUnionType membershipWebviewConfigUnionType = this.nameToConstant.get(jsonReader.nextString());
        // A string that matches no constant, including a case variant, yields UNKNOWN_FALLBACK
        // instead of null.
        return membershipWebviewConfigUnionType != null ? membershipWebviewConfigUnionType : MembershipWebviewConfigUnionType.UNKNOWN_FALLBACK;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipWebviewConfigUnionType membershipWebviewConfigUnionType) throws IOException {
        // A null constant goes through JsonWriter.value(String) as JSON null. Any other constant
        // writes its recorded string.
        jsonWriter.value(membershipWebviewConfigUnionType == null ? null : this.constantToName.get(membershipWebviewConfigUnionType));
    }
}
