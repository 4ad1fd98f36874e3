/*
 * Maps BiddingSecondaryActionTypeUnionType constants to JSON strings and back, using two lookup
 * tables filled once in the constructor. A constant's JSON name is its SerializedName value when
 * it is annotated, and its Java name otherwise. read falls back to UNKNOWN for any string that
 * matches no constant.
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
public final class BiddingSecondaryActionTypeUnionType_GsonTypeAdapter extends TypeAdapter<BiddingSecondaryActionTypeUnionType> {
    private final HashMap<BiddingSecondaryActionTypeUnionType, String> constantToName;
    private final HashMap<String, BiddingSecondaryActionTypeUnionType> nameToConstant;

    public BiddingSecondaryActionTypeUnionType_GsonTypeAdapter() {
        int length = ((BiddingSecondaryActionTypeUnionType[]) BiddingSecondaryActionTypeUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (BiddingSecondaryActionTypeUnionType constant : (BiddingSecondaryActionTypeUnionType[]) BiddingSecondaryActionTypeUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public fields, so getField finds each one by its Java name;
                // the catch only wraps the checked exception in an AssertionError.
                SerializedName annotation = BiddingSecondaryActionTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, the later one overwrites the earlier
                // in nameToConstant, while both keep their entries in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public BiddingSecondaryActionTypeUnionType read(JsonReader in) throws IOException {
        // Expects a string token; an unmapped string such as "NEW_ACTION" reads as UNKNOWN instead
        // of failing.
        BiddingSecondaryActionTypeUnionType constant = this.nameToConstant.get(in.nextString());
        return constant == null ? BiddingSecondaryActionTypeUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, BiddingSecondaryActionTypeUnionType value) throws IOException {
        // A null constant is written as a JSON null; every constant has an entry because the
        // constructor maps all of them.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
