/*
 * Translates PaymentFlowStepViewModelUnionType constants to and from JSON strings. The constructor
 * fills two maps once by reflection, using each constant's SerializedName value where one is
 * declared and its Java name otherwise. After that, read and write are plain map lookups.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes PaymentFlowStepViewModelUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentFlowStepViewModelUnionType_GsonTypeAdapter extends TypeAdapter<PaymentFlowStepViewModelUnionType> {
    private final HashMap<String, PaymentFlowStepViewModelUnionType> nameToConstant = new HashMap<>();
    private final HashMap<PaymentFlowStepViewModelUnionType, String> constantToName = new HashMap<>();

    public PaymentFlowStepViewModelUnionType_GsonTypeAdapter() {
        try {
            for (PaymentFlowStepViewModelUnionType constant : PaymentFlowStepViewModelUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // The annotation lives on the public static field behind each constant, found here
                // by name. When two constants share a serialized name, the one declared later
                // overwrites the earlier in nameToConstant.
                SerializedName annotation = PaymentFlowStepViewModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for a real enum constant name, so the checked exception is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentFlowStepViewModelUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a number token as its text, so 7 is looked up as "7"; an object
        // or array token makes it throw.
        PaymentFlowStepViewModelUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PaymentFlowStepViewModelUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentFlowStepViewModelUnionType value) throws IOException {
        // Passing null to JsonWriter.value(String) writes JSON null, so a null constant needs no
        // separate branch.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
