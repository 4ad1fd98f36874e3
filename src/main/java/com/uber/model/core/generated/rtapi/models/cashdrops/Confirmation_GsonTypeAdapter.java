/*
 * Converts Confirmation to and from a JSON object of four strings: title, description,
 * actionPositiveText and actionNegativeText. write emits every name in a fixed order, and a null
 * string becomes JSON null. read accepts the members in any order, hands each non-null string to
 * the builder, and skips null members and names it does not know. A top-level JSON null reads as a
 * null Confirmation, and a null Confirmation is written as JSON null.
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
final class Confirmation_GsonTypeAdapter extends TypeAdapter<Confirmation> {
    private final Gson gson;

    public Confirmation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Confirmation value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        // A null title is written as "title": null by JsonWriter.value(String), so the key count
        // stays at four.
        writer.value(value.title());
        writer.name("description");
        writer.value(value.description());
        writer.name("actionPositiveText");
        writer.value(value.actionPositiveText());
        writer.name("actionNegativeText");
        writer.value(value.actionNegativeText());
        writer.endObject();
    }

    @Override
    public Confirmation read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        Confirmation.Builder builder = Confirmation.builder();
        while (reader.hasNext()) {
            String _name = reader.nextName();
            // Null members are consumed without touching the builder, so they behave the same as
            // absent keys.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 stays in place for any name that is not among the four cases, sending that
                // name to skipValue.
                char fieldIndex = 65535;
                switch (_name) {
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "description":
                        fieldIndex = 1;
                        break;
                    case "actionPositiveText":
                        fieldIndex = 2;
                        break;
                    case "actionNegativeText":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    builder.title(reader.nextString());
                } else if (fieldIndex == 1) {
                    builder.description(reader.nextString());
                } else if (fieldIndex == 2) {
                    builder.actionPositiveText(reader.nextString());
                } else if (fieldIndex != 3) {
                    reader.skipValue();
                } else {
                    builder.actionNegativeText(reader.nextString());
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
