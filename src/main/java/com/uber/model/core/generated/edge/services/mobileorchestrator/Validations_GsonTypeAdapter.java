/*
 * Wraps a list of Validation objects in a JSON object under the single key validations. The list
 * is converted by a Gson adapter for ImmutableList of Validation, which is obtained through a
 * parameterized TypeToken and cached. Writing and reading share that adapter.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Validations_GsonTypeAdapter extends TypeAdapter<Validations> {
    private final Gson gson;
    /**
     * Volatile cache for the list adapter, filled on first use by either method.
     */
    private volatile TypeAdapter<ImmutableList<Validation>> immutableList__validation_adapter;

    public Validations_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Validations object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("validations");
        if (object.validations() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__validation_adapter == null) {
                // TypeToken.getParameterized keeps the element type Validation, which a lookup by
                // ImmutableList.class alone would lose. The cast narrows the wildcard adapter type
                // that getAdapter returns.
                this.immutableList__validation_adapter = (TypeAdapter<ImmutableList<Validation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Validation.class));
            }
            this.immutableList__validation_adapter.write(jsonWriter, object.validations());
        }
        jsonWriter.endObject();
    }

    @Override
    public Validations read(JsonReader jsonReader) throws IOException {
        Validations.Builder builder = Validations.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1350449382 || !nextName.equals("validations")) {
                jsonReader.skipValue();
            } else {
                if (this.immutableList__validation_adapter == null) {
                    this.immutableList__validation_adapter = (TypeAdapter<ImmutableList<Validation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Validation.class));
                }
                // A JSON null list is consumed by the branch above, so this line runs only for a
                // non-null value.
                builder.validations((ImmutableList) this.immutableList__validation_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
