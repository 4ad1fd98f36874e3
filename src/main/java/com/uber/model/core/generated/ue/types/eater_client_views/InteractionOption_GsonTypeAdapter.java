/*
 * Converts InteractionOption to and from a JSON object with the keys interactionType, title,
 * subtitle and icon. interactionType and icon are written and read through DirectInteractionType
 * and PlatformIcon adapters taken from the shared Gson instance, while title and subtitle are
 * plain strings. write emits the four keys in a fixed order, writing JSON null for absent values.
 * read takes the keys in any order, skips unknown keys and null values, and builds the result
 * through InteractionOption.Builder. Both delegate adapters are fetched on first use by either
 * method and cached in volatile fields.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class InteractionOption_GsonTypeAdapter extends TypeAdapter<InteractionOption> {
    private final Gson gson;
    /**
     * These two fields stay null until their types are first needed; volatile makes a stored
     * adapter visible to other threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<DirectInteractionType> directInteractionType_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;

    public InteractionOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, InteractionOption interactionOption) throws IOException {
        // A null option is written as bare JSON null, so an enclosing list keeps its position for
        // that element.
        if (interactionOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("interactionType");
        // A missing interactionType still emits its key with a null value, keeping all four keys
        // in every non-null object.
        if (interactionOption.interactionType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DirectInteractionType> typeAdapter = this.directInteractionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(DirectInteractionType.class);
                this.directInteractionType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, interactionOption.interactionType());
        }
        jsonWriter.name("title");
        // A null title is passed as a null string, which JsonWriter writes as JSON null.
        jsonWriter.value(interactionOption.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(interactionOption.subtitle());
        jsonWriter.name("icon");
        if (interactionOption.icon() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIcon> typeAdapter2 = this.platformIcon_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PlatformIcon.class);
                this.platformIcon_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, interactionOption.icon());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public InteractionOption read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and is dropped when the input is JSON null.
        InteractionOption.Builder builder = InteractionOption.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without touching the builder, so an explicit null reads the
            // same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The largest char value acts as a no-match sentinel for the switch below.
                char c = 65535;
                // The string switch compares hash codes and then equals, so each key maps to its
                // index, e.g. "icon" to 3, and any other key keeps the sentinel.
                switch (nextName) {
                    case "subtitle":
                        c = 2;
                        break;
                    case "interactionType":
                        c = 0;
                        break;
                    case "icon":
                        c = 3;
                        break;
                    case "title":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<DirectInteractionType> typeAdapter = this.directInteractionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(DirectInteractionType.class);
                        this.directInteractionType_adapter = typeAdapter;
                    }
                    builder.interactionType(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    builder.title(jsonReader.nextString());
                } else if (c == 2) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c != 3) {
                    // Unknown keys have their full value skipped, nested structures included, so
                    // parsing continues with the next key.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PlatformIcon> typeAdapter2 = this.platformIcon_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PlatformIcon.class);
                        this.platformIcon_adapter = typeAdapter2;
                    }
                    // The icon object is parsed by the PlatformIcon adapter, which consumes the
                    // whole nested value before the loop reads the next name.
                    builder.icon(typeAdapter2.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
