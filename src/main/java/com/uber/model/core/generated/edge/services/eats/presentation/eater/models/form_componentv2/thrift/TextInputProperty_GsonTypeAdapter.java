/*
 * Converts TextInputProperty to and from JSON, reading the value through its accessors on write
 * and filling a builder on read. write emits eight keys in one fixed order and passes the two
 * nested fields, type and actionType, to adapters that are fetched from the shared Gson on first
 * use and then kept in volatile fields. read accepts the keys in any order, sends each one to its
 * builder setter, and builds only after the closing brace is consumed. No state is kept between
 * calls, so one instance can serve every read and write.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TextInputProperty as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TextInputProperty_GsonTypeAdapter extends TypeAdapter<TextInputProperty> {
    private final Gson gson;
    /**
     * Null until textInputType_adapter() first runs. The field is volatile, so a thread that sees
     * a stored adapter sees it fully built.
     */
    private volatile TypeAdapter<TextInputType> textInputType_adapter;
    private volatile TypeAdapter<TextInputActionType> textInputActionType_adapter;

    public TextInputProperty_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextInputType> textInputType_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same value. Two threads that race on first use may both ask Gson and both store an
        // adapter for the same class.
        TypeAdapter<TextInputType> adapter = this.textInputType_adapter;
        if (adapter == null) {
            // The lookup happens on first use rather than in the constructor, so creating this
            // adapter asks Gson for nothing else.
            adapter = this.gson.getAdapter(TextInputType.class);
            this.textInputType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextInputActionType> textInputActionType_adapter() {
        TypeAdapter<TextInputActionType> adapter = this.textInputActionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TextInputActionType.class);
            this.textInputActionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TextInputProperty value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A null nested value is written directly instead of being passed to the nested adapter.
        // Whether its key survives depends on the writer's serializeNulls setting, because
        // JsonWriter drops a pending name that is followed by null when that setting is off.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            textInputType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("title");
        // JsonWriter.value writes a null String as null, so the plain string fields need no check
        // of their own.
        jsonWriter.value(value.title());
        jsonWriter.name("placeholder");
        jsonWriter.value(value.placeholder());
        jsonWriter.name("defaultValue");
        jsonWriter.value(value.defaultValue());
        jsonWriter.name("allowEmpty");
        jsonWriter.value(value.allowEmpty());
        jsonWriter.name("regexValidation");
        jsonWriter.value(value.regexValidation());
        jsonWriter.name("actionType");
        if (value.actionType() == null) {
            jsonWriter.nullValue();
        } else {
            textInputActionType_adapter().write(jsonWriter, value.actionType());
        }
        jsonWriter.name("multiline");
        jsonWriter.value(value.multiline());
        jsonWriter.endObject();
    }

    @Override
    public TextInputProperty read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed, leaving the reader past it, and yields a null
        // property rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TextInputProperty.Builder builder = TextInputProperty.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before continuing. If it were left unread, the reader
            // would still be at a value and the next nextName call would fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(textInputType_adapter().read(jsonReader));
                    break;
                case "title":
                    // nextString also accepts a number token, so "title": 5 yields "5". An object
                    // or array here throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "placeholder":
                    builder.placeholder(jsonReader.nextString());
                    break;
                case "defaultValue":
                    builder.defaultValue(jsonReader.nextString());
                    break;
                case "allowEmpty":
                    // nextBoolean accepts only true or false, so "allowEmpty": "true" throws
                    // IllegalStateException instead of being converted.
                    builder.allowEmpty(jsonReader.nextBoolean());
                    break;
                case "regexValidation":
                    builder.regexValidation(jsonReader.nextString());
                    break;
                case "actionType":
                    builder.actionType(textInputActionType_adapter().read(jsonReader));
                    break;
                case "multiline":
                    builder.multiline(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unexpected key
                    // holding {"a":[1,2]} leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that appears twice calls its setter twice, so the later value is the last one the
        // builder receives.
        return builder.build();
    }
}
