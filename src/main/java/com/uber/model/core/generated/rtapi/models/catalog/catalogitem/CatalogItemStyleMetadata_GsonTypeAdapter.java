/*
 * Write emits six keys in a fixed order: cornerRadius, borderColor, imageAspectRatio and
 * imageContentMode through nested adapters, then headingPrimaryMaxLines and labelPrimaryMaxLines
 * directly through JsonWriter.value. Read sets each key it finds on
 * CatalogItemStyleMetadata.builder() and then calls build(). The four nested adapters come from
 * the shared Gson instance on first use and are cached in volatile fields, each serving one field
 * in both directions. For example, {"borderColor":{...},"labelPrimaryMaxLines":2} calls only the
 * borderColor and labelPrimaryMaxLines setters, and the other nested adapters are not looked up by
 * that read.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor;
import java.io.IOException;

/**
 * Reads and writes CatalogItemStyleMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogItemStyleMetadata_GsonTypeAdapter extends TypeAdapter<CatalogItemStyleMetadata> {
    private final Gson gson;
    /**
     * Each of these four fields stays null until its accessor first runs, and is volatile so that
     * a stored reference is seen by every thread.
     */
    private volatile TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter;
    private volatile TypeAdapter<SemanticBorderColor> semanticBorderColor_adapter;
    private volatile TypeAdapter<CatalogItemImageAspectRatio> catalogItemImageAspectRatio_adapter;
    private volatile TypeAdapter<CatalogItemImageContentMode> catalogItemImageContentMode_adapter;

    public CatalogItemStyleMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter() {
        // The local copy keeps the null check and the return on one reference. If two threads race
        // here, each fetches from Gson, and the later store is kept.
        TypeAdapter<PlatformSpacingUnit> adapter = this.platformSpacingUnit_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
            this.platformSpacingUnit_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBorderColor> semanticBorderColor_adapter() {
        TypeAdapter<SemanticBorderColor> adapter = this.semanticBorderColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBorderColor.class);
            this.semanticBorderColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogItemImageAspectRatio> catalogItemImageAspectRatio_adapter() {
        TypeAdapter<CatalogItemImageAspectRatio> adapter = this.catalogItemImageAspectRatio_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogItemImageAspectRatio.class);
            this.catalogItemImageAspectRatio_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CatalogItemImageContentMode> catalogItemImageContentMode_adapter() {
        TypeAdapter<CatalogItemImageContentMode> adapter = this.catalogItemImageContentMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CatalogItemImageContentMode.class);
            this.catalogItemImageContentMode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogItemStyleMetadata value) throws IOException {
        // A null top-level value becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cornerRadius");
        // The key is already written, so a null cornerRadius appears as the key with a JSON null,
        // and the nested adapter never sees null.
        if (value.cornerRadius() == null) {
            jsonWriter.nullValue();
        } else {
            platformSpacingUnit_adapter().write(jsonWriter, value.cornerRadius());
        }
        jsonWriter.name("borderColor");
        if (value.borderColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBorderColor_adapter().write(jsonWriter, value.borderColor());
        }
        jsonWriter.name("imageAspectRatio");
        if (value.imageAspectRatio() == null) {
            jsonWriter.nullValue();
        } else {
            // Delegates to whichever adapter the Gson instance returned for
            // CatalogItemImageAspectRatio, so the nested object's layout is decided there.
            catalogItemImageAspectRatio_adapter().write(jsonWriter, value.imageAspectRatio());
        }
        jsonWriter.name("imageContentMode");
        if (value.imageContentMode() == null) {
            jsonWriter.nullValue();
        } else {
            catalogItemImageContentMode_adapter().write(jsonWriter, value.imageContentMode());
        }
        jsonWriter.name("headingPrimaryMaxLines");
        // The two max-line values are written without a null check, unlike the nested fields
        // above.
        jsonWriter.value(value.headingPrimaryMaxLines());
        jsonWriter.name("labelPrimaryMaxLines");
        jsonWriter.value(value.labelPrimaryMaxLines());
        jsonWriter.endObject();
    }

    @Override
    public CatalogItemStyleMetadata read(JsonReader jsonReader) throws IOException {
        // Checked before beginObject, which would throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CatalogItemStyleMetadata.Builder builder = CatalogItemStyleMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next name, so no setter sees null, the
            // two int fields included.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cornerRadius":
                    builder.cornerRadius(platformSpacingUnit_adapter().read(jsonReader));
                    break;
                case "borderColor":
                    builder.borderColor(semanticBorderColor_adapter().read(jsonReader));
                    break;
                case "imageAspectRatio":
                    // A nested adapter is looked up on the first non-null occurrence of its key,
                    // so a read that lacks a key never triggers that lookup.
                    builder.imageAspectRatio(catalogItemImageAspectRatio_adapter().read(jsonReader));
                    break;
                case "imageContentMode":
                    builder.imageContentMode(catalogItemImageContentMode_adapter().read(jsonReader));
                    break;
                case "headingPrimaryMaxLines":
                    // nextInt accepts a number or a quoted number that fits an int: 3 or "3" gives
                    // 3, while 1.5 throws NumberFormatException.
                    builder.headingPrimaryMaxLines(jsonReader.nextInt());
                    break;
                case "labelPrimaryMaxLines":
                    builder.labelPrimaryMaxLines(jsonReader.nextInt());
                    break;
                default:
                    // skipValue consumes the unknown value in full, nested content included, which
                    // keeps the loop aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs after endObject has consumed the closing brace, so the reader stands just past this
        // object.
        return builder.build();
    }
}
