/*
 * Maps BidEntryCardUnionType enum constants to and from JSON strings. The constructor fills two
 * lookup tables from the enum's constants, using a constant's @SerializedName value when present
 * and its Java name otherwise. read and write then only consult those tables. Names read from JSON
 * that match no constant become UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class BidEntryCardUnionType_GsonTypeAdapter extends TypeAdapter<BidEntryCardUnionType> {
    private final HashMap<BidEntryCardUnionType, String> constantToName;
    private final HashMap<String, BidEntryCardUnionType> nameToConstant;

    @Override
    public BidEntryCardUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string or number token, so a JSON null here throws rather than
        // yielding null.
        String nextString = jsonReader.nextString();
        BidEntryCardUnionType type = this.nameToConstant.get(nextString);
        return type == null ? BidEntryCardUnionType.UNKNOWN : type;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidEntryCardUnionType type) throws IOException {
        jsonWriter.value(type == null ? null : this.constantToName.get(type));
    }

    public BidEntryCardUnionType_GsonTypeAdapter() {
        int length = BidEntryCardUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (BidEntryCardUnionType bidEntryCardUnionType : BidEntryCardUnionType.class.getEnumConstants()) {
                String name = bidEntryCardUnionType.name();
                // getField works because every enum constant is a public static field named by
                // name(), which is also why NoSuchFieldException is treated as impossible below.
                SerializedName serializedName = BidEntryCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, bidEntryCardUnionType);
                this.constantToName.put(bidEntryCardUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
