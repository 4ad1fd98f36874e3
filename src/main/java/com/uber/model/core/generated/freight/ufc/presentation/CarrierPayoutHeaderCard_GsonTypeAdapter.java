/*
 * Converts a CarrierPayoutHeaderCard to and from a JSON object with title, subtitle, tertieryTitle
 * and backgroundColor members. The three text members share the RichText type, but each keeps its
 * own cached adapter field; backgroundColor uses a SemanticColor adapter. Every adapter is fetched
 * from the constructor's Gson the first time read or write needs it. Read fills a builder as names
 * arrive and builds once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes CarrierPayoutHeaderCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarrierPayoutHeaderCard_GsonTypeAdapter extends TypeAdapter<CarrierPayoutHeaderCard> {
    private final Gson gson;
    /**
     * Fetching the adapter for one RichText field does not fill the other two; each field checks
     * and fills only its own reference.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<RichText> subtitle_adapter;
    private volatile TypeAdapter<RichText> tertieryTitle_adapter;
    /**
     * volatile publishes a fetched adapter to other threads. Concurrent first uses may each fetch
     * an adapter before either stores it.
     */
    private volatile TypeAdapter<SemanticColor> backgroundColor_adapter;

    public CarrierPayoutHeaderCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarrierPayoutHeaderCard value) throws IOException {
        // A null card is written as a bare JSON null, and read returns null for that token, so
        // null round-trips.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Each member is checked for null so that the nested adapter only receives non-null
        // values. The name is written first either way.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(RichText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("tertieryTitle");
        if (value.tertieryTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (tertieryTitle_adapter == null) {
                tertieryTitle_adapter = gson.getAdapter(RichText.class);
            }
            tertieryTitle_adapter.write(jsonWriter, value.tertieryTitle());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CarrierPayoutHeaderCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CarrierPayoutHeaderCard.Builder builder = CarrierPayoutHeaderCard.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped, so the builder field keeps its starting value
            // instead of being set through the adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Dispatch is by exact name, so member order does not matter and a repeated name
            // overwrites the earlier value. A differently spelled key such as "tertiaryTitle"
            // falls to default and is dropped.
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "tertieryTitle":
                    if (tertieryTitle_adapter == null) {
                        tertieryTitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.tertieryTitle(tertieryTitle_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects, so the loop
                    // resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace here leaves an enclosing reader positioned at the following
        // token.
        jsonReader.endObject();
        return builder.build();
    }
}
