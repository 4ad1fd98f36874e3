/*
 * Converts CardMetadata to and from a JSON object for Gson. The object has six names: five nested
 * metadata values and a type value, each handled by an adapter fetched once from the shared Gson
 * instance and cached in a field that write and read share. write emits all six in a fixed order.
 * read takes them in any order and passes each to CardMetadata's builder, which is built when the
 * object ends.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes CardMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardMetadata_GsonTypeAdapter extends TypeAdapter<CardMetadata> {
    /**
     * Used only for lookups; the adapters it returns do all the nested conversion, so this class
     * touches none of the nested properties itself.
     */
    private final Gson gson;
    private volatile TypeAdapter<NucleusCardMetadata> nucleusCardMetadata_adapter;
    private volatile TypeAdapter<CardElementsMetadata> cardElementsMetadata_adapter;
    private volatile TypeAdapter<StorefrontCardMetadata> storefrontCardMetadata_adapter;
    private volatile TypeAdapter<PromotionCardMetadata> promotionCardMetadata_adapter;
    private volatile TypeAdapter<FlowCardMetadata> flowCardMetadata_adapter;
    /**
     * The type value is read and written like the other five. Nothing here checks it against which
     * metadata values are present, so a read result can carry several of them, or none, beside any
     * type.
     */
    private volatile TypeAdapter<CardMetadataUnionType> type_adapter;

    public CardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CardMetadata value) throws IOException {
        // Null in gives JSON null out, and read maps that token back to null, so a null value
        // round-trips.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names go out in declaration order; since read dispatches by name, reading this output
        // does not depend on that order.
        jsonWriter.name("nucleusCardMetadata");
        if (value.nucleusCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (nucleusCardMetadata_adapter == null) {
                // The lookup runs only for a non-null value, so writing an object whose
                // nucleusCardMetadata is null never resolves that adapter.
                nucleusCardMetadata_adapter = gson.getAdapter(NucleusCardMetadata.class);
            }
            nucleusCardMetadata_adapter.write(jsonWriter, value.nucleusCardMetadata());
        }
        jsonWriter.name("cardElementsMetadata");
        if (value.cardElementsMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardElementsMetadata_adapter == null) {
                cardElementsMetadata_adapter = gson.getAdapter(CardElementsMetadata.class);
            }
            cardElementsMetadata_adapter.write(jsonWriter, value.cardElementsMetadata());
        }
        jsonWriter.name("storefrontCardMetadata");
        if (value.storefrontCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (storefrontCardMetadata_adapter == null) {
                storefrontCardMetadata_adapter = gson.getAdapter(StorefrontCardMetadata.class);
            }
            storefrontCardMetadata_adapter.write(jsonWriter, value.storefrontCardMetadata());
        }
        jsonWriter.name("promotionCardMetadata");
        if (value.promotionCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (promotionCardMetadata_adapter == null) {
                promotionCardMetadata_adapter = gson.getAdapter(PromotionCardMetadata.class);
            }
            promotionCardMetadata_adapter.write(jsonWriter, value.promotionCardMetadata());
        }
        jsonWriter.name("flowCardMetadata");
        if (value.flowCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (flowCardMetadata_adapter == null) {
                flowCardMetadata_adapter = gson.getAdapter(FlowCardMetadata.class);
            }
            flowCardMetadata_adapter.write(jsonWriter, value.flowCardMetadata());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(CardMetadataUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CardMetadata read(JsonReader jsonReader) throws IOException {
        // peek decides before beginObject: a null token is consumed and null is returned, and any
        // other non-object token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CardMetadata.Builder builder = CardMetadata.builder();
        // hasNext turns false at the closing brace, so an empty object {} goes straight to
        // endObject and builds with nothing set, the same result as builder().build().
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed so the loop can move on to the next name; the property keeps
            // the builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "nucleusCardMetadata":
                    if (nucleusCardMetadata_adapter == null) {
                        nucleusCardMetadata_adapter = gson.getAdapter(NucleusCardMetadata.class);
                    }
                    // The nested adapter consumes exactly one value, leaving the reader at the
                    // next name for hasNext.
                    builder.nucleusCardMetadata(nucleusCardMetadata_adapter.read(jsonReader));
                    break;
                case "cardElementsMetadata":
                    if (cardElementsMetadata_adapter == null) {
                        cardElementsMetadata_adapter = gson.getAdapter(CardElementsMetadata.class);
                    }
                    builder.cardElementsMetadata(cardElementsMetadata_adapter.read(jsonReader));
                    break;
                case "storefrontCardMetadata":
                    if (storefrontCardMetadata_adapter == null) {
                        storefrontCardMetadata_adapter = gson.getAdapter(StorefrontCardMetadata.class);
                    }
                    builder.storefrontCardMetadata(storefrontCardMetadata_adapter.read(jsonReader));
                    break;
                case "promotionCardMetadata":
                    if (promotionCardMetadata_adapter == null) {
                        promotionCardMetadata_adapter = gson.getAdapter(PromotionCardMetadata.class);
                    }
                    builder.promotionCardMetadata(promotionCardMetadata_adapter.read(jsonReader));
                    break;
                case "flowCardMetadata":
                    if (flowCardMetadata_adapter == null) {
                        flowCardMetadata_adapter = gson.getAdapter(FlowCardMetadata.class);
                    }
                    // If a name appears twice, its setter runs twice and the later value is the
                    // last one passed.
                    builder.flowCardMetadata(flowCardMetadata_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(CardMetadataUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Any other name's value is skipped whole, nested structure included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
