/*
 * Converts a CurrentJobBar to and from a JSON object with jobUUID, title and message. jobUUID goes
 * through the UUID adapter taken from the shared Gson, which is cached on first use by either
 * method. title and message are plain strings. read accepts members that are missing, null,
 * reordered or unknown, and leaves absent fields unset on the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CurrentJobBar_GsonTypeAdapter extends TypeAdapter<CurrentJobBar> {
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public CurrentJobBar_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CurrentJobBar currentJobBar) throws IOException {
        // Returns right after the null token, so no object braces are opened for a null bar.
        if (currentJobBar == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (currentJobBar.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuidAdapter == null) {
                uuidAdapter = gson.getAdapter(UUID.class);
            }
            uuidAdapter.write(jsonWriter, currentJobBar.jobUUID());
        }
        jsonWriter.name("title");
        jsonWriter.value(currentJobBar.title());
        jsonWriter.name("message");
        jsonWriter.value(currentJobBar.message());
        jsonWriter.endObject();
    }

    @Override
    public CurrentJobBar read(JsonReader jsonReader) throws IOException {
        CurrentJobBar.Builder builder = CurrentJobBar.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Here jobUUID maps to 0, title to 1 and message to 2. For example, "title" does
                // not have the jobUUID hash, does have the title hash and passes equals, giving c
                // = 1 and a nextString read. A name matching no hash keeps 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1437900552) {
                    if (hashCode != 110371416) {
                        if (hashCode == 954925063 && nextName.equals("message")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 1;
                    }
                } else if (nextName.equals("jobUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (uuidAdapter == null) {
                        uuidAdapter = gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(uuidAdapter.read(jsonReader));
                } else if (c == 1) {
                    builder.title(jsonReader.nextString());
                } else if (c != 2) {
                    // Reached only for 65535, since 0 and 1 are handled above and 2 falls to the
                    // final else.
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number here, returning its text form.
                    builder.message(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
