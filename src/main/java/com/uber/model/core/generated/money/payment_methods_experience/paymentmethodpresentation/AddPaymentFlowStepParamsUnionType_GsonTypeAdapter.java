/*
 * Translates AddPaymentFlowStepParamsUnionType constants to and from JSON strings. The constructor
 * builds two lookup tables once by reflection, giving each constant the value of its
 * SerializedName annotation if present and its Java name otherwise. read and write then only
 * consult these tables.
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
 * Serializes AddPaymentFlowStepParamsUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class AddPaymentFlowStepParamsUnionType_GsonTypeAdapter extends TypeAdapter<AddPaymentFlowStepParamsUnionType> {
    private final HashMap<String, AddPaymentFlowStepParamsUnionType> nameToConstant = new HashMap<>();
    private final HashMap<AddPaymentFlowStepParamsUnionType, String> constantToName = new HashMap<>();

    public AddPaymentFlowStepParamsUnionType_GsonTypeAdapter() {
        try {
            for (AddPaymentFlowStepParamsUnionType constant : AddPaymentFlowStepParamsUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public static field backing the constant, which is where a
                // SerializedName annotation sits. If two constants map to one name, the later one
                // in declaration order wins in nameToConstant.
                SerializedName annotation = AddPaymentFlowStepParamsUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a public field of the same name, so this branch is not
            // expected to run, and it surfaces as an AssertionError rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public AddPaymentFlowStepParamsUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text, so 5 is looked up as "5";
        // an object or array token makes it throw.
        AddPaymentFlowStepParamsUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? AddPaymentFlowStepParamsUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddPaymentFlowStepParamsUnionType value) throws IOException {
        // A null constant writes JSON null, since JsonWriter.value(String) treats null that way.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
