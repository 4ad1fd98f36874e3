/*
 * Converts StyledIcon between the model and JSON: an icon with optional color, size, background
 * color and dimensions. Five nested adapters, one per member type, are looked up from the
 * constructor's Gson on first use and cached in volatile fields. For a non-null icon, write emits
 * the five keys in a fixed order, with null for unset members. read accepts the keys in any order,
 * skips nulls and unknown names, and builds once at the end.
 */
package com.uber.model.core.generated.edge.models.types.common.ui_component;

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
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui.PlatformSize;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes StyledIcon as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StyledIcon_GsonTypeAdapter extends TypeAdapter<StyledIcon> {
    private final Gson gson;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    /**
     * The icon color and the background color have different types, SemanticIconColor and
     * SemanticBackgroundColor, so each has its own cached adapter.
     */
    private volatile TypeAdapter<SemanticIconColor> semanticIconColor_adapter;
    /**
     * size and dimensions are separate keys with separate types. size goes through the
     * PlatformSpacingUnit adapter and dimensions through PlatformSize, and neither write nor read
     * relates one to the other.
     */
    private volatile TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<PlatformSize> platformSize_adapter;

    public StyledIcon_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIcon> platformIcon_adapter() {
        // A local copy of the volatile field keeps the check and the return on one reference. With
        // no lock, two first calls may both ask Gson, and the later store remains.
        TypeAdapter<PlatformIcon> adapter = this.platformIcon_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIcon.class);
            this.platformIcon_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticIconColor> semanticIconColor_adapter() {
        TypeAdapter<SemanticIconColor> adapter = this.semanticIconColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticIconColor.class);
            this.semanticIconColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter() {
        TypeAdapter<PlatformSpacingUnit> adapter = this.platformSpacingUnit_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
            this.platformSpacingUnit_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter() {
        TypeAdapter<SemanticBackgroundColor> adapter = this.semanticBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            this.semanticBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformSize> platformSize_adapter() {
        TypeAdapter<PlatformSize> adapter = this.platformSize_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformSize.class);
            this.platformSize_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StyledIcon value) throws IOException {
        // A null icon is written as a JSON null, the same token that read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // For example, an icon with only icon and color set still ends with
        // "size":null,"backgroundColor":null,"dimensions":null.
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIcon_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("color");
        if (value.color() == null) {
            jsonWriter.nullValue();
        } else {
            semanticIconColor_adapter().write(jsonWriter, value.color());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            platformSpacingUnit_adapter().write(jsonWriter, value.size());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBackgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("dimensions");
        if (value.dimensions() == null) {
            jsonWriter.nullValue();
        } else {
            platformSize_adapter().write(jsonWriter, value.dimensions());
        }
        jsonWriter.endObject();
    }

    @Override
    public StyledIcon read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StyledIcon.Builder builder = StyledIcon.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here, so no setter is called with null and that member
            // keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Order does not matter. For {"dimensions":{…},"icon":{…}}, dimensions is set first
            // and then icon, and the other three stay unset.
            switch (name) {
                case "icon":
                    builder.icon(platformIcon_adapter().read(jsonReader));
                    break;
                case "color":
                    builder.color(semanticIconColor_adapter().read(jsonReader));
                    break;
                case "size":
                    builder.size(platformSpacingUnit_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                case "dimensions":
                    builder.dimensions(platformSize_adapter().read(jsonReader));
                    break;
                default:
                    // Any other name, such as a key this model does not declare, has its value
                    // skipped whole.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs once, after endObject has consumed the closing brace, on whichever of the
        // five members were set.
        return builder.build();
    }
}
