/*
 * Converts BookingSuspendedAction to and from a JSON object with two string fields,
 * bookingSuspendedButtonText and bannerText. write emits both keys in that order, and read accepts
 * them in any order and feeds them into BookingSuspendedAction.Builder. The Gson instance is
 * stored, but no nested adapter is needed because both values are plain strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BookingSuspendedAction_GsonTypeAdapter extends TypeAdapter<BookingSuspendedAction> {
    private final Gson gson;

    public BookingSuspendedAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BookingSuspendedAction bookingSuspendedAction) throws IOException {
        if (bookingSuspendedAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bookingSuspendedButtonText");
        // The string goes straight to the writer, and JsonWriter writes a null string as the JSON
        // null literal.
        jsonWriter.value(bookingSuspendedAction.bookingSuspendedButtonText());
        jsonWriter.name("bannerText");
        jsonWriter.value(bookingSuspendedAction.bannerText());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public BookingSuspendedAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BookingSuspendedAction.Builder builder = BookingSuspendedAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for either key is consumed and the builder field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison narrows the key to one candidate and equals confirms it; a
                // key matching neither name ends with c at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1031683463) {
                    if (hashCode == -236039519 && nextName.equals("bookingSuspendedButtonText")) {
                        c = 0;
                    }
                } else if (nextName.equals("bannerText")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but throws for
                    // objects, arrays or booleans.
                    builder.bookingSuspendedButtonText(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.bannerText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
