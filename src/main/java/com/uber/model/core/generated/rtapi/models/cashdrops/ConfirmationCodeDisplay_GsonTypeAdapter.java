/*
 * Converts ConfirmationCodeDisplay to and from a JSON object of four string members: label,
 * sha256ValueBase64, saltSuffix and errorLabel. The values are copied as given, and nothing here
 * hashes, encodes or checks them. write always emits all four names in a fixed order. read takes
 * them in any order, passes each non-null string to the builder, and skips nulls and unknown
 * names.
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
final class ConfirmationCodeDisplay_GsonTypeAdapter extends TypeAdapter<ConfirmationCodeDisplay> {
    private final Gson gson;

    public ConfirmationCodeDisplay_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ConfirmationCodeDisplay value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("label");
        // JsonWriter.value(String) writes JSON null for a null string, so a missing label still
        // appears as "label": null.
        writer.value(value.label());
        writer.name("sha256ValueBase64");
        writer.value(value.sha256ValueBase64());
        writer.name("saltSuffix");
        writer.value(value.saltSuffix());
        writer.name("errorLabel");
        writer.value(value.errorLabel());
        writer.endObject();
    }

    @Override
    public ConfirmationCodeDisplay read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        ConfirmationCodeDisplay.Builder builder = ConfirmationCodeDisplay.builder();
        while (reader.hasNext()) {
            String _name = reader.nextName();
            // A null member is consumed and left out of the builder, so "label": null reads the
            // same as having no label key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 marks a name that is not in the switch, and such a name reaches skipValue
                // below.
                char fieldIndex = 65535;
                switch (_name) {
                    case "label":
                        fieldIndex = 0;
                        break;
                    case "sha256ValueBase64":
                        fieldIndex = 1;
                        break;
                    case "saltSuffix":
                        fieldIndex = 2;
                        break;
                    case "errorLabel":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    // nextString also accepts a JSON number and returns its text, but an object,
                    // array or boolean makes it throw.
                    builder.label(reader.nextString());
                } else if (fieldIndex == 1) {
                    builder.sha256ValueBase64(reader.nextString());
                } else if (fieldIndex == 2) {
                    builder.saltSuffix(reader.nextString());
                } else if (fieldIndex != 3) {
                    reader.skipValue();
                } else {
                    builder.errorLabel(reader.nextString());
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
