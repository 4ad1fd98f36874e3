/*
 * Converts FeedHeaderButton values to and from JSON objects for Gson. write emits icon, iconColor,
 * backgroundColor and backgroundOpacity in that order, and hands the three UI types to adapters
 * obtained from gson. read takes the properties in any order into a FeedHeaderButton builder and
 * builds the result. The nested adapters are fetched lazily and cached in fields that write and
 * read both use.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FeedHeaderButton_GsonTypeAdapter extends TypeAdapter<FeedHeaderButton> {
    /**
     * One cached adapter per nested type, each null until first needed. Volatile lets one thread
     * see an adapter stored by another. Concurrent first use only repeats the getAdapter call.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<SemanticIconColor> semanticIconColor_adapter;
    private final Gson gson;

    public FeedHeaderButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedHeaderButton object) throws IOException {
        // A null button is written as a JSON null, not as an object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        // A missing icon is written as a JSON null after its name and never reaches the nested
        // adapter. iconColor and backgroundColor follow the same pattern.
        if (object.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (platformIcon_adapter == null) {
                platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            platformIcon_adapter.write(jsonWriter, object.icon());
        }
        jsonWriter.name("iconColor");
        if (object.iconColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (semanticIconColor_adapter == null) {
                semanticIconColor_adapter = gson.getAdapter(SemanticIconColor.class);
            }
            semanticIconColor_adapter.write(jsonWriter, object.iconColor());
        }
        jsonWriter.name("backgroundColor");
        if (object.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (semanticBackgroundColor_adapter == null) {
                semanticBackgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
            }
            semanticBackgroundColor_adapter.write(jsonWriter, object.backgroundColor());
        }
        jsonWriter.name("backgroundOpacity");
        jsonWriter.value(object.backgroundOpacity());
        jsonWriter.endObject();
    }

    @Override
    public FeedHeaderButton read(JsonReader jsonReader) throws IOException {
        FeedHeaderButton.Builder builder = FeedHeaderButton.builder();
        // A top-level JSON null returns null before any object is opened.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // A null-valued property is consumed and left unset, so nextInt never sees a null
            // token and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (propertyName) {
                case "icon":
                    if (platformIcon_adapter == null) {
                        platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(platformIcon_adapter.read(jsonReader));
                    break;
                case "iconColor":
                    if (semanticIconColor_adapter == null) {
                        semanticIconColor_adapter = gson.getAdapter(SemanticIconColor.class);
                    }
                    builder.iconColor(semanticIconColor_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (semanticBackgroundColor_adapter == null) {
                        semanticBackgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.backgroundColor(semanticBackgroundColor_adapter.read(jsonReader));
                    break;
                // backgroundOpacity must be a whole number: nextInt accepts 40, but throws
                // NumberFormatException for 0.5.
                case "backgroundOpacity":
                    builder.backgroundOpacity(jsonReader.nextInt());
                    break;
                // An unrecognised name has its entire value skipped, so later properties stay
                // aligned.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
