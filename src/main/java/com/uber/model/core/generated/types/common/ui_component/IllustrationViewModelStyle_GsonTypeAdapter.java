/*
 * Converts IllustrationViewModelStyle to and from Gson JSON by hand. It writes the eight fields in
 * declaration order and reads them back into the Kotlin Builder. The value of each field is
 * delegated to an adapter fetched from the Gson instance given to the constructor. Each nested
 * type's adapter is looked up the first time it is needed and then kept in a volatile field. The
 * SemanticColor adapter serves two fields, and so does the PlatformEdgeInsets adapter.
 * unknownItems is neither written nor read, so a JSON round trip gives empty unknown bytes.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformShadow;
import com.uber.model.core.generated.types.common.ui.PlatformSize;
import com.uber.model.core.generated.types.common.ui.SemanticColor;

import java.io.IOException;

/**
 * Reads and writes IllustrationViewModelStyle as a JSON object keyed by its field names. A null field is written
 * as JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IllustrationViewModelStyle_GsonTypeAdapter extends TypeAdapter<IllustrationViewModelStyle> {
    /**
     * The Gson instance used to resolve the adapter of every nested type the first time it is
     * needed.
     */
    private final Gson gson;
    /**
     * Each cache starts as null and is filled by its accessor below. Because the fields are
     * volatile, a filled value is visible to other threads. Two threads arriving together may both
     * call getAdapter, and the later store is the one kept.
     */
    private volatile TypeAdapter<PlatformRoundedCorners> platformRoundedCorners_adapter;
    private volatile TypeAdapter<PlatformBorder> platformBorder_adapter;
    private volatile TypeAdapter<PlatformShadow> platformShadow_adapter;
    private volatile TypeAdapter<PlatformSize> platformSize_adapter;
    private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public IllustrationViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The field is read once into a local, so the null check and the return see the same value. On
     * the first call the accessor asks gson for the adapter and stores it; later calls return the
     * stored one. The other five accessors follow the same steps.
     */
    private TypeAdapter<PlatformRoundedCorners> platformRoundedCorners_adapter() {
        TypeAdapter<PlatformRoundedCorners> adapter = this.platformRoundedCorners_adapter;
        if (adapter == null) {
            adapter = gson.getAdapter(PlatformRoundedCorners.class);
            this.platformRoundedCorners_adapter = adapter;
        }
        return adapter;
    }

    private TypeAdapter<PlatformBorder> platformBorder_adapter() {
        TypeAdapter<PlatformBorder> adapter = this.platformBorder_adapter;
        if (adapter == null) {
            adapter = gson.getAdapter(PlatformBorder.class);
            this.platformBorder_adapter = adapter;
        }
        return adapter;
    }

    private TypeAdapter<PlatformShadow> platformShadow_adapter() {
        TypeAdapter<PlatformShadow> adapter = this.platformShadow_adapter;
        if (adapter == null) {
            adapter = gson.getAdapter(PlatformShadow.class);
            this.platformShadow_adapter = adapter;
        }
        return adapter;
    }

    private TypeAdapter<PlatformSize> platformSize_adapter() {
        TypeAdapter<PlatformSize> adapter = this.platformSize_adapter;
        if (adapter == null) {
            adapter = gson.getAdapter(PlatformSize.class);
            this.platformSize_adapter = adapter;
        }
        return adapter;
    }

    /**
     * One cached adapter serves both contentInset and paddingWhenVisible.
     */
    private TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter() {
        TypeAdapter<PlatformEdgeInsets> adapter = this.platformEdgeInsets_adapter;
        if (adapter == null) {
            adapter = gson.getAdapter(PlatformEdgeInsets.class);
            this.platformEdgeInsets_adapter = adapter;
        }
        return adapter;
    }

    /**
     * One cached adapter serves both backgroundColor and tintColor.
     */
    private TypeAdapter<SemanticColor> semanticColor_adapter() {
        TypeAdapter<SemanticColor> adapter = this.semanticColor_adapter;
        if (adapter == null) {
            adapter = gson.getAdapter(SemanticColor.class);
            this.semanticColor_adapter = adapter;
        }
        return adapter;
    }

    /**
     * A null style is written as a bare JSON null. Otherwise each field's name is written,
     * followed by either nullValue or the nested adapter's output. Whether a name with a null
     * value actually appears in the output depends on the JsonWriter's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, IllustrationViewModelStyle value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("roundedCorners");
        if (value.roundedCorners() == null) {
            jsonWriter.nullValue();
        } else {
            platformRoundedCorners_adapter().write(jsonWriter, value.roundedCorners());
        }
        jsonWriter.name("border");
        if (value.border() == null) {
            jsonWriter.nullValue();
        } else {
            platformBorder_adapter().write(jsonWriter, value.border());
        }
        jsonWriter.name("shadow");
        if (value.shadow() == null) {
            jsonWriter.nullValue();
        } else {
            platformShadow_adapter().write(jsonWriter, value.shadow());
        }
        jsonWriter.name("dimensions");
        if (value.dimensions() == null) {
            jsonWriter.nullValue();
        } else {
            platformSize_adapter().write(jsonWriter, value.dimensions());
        }
        jsonWriter.name("contentInset");
        if (value.contentInset() == null) {
            jsonWriter.nullValue();
        } else {
            platformEdgeInsets_adapter().write(jsonWriter, value.contentInset());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("tintColor");
        if (value.tintColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.tintColor());
        }
        jsonWriter.name("paddingWhenVisible");
        if (value.paddingWhenVisible() == null) {
            jsonWriter.nullValue();
        } else {
            platformEdgeInsets_adapter().write(jsonWriter, value.paddingWhenVisible());
        }
        jsonWriter.endObject();
    }

    /**
     * A top-level JSON null is consumed and returns null rather than an instance. Otherwise the
     * entries are read in whatever order they arrive into a fresh builder, and a repeated name
     * overwrites the earlier value.
     */
    @Override
    public IllustrationViewModelStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IllustrationViewModelStyle.Builder builder = IllustrationViewModelStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping an explicit null leaves the builder's field untouched. For example,
            // {"border":X,"border":null} keeps X instead of clearing it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "roundedCorners":
                    builder.roundedCorners(platformRoundedCorners_adapter().read(jsonReader));
                    break;
                case "border":
                    builder.border(platformBorder_adapter().read(jsonReader));
                    break;
                case "shadow":
                    builder.shadow(platformShadow_adapter().read(jsonReader));
                    break;
                case "dimensions":
                    builder.dimensions(platformSize_adapter().read(jsonReader));
                    break;
                case "contentInset":
                    builder.contentInset(platformEdgeInsets_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "tintColor":
                    builder.tintColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "paddingWhenVisible":
                    builder.paddingWhenVisible(platformEdgeInsets_adapter().read(jsonReader));
                    break;
                // The whole value of an unrecognized name is skipped, nested objects and arrays
                // included, so extra keys do not stop the parse.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build carries no unknown bytes, so the returned instance always has empty unknownItems.
        return builder.build();
    }
}
