/*
 * Serialises ReducedDoubleListDoubleBinding as a JSON object with two keys, sourceList and
 * operator, and parses it back through the type's builder. sourceList is delegated to the
 * DoubleListBinding adapter and operator to the operator enum adapter; both are obtained lazily
 * from the shared Gson and cached. read first turns each key into a field index using a hash
 * switch followed by an equality check, then a second switch reads the value. Keys that match
 * nothing, and explicit nulls, are consumed and skipped.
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
final class ReducedDoubleListDoubleBinding_GsonTypeAdapter extends TypeAdapter<ReducedDoubleListDoubleBinding> {
    /**
     * Cached on first use by either write or read. volatile makes the stored reference visible
     * across threads.
     */
    private volatile TypeAdapter<DoubleListBinding> doubleListBinding_adapter;
    private volatile TypeAdapter<ReducedDoubleListDoubleBindingOperator> reducedDoubleListDoubleBindingOperator_adapter;
    private final Gson gson;

    public ReducedDoubleListDoubleBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReducedDoubleListDoubleBinding object) throws IOException {
        // A null binding is written as a bare JSON null, not as an object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceList");
        // Both keys are always emitted, with null standing in for an absent part.
        if (object.sourceList() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.doubleListBinding_adapter == null) {
                this.doubleListBinding_adapter = this.gson.getAdapter(DoubleListBinding.class);
            }
            this.doubleListBinding_adapter.write(jsonWriter, object.sourceList());
        }
        jsonWriter.name("operator");
        if (object.operator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reducedDoubleListDoubleBindingOperator_adapter == null) {
                // Resolved through gson, which hands back the registered enum adapter that writes
                // the constant's mapped name.
                this.reducedDoubleListDoubleBindingOperator_adapter = this.gson.getAdapter(ReducedDoubleListDoubleBindingOperator.class);
            }
            this.reducedDoubleListDoubleBindingOperator_adapter.write(jsonWriter, object.operator());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReducedDoubleListDoubleBinding read(JsonReader jsonReader) throws IOException {
        ReducedDoubleListDoubleBinding.Builder builder = ReducedDoubleListDoubleBinding.builder();
        // A top-level JSON null ends read early with null, and the builder goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null here keeps the builder's default for this field. It also stops
            // the operator adapter from calling nextString on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 means no known key, which sends the second switch to its default branch so
                // the value is skipped.
                int fieldIndex = -1;
                // The hash match only narrows the candidates and equals decides. A name that hits
                // the first label but is not "sourceList" falls through to the "operator" test; if
                // that also fails, fieldIndex stays at -1.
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
                        if (this.doubleListBinding_adapter == null) {
                            this.doubleListBinding_adapter = this.gson.getAdapter(DoubleListBinding.class);
                        }
                        // The delegated adapter reads the whole nested value, leaving the reader
                        // at the next key.
                        builder.sourceList(this.doubleListBinding_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.reducedDoubleListDoubleBindingOperator_adapter == null) {
                            this.reducedDoubleListDoubleBindingOperator_adapter = this.gson.getAdapter(ReducedDoubleListDoubleBindingOperator.class);
                        }
                        builder.operator(this.reducedDoubleListDoubleBindingOperator_adapter.read(jsonReader));
                        break;
                    default:
                        // Skips the entire value of an unknown key, however deeply nested.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object before build, so the reader sits just past this binding for whatever
        // the caller reads next.
        jsonReader.endObject();
        return builder.build();
    }
}
