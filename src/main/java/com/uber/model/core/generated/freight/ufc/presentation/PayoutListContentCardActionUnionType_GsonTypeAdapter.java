/*
 * Maps PayoutListContentCardActionUnionType constants to and from JSON strings. The constructor
 * fills two lookup tables once from the enum's constants, and read and write only consult those
 * tables afterwards. A string that matches no constant reads back as UNKNOWN instead of raising an
 * error.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * The count of 0 matches the no-argument constructor below.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PayoutListContentCardActionUnionType_GsonTypeAdapter extends TypeAdapter<PayoutListContentCardActionUnionType> {
    /**
     * Both maps are sized to the number of constants and filled together, so they stay inverses of
     * each other as long as no two constants share one JSON string.
     */
    private final HashMap<String, PayoutListContentCardActionUnionType> nameToConstant = new HashMap<>(PayoutListContentCardActionUnionType.class.getEnumConstants().length);
    private final HashMap<PayoutListContentCardActionUnionType, String> constantToName = new HashMap<>(PayoutListContentCardActionUnionType.class.getEnumConstants().length);

    public PayoutListContentCardActionUnionType_GsonTypeAdapter() {
        try {
            for (PayoutListContentCardActionUnionType payoutListContentCardActionUnionType : PayoutListContentCardActionUnionType.class.getEnumConstants()) {
                String name = payoutListContentCardActionUnionType.name();
                // When the constant's field carries a SerializedName annotation, its value replaces name() as
                // the JSON string.
                SerializedName serializedName = PayoutListContentCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, payoutListContentCardActionUnionType);
                this.constantToName.put(payoutListContentCardActionUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field named by its name(), so getField is expected
            // to find it; a failure surfaces as an AssertionError when the adapter is constructed.
            throw new AssertionError(e);
        }
    }

    @Override
    public PayoutListContentCardActionUnionType read(JsonReader jsonReader) throws IOException {
        // There is no null check here, so a JSON null would make nextString throw; the object
        // adapters in this document consume null values before they delegate. A string that names
        // no constant gives UNKNOWN.
        PayoutListContentCardActionUnionType payoutListContentCardActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return payoutListContentCardActionUnionType != null ? payoutListContentCardActionUnionType : PayoutListContentCardActionUnionType.UNKNOWN;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutListContentCardActionUnionType payoutListContentCardActionUnionType) throws IOException {
        String str;
        // A null constant goes to value(null), which Gson's JsonWriter writes as a JSON null.
        if (payoutListContentCardActionUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(payoutListContentCardActionUnionType);
        }
        jsonWriter.value(str);
    }
}
