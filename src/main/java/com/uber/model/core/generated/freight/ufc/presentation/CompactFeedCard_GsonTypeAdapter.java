/*
 * Converts a CompactFeedCard to and from a JSON object with three optional card slots,
 * compactJobCard, compactOfferCard and compactTenderCard. It also holds a type key, which goes
 * through the CompactFeedCardUnionType adapter. write emits all four keys in that order, with
 * explicit nulls for empty slots. read takes keys in any order, skips unknown keys and JSON nulls,
 * and passes each value to CompactFeedCard.Builder before build(). Each nested adapter is fetched
 * from the shared Gson on first use and cached in a volatile field that both directions reuse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CompactFeedCard_GsonTypeAdapter extends TypeAdapter<CompactFeedCard> {
    private final Gson gson;
    /**
     * Each adapter starts null and is set the first time write or read needs it. Later calls reuse
     * it without asking Gson again.
     */
    private volatile TypeAdapter<CompactFeedCardUnionType> compactFeedCardUnionType_adapter;
    private volatile TypeAdapter<CompactJobCard> compactJobCard_adapter;
    private volatile TypeAdapter<CompactOfferCard> compactOfferCard_adapter;
    private volatile TypeAdapter<CompactTenderCard> compactTenderCard_adapter;

    public CompactFeedCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompactFeedCard serializable) throws IOException {
        if (serializable == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("compactJobCard");
        // Every slot the card holds is written, not only the one matching type, so a card with two
        // filled slots emits both.
        if (serializable.compactJobCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.compactJobCard_adapter == null) {
                this.compactJobCard_adapter = this.gson.getAdapter(CompactJobCard.class);
            }
            this.compactJobCard_adapter.write(jsonWriter, serializable.compactJobCard());
        }
        jsonWriter.name("compactOfferCard");
        if (serializable.compactOfferCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.compactOfferCard_adapter == null) {
                this.compactOfferCard_adapter = this.gson.getAdapter(CompactOfferCard.class);
            }
            this.compactOfferCard_adapter.write(jsonWriter, serializable.compactOfferCard());
        }
        jsonWriter.name("compactTenderCard");
        if (serializable.compactTenderCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.compactTenderCard_adapter == null) {
                this.compactTenderCard_adapter = this.gson.getAdapter(CompactTenderCard.class);
            }
            this.compactTenderCard_adapter.write(jsonWriter, serializable.compactTenderCard());
        }
        // type is written after the three slots, but read does not depend on key order.
        jsonWriter.name("type");
        if (serializable.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.compactFeedCardUnionType_adapter == null) {
                this.compactFeedCardUnionType_adapter = this.gson.getAdapter(CompactFeedCardUnionType.class);
            }
            this.compactFeedCardUnionType_adapter.write(jsonWriter, serializable.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompactFeedCard read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, and a JSON null returns null without
        // building.
        CompactFeedCard.Builder builder = CompactFeedCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A slot given as JSON null is consumed and left unset, the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the sentinel for an unrecognised key, and the final else-if sends it to
                // skipValue. For example, an extra key such as "badge" is skipped and the loop
                // moves on.
                char c = 65535;
                switch (nextName) {
                    case "compactJobCard":
                        c = 0;
                        break;
                    case "compactOfferCard":
                        c = 1;
                        break;
                    case "compactTenderCard":
                        c = 2;
                        break;
                    case "type":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.compactJobCard_adapter == null) {
                        this.compactJobCard_adapter = this.gson.getAdapter(CompactJobCard.class);
                    }
                    builder.compactJobCard(this.compactJobCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.compactOfferCard_adapter == null) {
                        this.compactOfferCard_adapter = this.gson.getAdapter(CompactOfferCard.class);
                    }
                    builder.compactOfferCard(this.compactOfferCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.compactTenderCard_adapter == null) {
                        this.compactTenderCard_adapter = this.gson.getAdapter(CompactTenderCard.class);
                    }
                    builder.compactTenderCard(this.compactTenderCard_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.compactFeedCardUnionType_adapter == null) {
                        this.compactFeedCardUnionType_adapter = this.gson.getAdapter(CompactFeedCardUnionType.class);
                    }
                    // Unlike the slot branches, a null type result is kept out of the builder.
                    CompactFeedCardUnionType read = this.compactFeedCardUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // This is reached only after hasNext reports no more keys, so every value in the object
        // has been read or skipped.
        jsonReader.endObject();
        return builder.build();
    }
}
