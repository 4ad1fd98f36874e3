/*
 * Converts CustomerType to and from JSON strings. The constructor walks every enum constant once,
 * taking its @SerializedName value if present and its Java name otherwise, and fills two maps kept
 * for the adapter's lifetime. read and write then only look names up in those maps. Unrecognised
 * input becomes _UNKNOWN_FALLBACK, and a null constant is written as JSON null.
 */
package com.uber.model.core.generated.data.schemas.company.customer;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class CustomerType_GsonTypeAdapter extends TypeAdapter<CustomerType> {
    private final HashMap<String, CustomerType> nameToConstant;
    private final HashMap<CustomerType, String> constantToName;

    public CustomerType_GsonTypeAdapter() {
        int length = ((CustomerType[]) CustomerType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (CustomerType constant : (CustomerType[]) CustomerType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named after the constant, so getField
                // finds each one; the catch below only turns the checked NoSuchFieldException into
                // an AssertionError.
                SerializedName annotation = CustomerType.class.getField(name).getAnnotation(SerializedName.class);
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
    public CustomerType read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number as text, which then matches no key. For example,
        // "CUSTOMER_TYPE_USER" yields CUSTOMER_TYPE_USER, and "NEW_KIND" yields _UNKNOWN_FALLBACK.
        CustomerType customerType = this.nameToConstant.get(jsonReader.nextString());
        return customerType == null ? CustomerType._UNKNOWN_FALLBACK : customerType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomerType customerType) throws IOException {
        String str = null;
        if (customerType != null) {
            str = this.constantToName.get(customerType);
        }
        jsonWriter.value(str);
    }
}
