/*
 * Converts ProductCardBadge to and from a JSON object with two keys, styledIcon and richText. Both
 * values are delegated to adapters that the shared Gson supplies on first need and that are then
 * kept for reuse. write emits the keys in a fixed order. read accepts them in any order,
 * dispatches them by hash and equals, and ignores unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductCardBadge_GsonTypeAdapter extends TypeAdapter<ProductCardBadge> {
    /**
     * Null until the first non-null richText is written or read, then reused. volatile makes the
     * cached reference visible across threads, and a race costs only a repeated fetch.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private final Gson gson;

    public ProductCardBadge_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardBadge productCardBadge) throws IOException {
        // A null badge becomes JSON null, which read maps back to null.
        if (productCardBadge == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("styledIcon");
        // An absent icon is written as an explicit null, so the nested adapter never receives
        // null.
        if (productCardBadge.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, productCardBadge.styledIcon());
        }
        jsonWriter.name("richText");
        if (productCardBadge.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, productCardBadge.richText());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductCardBadge read(JsonReader jsonReader) throws IOException {
        ProductCardBadge.Builder builder = ProductCardBadge.builder();
        // Consumes a top-level null so the reader advances, then returns null without calling
        // build.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under a key is consumed and ignored, so it has the same effect as
            // leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to an index by hash, confirmed with equals.
                int index = -1;
                int hashCode = nextName.hashCode();
                // The hash comparison only preselects a branch, and equals confirms the name. If
                // the hash matches neither known key, or equals fails, index stays -1.
                if (hashCode != -1551543255) {
                    if (hashCode == 143435756 && nextName.equals("styledIcon")) {
                        index = 0;
                    }
                } else if (nextName.equals("richText")) {
                    index = 1;
                }
                // Index 0 is styledIcon and 1 is richText. Any other value falls to default.
                switch (index) {
                    case 0:
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.richText(this.richText_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys have their whole value skipped so that the next nextName
                        // call sees a name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Reached once hasNext is false; consumes the closing brace before the builder is built.
        jsonReader.endObject();
        return builder.build();
    }
}
