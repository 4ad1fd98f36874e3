/*
 * Converts CatalogSectionStyleMetadata to and from a JSON object with cornerRadius and
 * borderColor, holding a PlatformSpacingUnit and a SemanticBorderColor. Both keys are written on
 * every call. Each non-null value goes through an adapter that the private accessors fetch once
 * from Gson and keep. read accepts the two keys in either order and returns the builder's result
 * after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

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
 * Reads and writes CatalogSectionStyleMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogSectionStyleMetadata_GsonTypeAdapter extends TypeAdapter<CatalogSectionStyleMetadata> {
    private final Gson gson;
    /**
     * Start null and are filled by the accessors on first need; volatile lets an adapter stored by
     * one thread be seen by others.
     */
    private volatile TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter;
    private volatile TypeAdapter<SemanticBorderColor> semanticBorderColor_adapter;

    public CatalogSectionStyleMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter() {
        // The volatile field is read once into a local; on null the adapter is fetched and stored,
        // and the local is returned, so one read decides both the test and the return value.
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

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionStyleMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before the null check so the key is present either way; an unset
        // cornerRadius comes out as "cornerRadius": null.
        jsonWriter.name("cornerRadius");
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
        jsonWriter.endObject();
    }

    @Override
    public CatalogSectionStyleMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CatalogSectionStyleMetadata.Builder builder = CatalogSectionStyleMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed up front, so neither adapter is asked to read a null, and
            // the matching setter is not called.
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
                default:
                    // Any other name, including a differently cased "cornerradius", is skipped
                    // together with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
