/*
 * Maps PayoutListContentCardMetadataUnionType constants to and from JSON strings through two
 * tables that the constructor builds once. A constant's JSON string is its SerializedName value
 * when its field carries that annotation, and its name() otherwise. The read method returns
 * UNKNOWN for any string not in the table. The write method turns a null constant into JSON null.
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
 * The count of 0 matches the no-argument constructor.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PayoutListContentCardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<PayoutListContentCardMetadataUnionType> {
    /**
     * Both maps are sized to the constant count and filled side by side; if two constants shared
     * one JSON string, nameToConstant would keep the later one.
     */
    private final HashMap<String, PayoutListContentCardMetadataUnionType> nameToConstant = new HashMap<>(PayoutListContentCardMetadataUnionType.class.getEnumConstants().length);
    private final HashMap<PayoutListContentCardMetadataUnionType, String> constantToName = new HashMap<>(PayoutListContentCardMetadataUnionType.class.getEnumConstants().length);

    public PayoutListContentCardMetadataUnionType_GsonTypeAdapter() {
        try {
            for (PayoutListContentCardMetadataUnionType payoutListContentCardMetadataUnionType : PayoutListContentCardMetadataUnionType.class.getEnumConstants()) {
                String name = payoutListContentCardMetadataUnionType.name();
                SerializedName serializedName = PayoutListContentCardMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, payoutListContentCardMetadataUnionType);
                this.constantToName.put(payoutListContentCardMetadataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // getField should always find a public field for each constant's name(), so a miss is
            // reported as an AssertionError during construction.
            throw new AssertionError(e);
        }
    }

    @Override
    public PayoutListContentCardMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // No null check precedes nextString, so a JSON null here would throw; a string that
        // matches no entry gives UNKNOWN.
        PayoutListContentCardMetadataUnionType payoutListContentCardMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        return payoutListContentCardMetadataUnionType != null ? payoutListContentCardMetadataUnionType : PayoutListContentCardMetadataUnionType.UNKNOWN;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutListContentCardMetadataUnionType payoutListContentCardMetadataUnionType) throws IOException {
        String str;
        if (payoutListContentCardMetadataUnionType == null) {
            str = null;
        } else {
            // The constructor puts every constant into constantToName, so any non-null constant
            // finds its string; a null constant writes JSON null through value(null).
            str = this.constantToName.get(payoutListContentCardMetadataUnionType);
        }
        jsonWriter.value(str);
    }
}
