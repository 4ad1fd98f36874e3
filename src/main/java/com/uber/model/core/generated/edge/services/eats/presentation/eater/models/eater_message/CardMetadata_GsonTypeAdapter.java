/*
 * Converts CardMetadata to and from JSON for Gson, handing every member, the type included, to an
 * adapter looked up lazily from the Gson instance given at construction. write emits all six keys
 * in a fixed order, ending with type. read walks the keys in whatever order they arrive, feeds
 * each recognised value into a CardMetadata builder, and builds once the object closes. The
 * adapter caches are the only state kept between calls, and each is filled by its own getter on
 * first use.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CardMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardMetadata_GsonTypeAdapter extends TypeAdapter<CardMetadata> {
    /**
     * Source of every nested adapter, kept so that each lookup can wait until a member is first
     * read or written.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is set by its getter on first use; volatile makes a stored
     * adapter visible to other threads without a lock.
     */
    private volatile TypeAdapter<NucleusCardMetadata> nucleusCardMetadata_adapter;
    private volatile TypeAdapter<CardElementsMetadata> cardElementsMetadata_adapter;
    private volatile TypeAdapter<StorefrontCardMetadata> storefrontCardMetadata_adapter;
    private volatile TypeAdapter<PromotionCardMetadata> promotionCardMetadata_adapter;
    private volatile TypeAdapter<FlowCardMetadata> flowCardMetadata_adapter;
    private volatile TypeAdapter<CardMetadataUnionType> cardMetadataUnionType_adapter;

    /**
     * Takes one Gson argument, matching the constructor parameter count declared in the class
     * annotation.
     */
    public CardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NucleusCardMetadata> nucleusCardMetadata_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same adapter. Two threads racing here may both call getAdapter; whichever stores last
        // stays cached, and each caller returns the adapter it looked up.
        TypeAdapter<NucleusCardMetadata> adapter = this.nucleusCardMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NucleusCardMetadata.class);
            this.nucleusCardMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardElementsMetadata> cardElementsMetadata_adapter() {
        TypeAdapter<CardElementsMetadata> adapter = this.cardElementsMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardElementsMetadata.class);
            this.cardElementsMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StorefrontCardMetadata> storefrontCardMetadata_adapter() {
        TypeAdapter<StorefrontCardMetadata> adapter = this.storefrontCardMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StorefrontCardMetadata.class);
            this.storefrontCardMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PromotionCardMetadata> promotionCardMetadata_adapter() {
        TypeAdapter<PromotionCardMetadata> adapter = this.promotionCardMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PromotionCardMetadata.class);
            this.promotionCardMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FlowCardMetadata> flowCardMetadata_adapter() {
        TypeAdapter<FlowCardMetadata> adapter = this.flowCardMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FlowCardMetadata.class);
            this.flowCardMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardMetadataUnionType> cardMetadataUnionType_adapter() {
        TypeAdapter<CardMetadataUnionType> adapter = this.cardMetadataUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardMetadataUnionType.class);
            this.cardMetadataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardMetadata value) throws IOException {
        // A null CardMetadata becomes a bare JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written unconditionally in this fixed order, so every written object carries
        // all six keys, with type last.
        jsonWriter.name("nucleusCardMetadata");
        if (value.nucleusCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            nucleusCardMetadata_adapter().write(jsonWriter, value.nucleusCardMetadata());
        }
        jsonWriter.name("cardElementsMetadata");
        if (value.cardElementsMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            cardElementsMetadata_adapter().write(jsonWriter, value.cardElementsMetadata());
        }
        jsonWriter.name("storefrontCardMetadata");
        if (value.storefrontCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            storefrontCardMetadata_adapter().write(jsonWriter, value.storefrontCardMetadata());
        }
        jsonWriter.name("promotionCardMetadata");
        if (value.promotionCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            promotionCardMetadata_adapter().write(jsonWriter, value.promotionCardMetadata());
        }
        jsonWriter.name("flowCardMetadata");
        if (value.flowCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            flowCardMetadata_adapter().write(jsonWriter, value.flowCardMetadata());
        }
        // Written after the members, but read accepts it in any position, so this order shapes
        // only the output's layout.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            cardMetadataUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CardMetadata read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null, so the reader stays positioned just past it, and returns null
        // instead of a CardMetadata.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder for each call, so nothing carries over from earlier reads.
        CardMetadata.Builder builder = CardMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking after the name lets a null value be consumed here, so it never reaches the
            // nested adapters or the builder. A later null for a key already read leaves the
            // earlier value in place: {"type":"flowCardMetadata","type":null} keeps the first
            // type.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each key is applied on its own, so type and the members are stored as read, with
            // nothing checking that they agree. A repeated key calls its setter again, so the last
            // non-null value wins.
            switch (name) {
                case "nucleusCardMetadata":
                    builder.nucleusCardMetadata(nucleusCardMetadata_adapter().read(jsonReader));
                    break;
                case "cardElementsMetadata":
                    builder.cardElementsMetadata(cardElementsMetadata_adapter().read(jsonReader));
                    break;
                case "storefrontCardMetadata":
                    builder.storefrontCardMetadata(storefrontCardMetadata_adapter().read(jsonReader));
                    break;
                case "promotionCardMetadata":
                    builder.promotionCardMetadata(promotionCardMetadata_adapter().read(jsonReader));
                    break;
                case "flowCardMetadata":
                    builder.flowCardMetadata(flowCardMetadata_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(cardMetadataUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the whole value of an unrecognised key, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Built only after endObject, so a truncated object makes the reader throw before any
        // CardMetadata is returned.
        return builder.build();
    }
}
