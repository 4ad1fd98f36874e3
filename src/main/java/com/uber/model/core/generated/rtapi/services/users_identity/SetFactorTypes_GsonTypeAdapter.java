/*
 * Converts SetFactorTypes to and from JSON for Gson. write emits secondFactors and then
 * preferredSecondFactor. read walks the object's names, hands each value to SetFactorTypes.Builder
 * and returns build(). The list adapter and the FactorType adapter are fetched from the shared
 * Gson on first use and kept in volatile fields, so later calls reuse them.
 */
package com.uber.model.core.generated.rtapi.services.users_identity;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SetFactorTypes as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SetFactorTypes_GsonTypeAdapter extends TypeAdapter<SetFactorTypes> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<FactorType>> immutableList__factorType_adapter;
    private volatile TypeAdapter<FactorType> factorType_adapter;

    public SetFactorTypes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<FactorType>> immutableList__factorType_adapter() {
        // Reads the volatile field once into a local so the null check and the return agree;
        // threads racing on the first call may each ask Gson, and the last store stays.
        TypeAdapter<ImmutableList<FactorType>> adapter = this.immutableList__factorType_adapter;
        if (adapter == null) {
            // getParameterized builds the full generic type ImmutableList<FactorType>, but its
            // result is typed TypeToken<?>, so the adapter Gson returns needs this unchecked cast.
            adapter = (TypeAdapter<ImmutableList<FactorType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FactorType.class));
            this.immutableList__factorType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FactorType> factorType_adapter() {
        TypeAdapter<FactorType> adapter = this.factorType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FactorType.class);
            this.factorType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SetFactorTypes value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("secondFactors");
        // For a non-null value both keys are always written, with JSON null where a field is
        // absent.
        if (value.secondFactors() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__factorType_adapter().write(jsonWriter, value.secondFactors());
        }
        jsonWriter.name("preferredSecondFactor");
        if (value.preferredSecondFactor() == null) {
            jsonWriter.nullValue();
        } else {
            factorType_adapter().write(jsonWriter, value.preferredSecondFactor());
        }
        jsonWriter.endObject();
    }

    @Override
    public SetFactorTypes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SetFactorTypes.Builder builder = SetFactorTypes.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null before the switch keeps it away from the nested adapters and
            // leaves the reader on the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "secondFactors":
                    builder.secondFactors(immutableList__factorType_adapter().read(jsonReader));
                    break;
                case "preferredSecondFactor":
                    builder.preferredSecondFactor(factorType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue steps over a whole nested object or array, so in
                    // {"x":{"y":1},"secondFactors":[...]} the list after it is still read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key calls its setter again, so the later value wins.
        return builder.build();
    }
}
