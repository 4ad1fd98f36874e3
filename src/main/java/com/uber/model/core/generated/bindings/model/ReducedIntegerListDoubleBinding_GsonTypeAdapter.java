/*
 * Serialises ReducedIntegerListDoubleBinding as a JSON object holding sourceList and operator, and
 * rebuilds it through the type's builder. sourceList goes through the IntegerListBinding adapter
 * and operator through the operator enum adapter; both are looked up lazily from the shared Gson
 * and cached for later calls. On read, each key is matched to a field index by hash and then by
 * equals, and a second switch dispatches on that index. Unknown keys and explicit nulls are
 * consumed and skipped.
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
final class ReducedIntegerListDoubleBinding_GsonTypeAdapter extends TypeAdapter<ReducedIntegerListDoubleBinding> {
    /**
     * Filled on first need by write or read. volatile publishes the reference, and racing first
     * calls may each fetch it, with the last store kept.
     */
    private volatile TypeAdapter<IntegerListBinding> integerListBinding_adapter;
    private volatile TypeAdapter<ReducedIntegerListDoubleBindingOperator> reducedIntegerListDoubleBindingOperator_adapter;
    private final Gson gson;

    public ReducedIntegerListDoubleBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReducedIntegerListDoubleBinding object) throws IOException {
        // A null binding becomes a bare JSON null rather than an object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceList");
        // The key is always written, so a missing sourceList appears as "sourceList": null.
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
            if (this.reducedIntegerListDoubleBindingOperator_adapter == null) {
                // Looked up through gson so the registered enum adapter writes the constant's
                // mapped string.
                this.reducedIntegerListDoubleBindingOperator_adapter = this.gson.getAdapter(ReducedIntegerListDoubleBindingOperator.class);
            }
            this.reducedIntegerListDoubleBindingOperator_adapter.write(jsonWriter, object.operator());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReducedIntegerListDoubleBinding read(JsonReader jsonReader) throws IOException {
        ReducedIntegerListDoubleBinding.Builder builder = ReducedIntegerListDoubleBinding.builder();
        // A top-level JSON null returns null and leaves the builder unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Skipping the null keeps the builder's default. It also keeps nextString from being
            // called on a null token inside the operator adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 stands for no known key and routes the second switch to skipValue.
                int fieldIndex = -1;
                // The hash label only filters and equals confirms. A name that matches the first
                // label's hash but is not "sourceList" falls through to the "operator" check, and
                // if both fail the index stays -1.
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
                        // The nested adapter consumes the full list value before the loop moves to
                        // the next key.
                        builder.sourceList(this.integerListBinding_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.reducedIntegerListDoubleBindingOperator_adapter == null) {
                            this.reducedIntegerListDoubleBindingOperator_adapter = this.gson.getAdapter(ReducedIntegerListDoubleBindingOperator.class);
                        }
                        builder.operator(this.reducedIntegerListDoubleBindingOperator_adapter.read(jsonReader));
                        break;
                    default:
                        // The whole value is skipped, including nested structures, so extra keys
                        // do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace is consumed before build, so the reader is positioned after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
