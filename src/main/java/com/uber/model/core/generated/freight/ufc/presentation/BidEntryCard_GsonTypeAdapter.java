/*
 * Converts BidEntryCard to and from JSON with Gson's streaming reader and writer. It handles four
 * object-valued fields: headerCard, bidInputCard, titleCard and type. Each field's value is passed
 * to an adapter for its own class. That adapter is fetched from the shared Gson the first time
 * write or read needs it and is then cached in a field both methods use. write always emits the
 * four keys in one fixed order, while read accepts them in any order, ignores unknown keys and
 * builds the result with BidEntryCard's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class BidEntryCard_GsonTypeAdapter extends TypeAdapter<BidEntryCard> {
    /**
     * Each cached adapter starts null and is filled on first use by either write or read. volatile
     * makes a stored adapter visible to other threads that call this instance.
     */
    private volatile TypeAdapter<BidEntryCardUnionType> bidEntryCardUnionType_adapter;
    private volatile TypeAdapter<BidInputCard> bidInputCard_adapter;
    private volatile TypeAdapter<HeaderWithMarkdownTextCard> headerWithMarkdownTextCard_adapter;
    private final Gson gson;
    private volatile TypeAdapter<TitleCard> titleCard_adapter;

    public BidEntryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidEntryCard bidEntryCard) throws IOException {
        // A null card is written as JSON null, not as an empty object.
        if (bidEntryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null, so the output always has the same four
        // keys in this order.
        jsonWriter.name("headerCard");
        if (bidEntryCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only when first needed, and later calls reuse the cached
            // one.
            if (this.headerWithMarkdownTextCard_adapter == null) {
                this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
            }
            this.headerWithMarkdownTextCard_adapter.write(jsonWriter, bidEntryCard.headerCard());
        }
        jsonWriter.name("bidInputCard");
        if (bidEntryCard.bidInputCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bidInputCard_adapter == null) {
                this.bidInputCard_adapter = this.gson.getAdapter(BidInputCard.class);
            }
            this.bidInputCard_adapter.write(jsonWriter, bidEntryCard.bidInputCard());
        }
        jsonWriter.name("titleCard");
        if (bidEntryCard.titleCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleCard_adapter == null) {
                this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
            }
            this.titleCard_adapter.write(jsonWriter, bidEntryCard.titleCard());
        }
        jsonWriter.name("type");
        if (bidEntryCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bidEntryCardUnionType_adapter == null) {
                this.bidEntryCardUnionType_adapter = this.gson.getAdapter(BidEntryCardUnionType.class);
            }
            this.bidEntryCardUnionType_adapter.write(jsonWriter, bidEntryCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidEntryCard read(JsonReader jsonReader) throws IOException {
        BidEntryCard.Builder builder = BidEntryCard.builder();
        // A JSON null where the object should be is consumed, so the reader moves past it, and
        // read returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and no setter is called, so an explicit null and a
            // missing key read the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks a name that matched no case. The switch turns each known key into a
                // slot number, and the if-chain below acts on that number. For example,
                // {"extra":5} leaves c at 65535 and reaches skipValue, while "type" sets 3 and
                // falls to the final else.
                char c = 65535;
                switch (nextName) {
                    case "headerCard":
                        c = 0;
                        break;
                    case "type":
                        c = 3;
                        break;
                    case "bidInputCard":
                        c = 1;
                        break;
                    case "titleCard":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.headerWithMarkdownTextCard_adapter == null) {
                        this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
                    }
                    builder.headerCard(this.headerWithMarkdownTextCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.bidInputCard_adapter == null) {
                        this.bidInputCard_adapter = this.gson.getAdapter(BidInputCard.class);
                    }
                    builder.bidInputCard(this.bidInputCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.titleCard_adapter == null) {
                        this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
                    }
                    builder.titleCard(this.titleCard_adapter.read(jsonReader));
                } else if (c != 3) {
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next nextName call lands on a name.
                    jsonReader.skipValue();
                } else {
                    if (this.bidEntryCardUnionType_adapter == null) {
                        this.bidEntryCardUnionType_adapter = this.gson.getAdapter(BidEntryCardUnionType.class);
                    }
                    BidEntryCardUnionType bidEntryCardUnionType = this.bidEntryCardUnionType_adapter.read(jsonReader);
                    // Only a non-null result is passed to builder.type, so a null from the nested
                    // adapter leaves the builder's type as it was.
                    if (bidEntryCardUnionType != null) {
                        builder.type(bidEntryCardUnionType);
                    }
                }
            }
        }
        // This is reached only once hasNext reports no more names, and it consumes the closing
        // brace.
        jsonReader.endObject();
        return builder.build();
    }
}
