/*
 * Converts AppHeaderTitleItem to and from a JSON object with the members itemType and title,
 * written in that order. Their values go through an AppHeaderItemType adapter and a RichText
 * adapter, each fetched lazily from the shared Gson instance by its accessor and cached in a
 * volatile field. read fills a builder key by key and returns build().
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes AppHeaderTitleItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AppHeaderTitleItem_GsonTypeAdapter extends TypeAdapter<AppHeaderTitleItem> {
    private final Gson gson;
    private volatile TypeAdapter<AppHeaderItemType> appHeaderItemType_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public AppHeaderTitleItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Caches the lookup: the first call asks Gson, later calls return the stored adapter; a race
     * may fetch twice, but each caller returns the adapter it holds.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<AppHeaderItemType> appHeaderItemType_adapter() {
        TypeAdapter<AppHeaderItemType> adapter = this.appHeaderItemType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AppHeaderItemType.class);
            this.appHeaderItemType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderTitleItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemType");
        // For a non-null item both keys are written, null members as JSON null, so an item with
        // nothing set comes out as {"itemType": null, "title": null}.
        if (value.itemType() == null) {
            jsonWriter.nullValue();
        } else {
            appHeaderItemType_adapter().write(jsonWriter, value.itemType());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppHeaderTitleItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AppHeaderTitleItem.Builder builder = AppHeaderTitleItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are dropped before the switch, so the nested adapters only ever see a
            // non-null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "itemType":
                    builder.itemType(appHeaderItemType_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped whole, so extra members in the input do not
                    // break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} builds an item with neither setter called.
        return builder.build();
    }
}
