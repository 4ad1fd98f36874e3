/*
 * Converts a CreateSavedSearchCard to and from a JSON object with title, action and subtitle.
 * title and subtitle are plain strings. action is a nested object handed to the
 * CreateSavedSearchCardAction adapter from the shared Gson, so that adapter's own null and skip
 * handling applies inside the member. The nested adapter is looked up once, on first use by either
 * write or read, and kept in a field.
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
final class CreateSavedSearchCard_GsonTypeAdapter extends TypeAdapter<CreateSavedSearchCard> {
    /**
     * Shared by write and read. It stays null until a non-null action is written or a non-null
     * action member is read.
     */
    private volatile TypeAdapter<CreateSavedSearchCardAction> createSavedSearchCardActionAdapter;
    private final Gson gson;

    public CreateSavedSearchCard_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateSavedSearchCard createSavedSearchCard) throws IOException {
        if (createSavedSearchCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(createSavedSearchCard.title());
        // Output order is title, action, subtitle. A null action is written as an explicit null
        // and the nested adapter is not called.
        jsonWriter.name("action");
        if (createSavedSearchCard.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (createSavedSearchCardActionAdapter == null) {
                createSavedSearchCardActionAdapter = gson.getAdapter(CreateSavedSearchCardAction.class);
            }
            createSavedSearchCardActionAdapter.write(jsonWriter, createSavedSearchCard.action());
        }
        jsonWriter.name("subtitle");
        jsonWriter.value(createSavedSearchCard.subtitle());
        jsonWriter.endObject();
    }

    @Override
    public CreateSavedSearchCard read(JsonReader jsonReader) throws IOException {
        CreateSavedSearchCard.Builder builder = CreateSavedSearchCard.builder();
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
                // Maps the name to a branch number: title is 0, action is 1, subtitle is 2, and
                // anything else stays 65535. The constant tested before each equals is that name's
                // hash. For example, "subtitle" meets the outermost hash test, passes equals and
                // gets 2, which lands in the final else.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -2060497896) {
                    if (hashCode != -1422950858) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 0;
                        }
                    } else if (nextName.equals("action")) {
                        c = 1;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    if (createSavedSearchCardActionAdapter == null) {
                        createSavedSearchCardActionAdapter = gson.getAdapter(CreateSavedSearchCardAction.class);
                    }
                    // The nested adapter consumes the whole action object, which leaves the reader
                    // at the next member name.
                    builder.action(createSavedSearchCardActionAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.subtitle(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
