/*
 * Translates OrderItemFulfillmentPreferenceDataModelUnionType constants to JSON strings and back
 * through two maps filled once by reflection in the constructor. read and write afterwards only
 * consult those maps.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each OrderItemFulfillmentPreferenceDataModelUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class OrderItemFulfillmentPreferenceDataModelUnionType_GsonTypeAdapter extends TypeAdapter<OrderItemFulfillmentPreferenceDataModelUnionType> {
    private final HashMap<OrderItemFulfillmentPreferenceDataModelUnionType, String> constantToName;
    private final HashMap<String, OrderItemFulfillmentPreferenceDataModelUnionType> nameToConstant;

    public OrderItemFulfillmentPreferenceDataModelUnionType_GsonTypeAdapter() {
        // getEnumConstants returns every constant in declaration order, and both maps are sized to
        // that count.
        OrderItemFulfillmentPreferenceDataModelUnionType[] constants = OrderItemFulfillmentPreferenceDataModelUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (OrderItemFulfillmentPreferenceDataModelUnionType constant : constants) {
                String name = constant.name();
                // Looks up the public static field each enum constant is stored in; if it carries
                // SerializedName, that value replaces the constant's name as its JSON form.
                SerializedName annotation = OrderItemFulfillmentPreferenceDataModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // The field exists for every real constant, so this only wraps the checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public OrderItemFulfillmentPreferenceDataModelUnionType read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a number token and returns its text, which is then looked up
        // like any other name; the lookup is case-sensitive.
        OrderItemFulfillmentPreferenceDataModelUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        // Any unmatched string, such as "newVariant", reads as UNKNOWN and is written back as
        // UNKNOWN's JSON name, so the original text does not survive a round trip.
        return constant == null ? OrderItemFulfillmentPreferenceDataModelUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemFulfillmentPreferenceDataModelUnionType value) throws IOException {
        // A null value passes a null String to JsonWriter.value, which writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
