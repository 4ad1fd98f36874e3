/*
 * Converts RichIllustration between the model and JSON: an illustration with optional border,
 * shadow, rounded corners, content inset and content mode. Six nested adapters, one per member
 * type, are fetched from the constructor's Gson the first time each is needed and cached in
 * volatile fields. For a non-null value, write emits all six keys in a fixed order, with null for
 * unset members. read walks the object in whatever order it arrives and sets members on the
 * builder before a single build call. Each member's JSON layout comes from the adapter Gson
 * supplies for its type.
 */
package com.uber.model.core.generated.edge.models.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichContentMode;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformShadow;
import java.io.IOException;

/**
 * Reads and writes RichIllustration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichIllustration_GsonTypeAdapter extends TypeAdapter<RichIllustration> {
    private final Gson gson;
    /**
     * Six cached adapters, each null until its accessor first runs. A member that is never
     * non-null in a written or read value never causes its adapter lookup.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<PlatformBorder> platformBorder_adapter;
    private volatile TypeAdapter<PlatformShadow> platformShadow_adapter;
    private volatile TypeAdapter<PlatformRoundedCorners> platformRoundedCorners_adapter;
    private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
    private volatile TypeAdapter<RichContentMode> richContentMode_adapter;

    public RichIllustration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        // Like the other five accessors, this reads the volatile field once and fills it on a miss
        // without locking. A race can therefore call getAdapter twice and keep the later result.
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformBorder> platformBorder_adapter() {
        TypeAdapter<PlatformBorder> adapter = this.platformBorder_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformBorder.class);
            this.platformBorder_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformShadow> platformShadow_adapter() {
        TypeAdapter<PlatformShadow> adapter = this.platformShadow_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformShadow.class);
            this.platformShadow_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformRoundedCorners> platformRoundedCorners_adapter() {
        TypeAdapter<PlatformRoundedCorners> adapter = this.platformRoundedCorners_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformRoundedCorners.class);
            this.platformRoundedCorners_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter() {
        TypeAdapter<PlatformEdgeInsets> adapter = this.platformEdgeInsets_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformEdgeInsets.class);
            this.platformEdgeInsets_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichContentMode> richContentMode_adapter() {
        TypeAdapter<RichContentMode> adapter = this.richContentMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichContentMode.class);
            this.richContentMode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichIllustration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // No key is omitted. A value with only contentMode set yields five null keys followed by
        // contentMode.
        jsonWriter.beginObject();
        jsonWriter.name("illustration");
        if (value.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.illustration());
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
            // The shadow's JSON, including its union tag, is whatever Gson's PlatformShadow
            // adapter writes. This class adds only the "shadow" key around it.
            platformShadow_adapter().write(jsonWriter, value.shadow());
        }
        jsonWriter.name("roundedCorners");
        if (value.roundedCorners() == null) {
            jsonWriter.nullValue();
        } else {
            platformRoundedCorners_adapter().write(jsonWriter, value.roundedCorners());
        }
        jsonWriter.name("contentInset");
        if (value.contentInset() == null) {
            jsonWriter.nullValue();
        } else {
            // contentInset is typed as PlatformEdgeInsets, so its layout comes from Gson's adapter
            // for that type. Nothing here calls the localized or non-localized inset adapters
            // directly.
            platformEdgeInsets_adapter().write(jsonWriter, value.contentInset());
        }
        jsonWriter.name("contentMode");
        if (value.contentMode() == null) {
            jsonWriter.nullValue();
        } else {
            richContentMode_adapter().write(jsonWriter, value.contentMode());
        }
        jsonWriter.endObject();
    }

    @Override
    public RichIllustration read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object returns null after consuming the token, leaving
        // the reader positioned just past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RichIllustration.Builder builder = RichIllustration.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped before the switch. For
            // {"border":null,"contentMode":…}, only contentMode reaches a setter and border stays
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly and may come in any order. A repeated name calls its
            // setter again, so the later value is the one built.
            switch (name) {
                case "illustration":
                    builder.illustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "border":
                    builder.border(platformBorder_adapter().read(jsonReader));
                    break;
                case "shadow":
                    builder.shadow(platformShadow_adapter().read(jsonReader));
                    break;
                case "roundedCorners":
                    builder.roundedCorners(platformRoundedCorners_adapter().read(jsonReader));
                    break;
                case "contentInset":
                    builder.contentInset(platformEdgeInsets_adapter().read(jsonReader));
                    break;
                case "contentMode":
                    builder.contentMode(richContentMode_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown name's value is skipped whole, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs once, after the closing brace, on whatever subset of the six members was set.
        return builder.build();
    }
}
