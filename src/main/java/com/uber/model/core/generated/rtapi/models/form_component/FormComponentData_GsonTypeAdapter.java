/*
 * Converts FormComponentData, which holds a text input member, a label member and a type tag, to
 * and from JSON. The three nested adapters are fetched from Gson only on first use and then kept
 * in volatile fields, so later calls skip the lookup and a value stored by one thread is visible
 * to others. write and read both go through the same getters, so whichever runs first fills the
 * cache for the other. The type tag is read and written as its own field, independent of which
 * member is set.
 */
package com.uber.model.core.generated.rtapi.models.form_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.UnionType;
import java.io.IOException;

/**
 * Reads and writes FormComponentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FormComponentData_GsonTypeAdapter extends TypeAdapter<FormComponentData> {
    private final Gson gson;
    /**
     * Each starts null and is set once, by its getter below; nothing resets it.
     */
    private volatile TypeAdapter<TextInputData> textInputData_adapter;
    private volatile TypeAdapter<LabelData> labelData_adapter;
    private volatile TypeAdapter<FormComponentDataUnionType> formComponentDataUnionType_adapter;

    public FormComponentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextInputData> textInputData_adapter() {
        // Copying the volatile field into a local costs one volatile read on the common path; if
        // two threads pass the null check together, both call getAdapter and the later store wins,
        // and either stored value is an adapter for the same class.
        TypeAdapter<TextInputData> adapter = this.textInputData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TextInputData.class);
            this.textInputData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LabelData> labelData_adapter() {
        TypeAdapter<LabelData> adapter = this.labelData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LabelData.class);
            this.labelData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FormComponentDataUnionType> formComponentDataUnionType_adapter() {
        TypeAdapter<FormComponentDataUnionType> adapter = this.formComponentDataUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FormComponentDataUnionType.class);
            this.formComponentDataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FormComponentData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every name is written even when its value is null, so a value with only labelData set
        // still emits "textInputData": null.
        jsonWriter.beginObject();
        jsonWriter.name("textInputData");
        if (value.textInputData() == null) {
            jsonWriter.nullValue();
        } else {
            textInputData_adapter().write(jsonWriter, value.textInputData());
        }
        jsonWriter.name("labelData");
        if (value.labelData() == null) {
            jsonWriter.nullValue();
        } else {
            labelData_adapter().write(jsonWriter, value.labelData());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            formComponentDataUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FormComponentData read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and returned as a null FormComponentData,
        // not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FormComponentData.Builder builder = FormComponentData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null member here keeps it from the nested adapters; the builder field
            // keeps whatever it held, so it stays unset unless an earlier duplicate key set it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; a repeated key calls the setter again, so the last
            // non-null value wins.
            switch (name) {
                case "textInputData":
                    builder.textInputData(textInputData_adapter().read(jsonReader));
                    break;
                case "labelData":
                    builder.labelData(labelData_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(formComponentDataUnionType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
