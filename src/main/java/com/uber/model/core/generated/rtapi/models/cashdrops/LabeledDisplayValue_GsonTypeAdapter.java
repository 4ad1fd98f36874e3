/*
 * Converts LabeledDisplayValue to and from a JSON object holding two strings, label and
 * displayValue. write always emits both names, with JSON null for a null string. read matches each
 * name by hash and then by equals, hands non-null strings to the builder, and skips nulls and
 * unknown names. A top-level JSON null maps to a null object in both directions.
 */
package com.uber.model.core.generated.rtapi.models.cashdrops;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class LabeledDisplayValue_GsonTypeAdapter extends TypeAdapter<LabeledDisplayValue> {
    private final Gson gson;

    public LabeledDisplayValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, LabeledDisplayValue value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("label");
        // JsonWriter.value(String) turns a null into JSON null, so both keys are always present.
        writer.value(value.label());
        writer.name("displayValue");
        writer.value(value.displayValue());
        writer.endObject();
    }

    @Override
    public LabeledDisplayValue read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        LabeledDisplayValue.Builder builder = LabeledDisplayValue.builder();
        while (reader.hasNext()) {
            String _name = reader.nextName();
            // A null member is consumed and ignored, so the builder keeps its default for that
            // field.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = _name.hashCode();
                // The hash comparison only narrows the match, and equals decides it. A name with a
                // colliding hash keeps the 65535 sentinel and is skipped.
                if (hashCode != 102727412) {
                    if (hashCode == 1606398415 && _name.equals("displayValue")) {
                        fieldIndex = 1;
                    }
                } else if (_name.equals("label")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    builder.label(reader.nextString());
                } else if (fieldIndex != 1) {
                    reader.skipValue();
                } else {
                    builder.displayValue(reader.nextString());
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
