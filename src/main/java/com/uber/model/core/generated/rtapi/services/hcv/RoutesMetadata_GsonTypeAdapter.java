/*
 * Converts a RoutesMetadata to and from a JSON object with five keys. header and subtitle are
 * plain strings; routesHeaderButton goes through a Button adapter, and title and description each
 * go through a RichText adapter. Adapters are fetched from Gson on first need in either write or
 * read and kept in volatile fields that both methods share. read collects the keys in any order on
 * a builder and calls build() at the end.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes RoutesMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RoutesMetadata_GsonTypeAdapter extends TypeAdapter<RoutesMetadata> {
    /**
     * Used only to look up the nested adapters on first need.
     */
    private final Gson gson;
    /**
     * Button comes from this package, as it has no import; the adapter is null until a non-null
     * button is first written or read.
     */
    private volatile TypeAdapter<Button> routesHeaderButton_adapter;
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * Holds the same RichText adapter type as title_adapter but is filled by its own getAdapter
     * call, so RichText is looked up once for each of the two fields.
     */
    private volatile TypeAdapter<RichText> description_adapter;

    public RoutesMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RoutesMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in the fixed order header, subtitle, routesHeaderButton, title,
        // description. A null one is dropped entirely when the writer's serializeNulls is off.
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // A null header is written as JSON null by the writer's string overload, so no check is
        // needed.
        jsonWriter.value(value.header());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("routesHeaderButton");
        if (value.routesHeaderButton() == null) {
            jsonWriter.nullValue();
        } else {
            // Check-then-use on the volatile field without a local copy. Two concurrent writers
            // may each fetch an adapter, and the later store remains.
            if (routesHeaderButton_adapter == null) {
                routesHeaderButton_adapter = gson.getAdapter(Button.class);
            }
            routesHeaderButton_adapter.write(jsonWriter, value.routesHeaderButton());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (description_adapter == null) {
                description_adapter = gson.getAdapter(RichText.class);
            }
            description_adapter.write(jsonWriter, value.description());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RoutesMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException if the token here is not an object.
        jsonReader.beginObject();
        RoutesMetadata.Builder builder = RoutesMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, which leaves the field unset and keeps
            // nextString and the nested readers away from a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    // nextString takes a string or a number token, so 3 becomes "3"; an object,
                    // array or boolean throws IllegalStateException.
                    builder.header(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "routesHeaderButton":
                    if (routesHeaderButton_adapter == null) {
                        routesHeaderButton_adapter = gson.getAdapter(Button.class);
                    }
                    builder.routesHeaderButton(routesHeaderButton_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "description":
                    if (description_adapter == null) {
                        description_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.description(description_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys have their whole value skipped, nested parts included, so the
                    // loop stays on key boundaries.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
