/*
 * Converts a drop-down input property between its model and a JSON object with label, placeholder,
 * payload, actionType and allowEmpty keys. label, payload and actionType go through adapters
 * fetched from the Gson instance on first use and cached in volatile fields. placeholder and
 * allowEmpty are a string and a boolean that the reader and writer handle directly. Because the
 * payload adapter is itself obtained from Gson, a property's JSON nests the payload object, which
 * nests its own parts in turn. write emits all five keys in a fixed order, and read takes them in
 * any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes DropDownInputProperty as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DropDownInputProperty_GsonTypeAdapter extends TypeAdapter<DropDownInputProperty> {
    private final Gson gson;
    /**
     * Each of these is null until its getter runs once. A race can call getAdapter twice, and
     * whichever store lands last is kept.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<DropDownInputPayload> dropDownInputPayload_adapter;
    private volatile TypeAdapter<DropDownActionType> dropDownActionType_adapter;

    public DropDownInputProperty_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DropDownInputPayload> dropDownInputPayload_adapter() {
        TypeAdapter<DropDownInputPayload> adapter = this.dropDownInputPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DropDownInputPayload.class);
            this.dropDownInputPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DropDownActionType> dropDownActionType_adapter() {
        TypeAdapter<DropDownActionType> adapter = this.dropDownActionType_adapter;
        if (adapter == null) {
            // actionType is resolved by Gson from DropDownActionType's class like any other nested
            // type, so its JSON form is whatever that adapter reads and writes.
            adapter = this.gson.getAdapter(DropDownActionType.class);
            this.dropDownActionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropDownInputProperty value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("label");
        if (value.label() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.label());
        }
        jsonWriter.name("placeholder");
        // placeholder and allowEmpty skip the null check because JsonWriter.value writes JSON null
        // itself when it is handed null.
        jsonWriter.value(value.placeholder());
        jsonWriter.name("payload");
        if (value.payload() == null) {
            jsonWriter.nullValue();
        } else {
            dropDownInputPayload_adapter().write(jsonWriter, value.payload());
        }
        jsonWriter.name("actionType");
        if (value.actionType() == null) {
            jsonWriter.nullValue();
        } else {
            dropDownActionType_adapter().write(jsonWriter, value.actionType());
        }
        jsonWriter.name("allowEmpty");
        jsonWriter.value(value.allowEmpty());
        jsonWriter.endObject();
    }

    @Override
    public DropDownInputProperty read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DropDownInputProperty.Builder builder = DropDownInputProperty.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "label":
                    builder.label(richText_adapter().read(jsonReader));
                    break;
                case "placeholder":
                    // nextString accepts a number token as text, so a placeholder of 5 becomes
                    // "5".
                    builder.placeholder(jsonReader.nextString());
                    break;
                case "payload":
                    builder.payload(dropDownInputPayload_adapter().read(jsonReader));
                    break;
                case "actionType":
                    builder.actionType(dropDownActionType_adapter().read(jsonReader));
                    break;
                case "allowEmpty":
                    // nextBoolean accepts only a JSON true or false. The string "true" makes it
                    // throw IllegalStateException, and the read ends.
                    builder.allowEmpty(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys that were absent, or present only as null, were never passed to the builder.
        return builder.build();
    }
}
