/*
 * Maps BiddingType constants to JSON strings and back through two tables filled once in the
 * constructor. Each constant uses its SerializedName value if present and its Java name otherwise.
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
public final class BiddingType_GsonTypeAdapter extends TypeAdapter<BiddingType> {
    private final HashMap<BiddingType, String> constantToName;
    private final HashMap<String, BiddingType> nameToConstant;

    public BiddingType_GsonTypeAdapter() {
        int length = ((BiddingType[]) BiddingType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (BiddingType constant : (BiddingType[]) BiddingType.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds each constant's public field, so the AssertionError path is
                // reached only if that lookup throws.
                SerializedName annotation = BiddingType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public BiddingType read(JsonReader in) throws IOException {
        // A string that matches no constant, such as "R4", reads as UNKNOWN rather than throwing.
        BiddingType constant = this.nameToConstant.get(in.nextString());
        return constant == null ? BiddingType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, BiddingType value) throws IOException {
        // A null value is written as a JSON null; every constant has a name because the
        // constructor maps all of them.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
