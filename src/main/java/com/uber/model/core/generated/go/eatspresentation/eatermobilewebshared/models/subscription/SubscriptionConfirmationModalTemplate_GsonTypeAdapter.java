/*
 * Maps SubscriptionConfirmationModalTemplate constants to and from JSON strings. The constructor
 * builds a forward table and a reverse table once, keyed by SerializedName where present and
 * otherwise by the constant's Java name. read falls back to UNKNOWN for strings it does not
 * recognize, and write looks up the stored name.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.subscription;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class SubscriptionConfirmationModalTemplate_GsonTypeAdapter
extends TypeAdapter<SubscriptionConfirmationModalTemplate> {
    private final HashMap<String, SubscriptionConfirmationModalTemplate> nameToConstant;
    private final HashMap<SubscriptionConfirmationModalTemplate, String> constantToName;

    public SubscriptionConfirmationModalTemplate_GsonTypeAdapter() {
        // The constant count sizes both maps for the eleven constants.
        int length = ((SubscriptionConfirmationModalTemplate[])SubscriptionConfirmationModalTemplate.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<String, SubscriptionConfirmationModalTemplate>(length);
        this.constantToName = new HashMap<SubscriptionConfirmationModalTemplate, String>(length);
        try {
            for (SubscriptionConfirmationModalTemplate constant : (SubscriptionConfirmationModalTemplate[])SubscriptionConfirmationModalTemplate.class.getEnumConstants()) {
                String name = constant.name();
                // No constant here is annotated, so the annotation is null each time and name
                // keeps the Java name, for example CHECKOUT maps to "CHECKOUT".
                SerializedName annotation = (SerializedName)SubscriptionConfirmationModalTemplate.class.getField((String)name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
            return;
        }
        catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SubscriptionConfirmationModalTemplate read(JsonReader in) throws IOException {
        // Matching is exact and case-sensitive, so "CHECKOUT" gives CHECKOUT, while "checkout" or
        // an unlisted template gives UNKNOWN instead of failing.
        SubscriptionConfirmationModalTemplate constant = this.nameToConstant.get(in.nextString());
        return constant == null ? SubscriptionConfirmationModalTemplate.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, SubscriptionConfirmationModalTemplate value) throws IOException {
        // Null is written as JSON null; any other constant is written as its Java name, which read
        // maps back to the same constant.
        out.value(value == null ? null : this.constantToName.get(value));
    }

}
