/*
 * Converts StringTimerBindingElement to and from a JSON object with five keys: the string uuid and
 * four nested bindings for the initial value, timeout, final value and start condition. The nested
 * bindings go to the Gson instance's adapters for StringBinding, IntegerBinding and
 * BooleanBinding. Each of those adapters is fetched once on first use and cached per field. write
 * emits the keys in a fixed order, while read takes them in any order and passes each to the
 * element's builder.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes StringTimerBindingElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StringTimerBindingElement_GsonTypeAdapter extends TypeAdapter<StringTimerBindingElement> {
    private final Gson gson;
    /**
     * initialValue and finalValue each cache their own StringBinding adapter, so the same type may
     * be fetched from Gson twice, once per field.
     */
    private volatile TypeAdapter<StringBinding> initialValue_adapter;
    /**
     * timeoutMs holds an IntegerBinding, not a JSON number; its JSON shape is whatever the
     * IntegerBinding adapter produces.
     */
    private volatile TypeAdapter<IntegerBinding> timeoutMs_adapter;
    private volatile TypeAdapter<StringBinding> finalValue_adapter;
    private volatile TypeAdapter<BooleanBinding> startTimerWhenTrue_adapter;

    public StringTimerBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StringTimerBindingElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // JsonWriter.value(String) writes JSON null when uuid is null, so this key follows the
        // same serializeNulls rule as the nested bindings below.
        jsonWriter.value(value.uuid());
        jsonWriter.name("initialValue");
        if (value.initialValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (initialValue_adapter == null) {
                initialValue_adapter = gson.getAdapter(StringBinding.class);
            }
            initialValue_adapter.write(jsonWriter, value.initialValue());
        }
        jsonWriter.name("timeoutMs");
        if (value.timeoutMs() == null) {
            // When serializeNulls is off, Gson's JsonWriter drops the pending name along with the
            // null, so a missing timeout leaves no timeoutMs key.
            jsonWriter.nullValue();
        } else {
            if (timeoutMs_adapter == null) {
                timeoutMs_adapter = gson.getAdapter(IntegerBinding.class);
            }
            timeoutMs_adapter.write(jsonWriter, value.timeoutMs());
        }
        jsonWriter.name("finalValue");
        if (value.finalValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (finalValue_adapter == null) {
                finalValue_adapter = gson.getAdapter(StringBinding.class);
            }
            finalValue_adapter.write(jsonWriter, value.finalValue());
        }
        jsonWriter.name("startTimerWhenTrue");
        if (value.startTimerWhenTrue() == null) {
            jsonWriter.nullValue();
        } else {
            if (startTimerWhenTrue_adapter == null) {
                startTimerWhenTrue_adapter = gson.getAdapter(BooleanBinding.class);
            }
            startTimerWhenTrue_adapter.write(jsonWriter, value.startTimerWhenTrue());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StringTimerBindingElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StringTimerBindingElement.Builder builder = StringTimerBindingElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null with nextNull keeps the builder's default for that field and moves
            // the reader past the value before the next nextName.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    // nextString also accepts a JSON number and returns its text, so a uuid of 42
                    // becomes "42"; a boolean or object here throws IllegalStateException.
                    builder.uuid(jsonReader.nextString());
                    break;
                case "initialValue":
                    if (initialValue_adapter == null) {
                        initialValue_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.initialValue(initialValue_adapter.read(jsonReader));
                    break;
                case "timeoutMs":
                    if (timeoutMs_adapter == null) {
                        timeoutMs_adapter = gson.getAdapter(IntegerBinding.class);
                    }
                    builder.timeoutMs(timeoutMs_adapter.read(jsonReader));
                    break;
                case "finalValue":
                    if (finalValue_adapter == null) {
                        finalValue_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.finalValue(finalValue_adapter.read(jsonReader));
                    break;
                case "startTimerWhenTrue":
                    if (startTimerWhenTrue_adapter == null) {
                        startTimerWhenTrue_adapter = gson.getAdapter(BooleanBinding.class);
                    }
                    builder.startTimerWhenTrue(startTimerWhenTrue_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key has its entire value skipped, nested or not, so the loop
                    // resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
