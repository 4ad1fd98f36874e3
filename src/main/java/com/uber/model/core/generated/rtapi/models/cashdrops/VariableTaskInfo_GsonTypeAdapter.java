/*
 * Converts VariableTaskInfo to and from a JSON object of four strings: actionPositiveText,
 * description, maxAmountDisplayValue and minAmountDisplayValue. The min and max amounts are
 * carried as display strings, and no numeric parsing or range check happens here. write emits all
 * four names in a fixed order, with JSON null for null strings. read accepts any order, fills the
 * builder from non-null strings, and skips nulls and unknown names.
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
final class VariableTaskInfo_GsonTypeAdapter extends TypeAdapter<VariableTaskInfo> {
    private final Gson gson;

    public VariableTaskInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, VariableTaskInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("actionPositiveText");
        // JsonWriter.value(String) writes JSON null for a null string, so each of the four keys
        // appears in every output.
        writer.value(value.actionPositiveText());
        writer.name("description");
        writer.value(value.description());
        writer.name("maxAmountDisplayValue");
        writer.value(value.maxAmountDisplayValue());
        writer.name("minAmountDisplayValue");
        writer.value(value.minAmountDisplayValue());
        writer.endObject();
    }

    @Override
    public VariableTaskInfo read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        VariableTaskInfo.Builder builder = VariableTaskInfo.builder();
        while (reader.hasNext()) {
            String _name = reader.nextName();
            // A null member is consumed without setting anything, so it reads the same as an
            // absent key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 means that no case matched and leads to skipValue below.
                char fieldIndex = 65535;
                switch (_name) {
                    case "actionPositiveText":
                        fieldIndex = 0;
                        break;
                    case "description":
                        fieldIndex = 1;
                        break;
                    case "maxAmountDisplayValue":
                        fieldIndex = 2;
                        break;
                    case "minAmountDisplayValue":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    builder.actionPositiveText(reader.nextString());
                } else if (fieldIndex == 1) {
                    builder.description(reader.nextString());
                } else if (fieldIndex == 2) {
                    // nextString also accepts a JSON number, so an amount sent as 25 is stored as
                    // the text "25".
                    builder.maxAmountDisplayValue(reader.nextString());
                } else if (fieldIndex != 3) {
                    reader.skipValue();
                } else {
                    builder.minAmountDisplayValue(reader.nextString());
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
