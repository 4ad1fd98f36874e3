/*
 * Builds two lookup maps once, in the constructor, from the enum's constants and their Gson
 * SerializedName annotations. Every later read and write uses only those maps, with no further
 * reflection. The adapter holds no Gson reference and no lazy state, so after construction it only
 * reads its maps.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each StatusDisplayableV2UnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class StatusDisplayableV2UnionType_GsonTypeAdapter extends TypeAdapter<StatusDisplayableV2UnionType> {
    private final HashMap<StatusDisplayableV2UnionType, String> constantToName;
    private final HashMap<String, StatusDisplayableV2UnionType> nameToConstant;

    public StatusDisplayableV2UnionType_GsonTypeAdapter() {
        StatusDisplayableV2UnionType[] constants = StatusDisplayableV2UnionType.class.getEnumConstants();
        // Both maps are presized to the constant count. If two constants resolved to the same JSON
        // name, nameToConstant would keep the later one, while constantToName would still hold
        // both.
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (StatusDisplayableV2UnionType constant : constants) {
                String name = constant.name();
                // getField finds the public static field Java creates for each enum constant, so
                // the lookup succeeds for every constant; the catch exists because
                // NoSuchFieldException is checked.
                SerializedName annotation = StatusDisplayableV2UnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public StatusDisplayableV2UnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string or number token. Any name missing from the map yields
        // UNKNOWN rather than an error or null.
        StatusDisplayableV2UnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? StatusDisplayableV2UnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatusDisplayableV2UnionType value) throws IOException {
        // A null value is passed to JsonWriter.value(String) as null, which writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
