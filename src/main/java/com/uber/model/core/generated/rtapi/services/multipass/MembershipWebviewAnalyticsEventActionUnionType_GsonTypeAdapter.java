/*
 * Maps each MembershipWebviewAnalyticsEventActionUnionType constant to a JSON string and back
 * through two lookup tables, filled once in the constructor from the enum's constants. A
 * constant's string is its name() unless its field carries a SerializedName annotation. Reading a
 * string that no constant has gives UNKNOWN, and writing null gives JSON null.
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
public final class MembershipWebviewAnalyticsEventActionUnionType_GsonTypeAdapter extends TypeAdapter<MembershipWebviewAnalyticsEventActionUnionType> {
    /**
     * Both maps start sized to the number of constants, and the constructor adds one entry per
     * constant to each. If two constants ever share a serialized string, nameToConstant keeps the
     * later one and the maps stop being exact inverses.
     */
    private final HashMap<MembershipWebviewAnalyticsEventActionUnionType, String> constantToName = new HashMap<>(((MembershipWebviewAnalyticsEventActionUnionType[]) MembershipWebviewAnalyticsEventActionUnionType.class.getEnumConstants()).length);
    private final HashMap<String, MembershipWebviewAnalyticsEventActionUnionType> nameToConstant = new HashMap<>(((MembershipWebviewAnalyticsEventActionUnionType[]) MembershipWebviewAnalyticsEventActionUnionType.class.getEnumConstants()).length);

    public MembershipWebviewAnalyticsEventActionUnionType_GsonTypeAdapter() {
        try {
            MembershipWebviewAnalyticsEventActionUnionType[] membershipWebviewAnalyticsEventActionUnionTypeArr = (MembershipWebviewAnalyticsEventActionUnionType[]) MembershipWebviewAnalyticsEventActionUnionType.class.getEnumConstants();
            int length = membershipWebviewAnalyticsEventActionUnionTypeArr.length;
            int i = 0;
            while (i < length) {
                MembershipWebviewAnalyticsEventActionUnionType membershipWebviewAnalyticsEventActionUnionType = membershipWebviewAnalyticsEventActionUnionTypeArr[i];
                String name = membershipWebviewAnalyticsEventActionUnionType.name();
                // When a constant's field carries a SerializedName annotation, its a() value replaces name()
                // as the JSON string. Every enum constant is a public field, so getField finds it
                // and the AssertionError is not expected.
                SerializedName serializedName = MembershipWebviewAnalyticsEventActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Both directions are recorded for the same constant in the same pass, so every
                // constant that write() can see has a string.
                this.nameToConstant.put(name, membershipWebviewAnalyticsEventActionUnionType);
                this.constantToName.put(membershipWebviewAnalyticsEventActionUnionType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public MembershipWebviewAnalyticsEventActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString also returns a number token as its text, so 5 is looked up as "5". A JSON
        // null token makes nextString throw IllegalStateException, so callers must consume nulls
        // first, as the event-action adapter does.
        MembershipWebviewAnalyticsEventActionUnionType membershipWebviewAnalyticsEventActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Any unmatched string, including one that differs only in case, gives UNKNOWN rather than
        // null or an exception.
        return membershipWebviewAnalyticsEventActionUnionType != null ? membershipWebviewAnalyticsEventActionUnionType : MembershipWebviewAnalyticsEventActionUnionType.UNKNOWN;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipWebviewAnalyticsEventActionUnionType membershipWebviewAnalyticsEventActionUnionType) throws IOException {
        // For null, JsonWriter.value(String) writes JSON null. Any other constant writes the
        // string recorded for it in the constructor.
        jsonWriter.value(membershipWebviewAnalyticsEventActionUnionType == null ? null : this.constantToName.get(membershipWebviewAnalyticsEventActionUnionType));
    }
}
