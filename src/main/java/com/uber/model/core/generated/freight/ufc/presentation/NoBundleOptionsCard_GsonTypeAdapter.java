/*
 * Converts a NoBundleOptionsCard to and from a JSON object with two string keys, "title" and
 * "description". write always emits both keys, and read copies whichever keys appear into the
 * builder, ignoring null values and unknown keys before building the card. No nested adapters are
 * needed because both fields are written and read directly as strings.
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
final class NoBundleOptionsCard_GsonTypeAdapter extends TypeAdapter<NoBundleOptionsCard>
{
    private final Gson gson;
    
    public NoBundleOptionsCard_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final NoBundleOptionsCard noBundleOptionsCard) throws IOException {
        if (noBundleOptionsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null for a null string, so both keys appear even
        // when a field is unset.
        jsonWriter.value(noBundleOptionsCard.title());
        jsonWriter.name("description");
        jsonWriter.value(noBundleOptionsCard.description());
        jsonWriter.endObject();
    }
    
    @Override
    public NoBundleOptionsCard read(final JsonReader jsonReader) throws IOException {
        final NoBundleOptionsCard.Builder builder = NoBundleOptionsCard.builder();
        // A top-level JSON null returns null instead of a card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed and skipped, so {"title":null} leaves title unset on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // equals after the hash match decides which field applies; a name that only shares
                // a hash stays at -1.
                switch (nextName.hashCode()) {
                    case 110371416: {
                        if (nextName.equals("title")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case -1724546052: {
                        if (nextName.equals("description")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, but a
                        // boolean, object or array throws IllegalStateException.
                        builder.title(jsonReader.nextString());
                        continue;
                    case 1:
                        builder.description(jsonReader.nextString());
                        continue;
                    default:
                        // Other keys are skipped with their whole value.
                        jsonReader.skipValue();
                        continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
