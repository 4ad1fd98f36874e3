/*
 * Maps TransactionTagsUnionType constants to and from JSON strings. The constructor builds two
 * lookup maps once: JSON name to constant, and constant to JSON name. Each constant's
 * @SerializedName value is used when present, and its enum name otherwise. Read and write are then
 * plain map lookups. An unrecognised string reads as UNKNOWN_FALLBACK instead of failing.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class TransactionTagsUnionType_GsonTypeAdapter extends TypeAdapter<TransactionTagsUnionType> {
    private final HashMap<TransactionTagsUnionType, String> constantToName;
    private final HashMap<String, TransactionTagsUnionType> nameToConstant;

    public TransactionTagsUnionType_GsonTypeAdapter() {
        // Both maps are pre-sized to the number of enum constants.
        int length = ((TransactionTagsUnionType[]) TransactionTagsUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (TransactionTagsUnionType transactionTagsUnionType : (TransactionTagsUnionType[]) TransactionTagsUnionType.class.getEnumConstants()) {
                // A @SerializedName on the constant overrides its enum name in JSON.
                String name = transactionTagsUnionType.name();
                SerializedName serializedName = TransactionTagsUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, transactionTagsUnionType);
                this.constantToName.put(transactionTagsUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field with its own name, so getField is not expected
            // to fail; if it ever did, construction aborts with an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public TransactionTagsUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string token. TransactionTags_GsonTypeAdapter checks for JSON null
        // before calling into the type adapter, so nulls do not reach this point from there.
        TransactionTagsUnionType transactionTagsUnionType = this.nameToConstant.get(jsonReader.nextString());
        return transactionTagsUnionType == null ? TransactionTagsUnionType.UNKNOWN_FALLBACK : transactionTagsUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransactionTagsUnionType transactionTagsUnionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(transactionTagsUnionType == null ? null : this.constantToName.get(transactionTagsUnionType));
    }
}
