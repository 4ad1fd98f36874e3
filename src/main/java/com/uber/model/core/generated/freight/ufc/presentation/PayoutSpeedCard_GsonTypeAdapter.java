/*
 * Converts a PayoutSpeedCard to and from a JSON object with the members headerCard,
 * payoutListContentCard and type, handing each value to the Gson adapter for its type. write emits
 * the three names in that order, with JSON null for absent values. read accepts them in any order,
 * drops nulls and unknown names, and fills a PayoutSpeedCard.Builder. Member adapters are obtained
 * from the shared Gson on first use and cached in fields that write and read share.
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
final class PayoutSpeedCard_GsonTypeAdapter extends TypeAdapter<PayoutSpeedCard> {
    private final Gson gson;
    /**
     * Cached adapters stay null until first needed, and volatile publishes a stored reference to
     * other threads.
     */
    private volatile TypeAdapter<HeaderCard> headerCard_adapter;
    private volatile TypeAdapter<PayoutListContentCard> payoutListContentCard_adapter;
    private volatile TypeAdapter<PayoutSpeedCardUnionType> payoutSpeedCardUnionType_adapter;

    public PayoutSpeedCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSpeedCard payoutSpeedCard) throws IOException {
        // A null card is written as a bare JSON null.
        if (payoutSpeedCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerCard");
        if (payoutSpeedCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The first use fetches the adapter from gson, and every later call reuses it.
            if (this.headerCard_adapter == null) {
                this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
            }
            this.headerCard_adapter.write(jsonWriter, payoutSpeedCard.headerCard());
        }
        jsonWriter.name("payoutListContentCard");
        if (payoutSpeedCard.payoutListContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCard_adapter == null) {
                this.payoutListContentCard_adapter = this.gson.getAdapter(PayoutListContentCard.class);
            }
            this.payoutListContentCard_adapter.write(jsonWriter, payoutSpeedCard.payoutListContentCard());
        }
        jsonWriter.name("type");
        if (payoutSpeedCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSpeedCardUnionType_adapter == null) {
                this.payoutSpeedCardUnionType_adapter = this.gson.getAdapter(PayoutSpeedCardUnionType.class);
            }
            this.payoutSpeedCardUnionType_adapter.write(jsonWriter, payoutSpeedCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutSpeedCard read(JsonReader jsonReader) throws IOException {
        PayoutSpeedCard.Builder builder = PayoutSpeedCard.builder();
        // A top-level JSON null is consumed and returns null rather than an empty card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and leave the builder unchanged, so they read like
            // missing keys.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, a code no branch assigns, and becomes 0, 1 or 2 only when
                // both the hash and equals match. The hash comparison narrows the candidates, and
                // equals rules out other strings that share the same hash. Unknown names keep
                // 65535 and are skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode != 174580005) {
                        if (hashCode == 1977008957 && nextName.equals("headerCard")) {
                            c = 0;
                        }
                    } else if (nextName.equals("payoutListContentCard")) {
                        c = 1;
                    }
                } else if (nextName.equals("type")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.headerCard_adapter == null) {
                        this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
                    }
                    builder.headerCard(this.headerCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.payoutListContentCard_adapter == null) {
                        this.payoutListContentCard_adapter = this.gson.getAdapter(PayoutListContentCard.class);
                    }
                    builder.payoutListContentCard(this.payoutListContentCard_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.payoutSpeedCardUnionType_adapter == null) {
                        this.payoutSpeedCardUnionType_adapter = this.gson.getAdapter(PayoutSpeedCardUnionType.class);
                    }
                    // type is set only when the adapter yields non-null, and otherwise the builder
                    // keeps its default.
                    PayoutSpeedCardUnionType type = this.payoutSpeedCardUnionType_adapter.read(jsonReader);
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
