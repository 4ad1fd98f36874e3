/*
 * Translates UpfrontOfferContentUnionType constants to JSON strings and back through two maps. The
 * constructor fills both maps once from the enum constants and their SerializedName annotations.
 * read and write only look up those maps, so no reflection happens per call.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each UpfrontOfferContentUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class UpfrontOfferContentUnionType_GsonTypeAdapter extends TypeAdapter<UpfrontOfferContentUnionType> {
    private final HashMap<UpfrontOfferContentUnionType, String> constantToName;
    private final HashMap<String, UpfrontOfferContentUnionType> nameToConstant;

    public UpfrontOfferContentUnionType_GsonTypeAdapter() {
        UpfrontOfferContentUnionType[] constants = UpfrontOfferContentUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (UpfrontOfferContentUnionType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public static field of the same name, so getField finds
                // it. When the annotation is present, its value replaces the constant's name as
                // the only JSON key. For example, a constant FOO annotated "foo" reads from "foo",
                // while "FOO" then reads as UNKNOWN.
                SerializedName annotation = UpfrontOfferContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a JSON name, the later one in declaration order wins in
                // nameToConstant, while constantToName keeps an entry for each.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for a real constant name, so reaching this is treated as an
            // impossible state.
            throw new AssertionError(e);
        }
    }

    @Override
    public UpfrontOfferContentUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so a null has to be consumed before this is
        // called, as the object adapters here do.
        UpfrontOfferContentUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? UpfrontOfferContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpfrontOfferContentUnionType value) throws IOException {
        // JsonWriter.value with a null String writes JSON null, so a null constant and an unmapped
        // one come out the same.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
