/*
 * Converts StaticInfoItem to and from a JSON object with four keys, infoItem, mapImage, title and
 * subtitle, each handled by an adapter from the shared Gson. There are no accessor methods: write
 * and read each check and fill the four adapter fields inline. Whichever method first meets a
 * non-null value for a key does that key's lookup, and both reuse the result. title and subtitle
 * share a type but have separate cached fields, each looked up on its own first use. read filters
 * out JSON nulls and unknown keys before dispatching, then builds the result.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes StaticInfoItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StaticInfoItem_GsonTypeAdapter extends TypeAdapter<StaticInfoItem> {
    private final Gson gson;
    /**
     * Stays null until a non-null infoItem is written, or an infoItem key with a non-null value is
     * read.
     */
    private volatile TypeAdapter<UpfrontOfferInfoItem> infoItem_adapter;
    /**
     * mapImage values go through whatever adapter Gson has for MapImage, looked up on first use
     * like the others.
     */
    private volatile TypeAdapter<MapImage> mapImage_adapter;
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * Distinct from title_adapter, although both come from getAdapter(RichText.class).
     */
    private volatile TypeAdapter<RichText> subtitle_adapter;

    public StaticInfoItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StaticInfoItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoItem");
        // A null infoItem writes JSON null without touching the adapter field, so writing only
        // null fields never calls getAdapter.
        if (value.infoItem() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup on the first non-null infoItem; later writes and reads reuse the stored
            // adapter.
            if (infoItem_adapter == null) {
                infoItem_adapter = gson.getAdapter(UpfrontOfferInfoItem.class);
            }
            infoItem_adapter.write(jsonWriter, value.infoItem());
        }
        jsonWriter.name("mapImage");
        if (value.mapImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapImage_adapter == null) {
                mapImage_adapter = gson.getAdapter(MapImage.class);
            }
            mapImage_adapter.write(jsonWriter, value.mapImage());
        }
        // title and subtitle follow mapImage in that order; a value with only title set writes
        // {"infoItem":null,"mapImage":null,"title":{...},"subtitle":null}.
        jsonWriter.name("title");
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
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StaticInfoItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the value is not an object, such as an array
        // or a string, before any builder is created.
        jsonReader.beginObject();
        StaticInfoItem.Builder builder = StaticInfoItem.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check comes before the switch, so none of the adapters below ever receives
            // a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "infoItem":
                    // Same lazy lookup as in write; whichever of read or write runs first fills
                    // the field.
                    if (infoItem_adapter == null) {
                        infoItem_adapter = gson.getAdapter(UpfrontOfferInfoItem.class);
                    }
                    builder.infoItem(infoItem_adapter.read(jsonReader));
                    break;
                case "mapImage":
                    if (mapImage_adapter == null) {
                        mapImage_adapter = gson.getAdapter(MapImage.class);
                    }
                    builder.mapImage(mapImage_adapter.read(jsonReader));
                    break;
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
                    // subtitle fills its own cache even when title_adapter is already set.
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, nested objects included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder has received only the keys that carried non-null values.
        return builder.build();
    }
}
