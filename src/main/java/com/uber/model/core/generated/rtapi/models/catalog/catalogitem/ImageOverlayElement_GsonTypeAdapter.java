/*
 * Writes an ImageOverlayElement as a JSON object holding two keys. element is written through
 * gson's adapter for ItemThumbnailElement, and position through gson's adapter for
 * ElementPosition. Both nested adapters are looked up lazily and cached in fields that write and
 * read share. Reading matches keys in any order, leaves null or absent values unset on the
 * builder, skips unknown keys, and builds the result once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ImageOverlayElement_GsonTypeAdapter extends TypeAdapter<ImageOverlayElement> {
    /**
     * Each cache starts null and is filled the first time its key is written or read. volatile
     * lets other threads see the stored adapter, and a race only means gson is asked twice.
     */
    private volatile TypeAdapter<ElementPosition> elementPosition_adapter;
    private volatile TypeAdapter<ItemThumbnailElement> itemThumbnailElement_adapter;
    private final Gson gson;

    public ImageOverlayElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImageOverlayElement imageOverlayElement) throws IOException {
        if (imageOverlayElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in a fixed order, element then position, and a null member is written
        // as an explicit JSON null.
        jsonWriter.name("element");
        if (imageOverlayElement.element() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.itemThumbnailElement_adapter == null) {
                this.itemThumbnailElement_adapter = this.gson.getAdapter(ItemThumbnailElement.class);
            }
            this.itemThumbnailElement_adapter.write(jsonWriter, imageOverlayElement.element());
        }
        jsonWriter.name("position");
        if (imageOverlayElement.position() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elementPosition_adapter == null) {
                this.elementPosition_adapter = this.gson.getAdapter(ElementPosition.class);
            }
            this.elementPosition_adapter.write(jsonWriter, imageOverlayElement.position());
        }
        jsonWriter.endObject();
    }

    @Override
    public ImageOverlayElement read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the input is a JSON
        // null.
        ImageOverlayElement.Builder builder = ImageOverlayElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader in step, and the matching builder field is left
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no known key". The hash branch narrows the name to one candidate
                // and equals confirms it: "element" gives 0 and "position" gives 1.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1662836996) {
                    if (hashCode == 747804969 && nextName.equals("position")) {
                        c = 1;
                    }
                } else if (nextName.equals("element")) {
                    c = 0;
                }
                // 0 reads an element, 1 reads a position, and anything else is skipped. For
                // example, a key "size" leaves c at 65535, and its value, whether scalar or
                // nested, is skipped whole.
                if (c == 0) {
                    if (this.itemThumbnailElement_adapter == null) {
                        this.itemThumbnailElement_adapter = this.gson.getAdapter(ItemThumbnailElement.class);
                    }
                    builder.element(this.itemThumbnailElement_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.elementPosition_adapter == null) {
                        this.elementPosition_adapter = this.gson.getAdapter(ElementPosition.class);
                    }
                    // The position value goes through whatever adapter gson supplies for
                    // ElementPosition, so an unrecognised string becomes whatever that adapter
                    // returns.
                    builder.position(this.elementPosition_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
