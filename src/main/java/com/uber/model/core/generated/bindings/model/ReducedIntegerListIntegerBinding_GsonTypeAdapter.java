/*
 * Serialises ReducedIntegerListIntegerBinding as a JSON object with two keys, sourceList and
 * operator, and reads it back through the type's builder. The IntegerListBinding adapter handles
 * sourceList and the operator enum adapter handles operator; both are obtained lazily from the
 * shared Gson and cached in volatile fields. read maps each key to a field index with a hash
 * switch plus an equals check, then reads the value in a second switch. Keys it does not
 * recognise, and null values, are consumed and ignored.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ReducedIntegerListIntegerBinding_GsonTypeAdapter extends TypeAdapter<ReducedIntegerListIntegerBinding> {
    /**
     * Set on the first write or read that needs it. volatile makes the cached reference visible to
     * other threads.
     */
    private volatile TypeAdapter<IntegerListBinding> integerListBinding_adapter;
    private volatile TypeAdapter<ReducedIntegerListIntegerBindingOperator> reducedIntegerListIntegerBindingOperator_adapter;
    private final Gson gson;

    public ReducedIntegerListIntegerBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReducedIntegerListIntegerBinding object) throws IOException {
        // A null binding is written as JSON null, with no object braces.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceList");
        // Both keys always appear in the output, with null marking a missing part.
        if (object.sourceList() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.integerListBinding_adapter == null) {
                this.integerListBinding_adapter = this.gson.getAdapter(IntegerListBinding.class);
            }
            this.integerListBinding_adapter.write(jsonWriter, object.sourceList());
        }
        jsonWriter.name("operator");
        if (object.operator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reducedIntegerListIntegerBindingOperator_adapter == null) {
                // Fetched from gson so that the operator is written as its mapped string, not by
                // some other rule.
                this.reducedIntegerListIntegerBindingOperator_adapter = this.gson.getAdapter(ReducedIntegerListIntegerBindingOperator.class);
            }
            this.reducedIntegerListIntegerBindingOperator_adapter.write(jsonWriter, object.operator());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReducedIntegerListIntegerBinding read(JsonReader jsonReader) throws IOException {
        ReducedIntegerListIntegerBinding.Builder builder = ReducedIntegerListIntegerBinding.builder();
        // A top-level JSON null yields null, and the builder created above is never built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming an explicit null keeps the builder's default. It also prevents the
            // operator adapter's nextString from meeting a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 means the key is unknown, so the next switch skips its value.
                int fieldIndex = -1;
                // equals settles any hash collision. A non-matching name under the first label
                // falls through to the "operator" test, and failing both leaves the index at -1.
                switch (nextName.hashCode()) {
                    case -1111685287:
                        if (nextName.equals("sourceList")) {
                            fieldIndex = 0;
                            break;
                        }
                    case -500553564:
                        if (nextName.equals("operator")) {
                            fieldIndex = 1;
                            break;
                        }
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.integerListBinding_adapter == null) {
                            this.integerListBinding_adapter = this.gson.getAdapter(IntegerListBinding.class);
                        }
                        // The list adapter reads the entire nested value, leaving the reader at
                        // the following key.
                        builder.sourceList(this.integerListBinding_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.reducedIntegerListIntegerBindingOperator_adapter == null) {
                            this.reducedIntegerListIntegerBindingOperator_adapter = this.gson.getAdapter(ReducedIntegerListIntegerBindingOperator.class);
                        }
                        builder.operator(this.reducedIntegerListIntegerBindingOperator_adapter.read(jsonReader));
                        break;
                    default:
                        // Discards the full value of an unknown key, including any nested objects
                        // or arrays.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object; build
        // then produces the result.
        jsonReader.endObject();
        return builder.build();
    }
}
