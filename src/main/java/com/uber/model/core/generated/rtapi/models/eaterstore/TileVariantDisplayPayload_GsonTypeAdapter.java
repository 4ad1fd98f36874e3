/*
 * Serializes a TileVariantDisplayPayload to a JSON object with four keys, three holding RichText
 * values and one holding styling metadata, and rebuilds it from such an object. The three RichText
 * fields share one cached adapter and the styling field has its own. Both adapters are fetched
 * from the Gson instance on first use, through accessors that write and read call. read feeds each
 * recognised key to the matching builder setter and builds only after the whole object is
 * consumed.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes TileVariantDisplayPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TileVariantDisplayPayload_GsonTypeAdapter extends TypeAdapter<TileVariantDisplayPayload> {
    private final Gson gson;
    /**
     * One adapter serves leadingTitle, leadingLabel1 and leadingLabel2, since all three are
     * RichText.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TileVariantStylingMetadata> tileVariantStylingMetadata_adapter;

    public TileVariantDisplayPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // Reading the volatile field once into a local keeps the null check and the return
        // consistent; a race only costs an extra getAdapter call.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TileVariantStylingMetadata> tileVariantStylingMetadata_adapter() {
        TypeAdapter<TileVariantStylingMetadata> adapter = this.tileVariantStylingMetadata_adapter;
        if (adapter == null) {
            // Asked for by class, because this type has no type parameters, so no TypeToken is
            // needed.
            adapter = this.gson.getAdapter(TileVariantStylingMetadata.class);
            this.tileVariantStylingMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TileVariantDisplayPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("leadingTitle");
        // Each null field still writes its key followed by JSON null, so the object always has all
        // four keys in this order.
        if (value.leadingTitle() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.leadingTitle());
        }
        jsonWriter.name("leadingLabel1");
        if (value.leadingLabel1() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.leadingLabel1());
        }
        jsonWriter.name("leadingLabel2");
        if (value.leadingLabel2() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.leadingLabel2());
        }
        jsonWriter.name("stylingMetadata");
        if (value.stylingMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            tileVariantStylingMetadata_adapter().write(jsonWriter, value.stylingMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public TileVariantDisplayPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TileVariantDisplayPayload.Builder builder = TileVariantDisplayPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed and skipped before the switch, so a JSON null for a known key
            // leaves that builder field unset, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "leadingTitle":
                    builder.leadingTitle(richText_adapter().read(jsonReader));
                    break;
                case "leadingLabel1":
                    builder.leadingLabel1(richText_adapter().read(jsonReader));
                    break;
                case "leadingLabel2":
                    builder.leadingLabel2(richText_adapter().read(jsonReader));
                    break;
                case "stylingMetadata":
                    builder.stylingMetadata(tileVariantStylingMetadata_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra fields in the payload do not break
                    // reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject, so a truncated object fails in the reader before build
        // is reached.
        return builder.build();
    }
}
