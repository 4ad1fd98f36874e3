/*
 * Converts MiviTraCard to and from a JSON object that holds six card members plus a type tag.
 * write emits all seven names in one fixed order and hands each non-null member to the Gson
 * adapter for its class. read walks the names in whatever order they arrive and feeds each value
 * to the matching MiviTraCard.Builder setter before calling build. The seven per-field adapters
 * are shared by write and read: each is fetched from the Gson passed to the constructor the first
 * time either method needs it, then reused.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MiviTraCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MiviTraCard_GsonTypeAdapter extends TypeAdapter<MiviTraCard> {
    /**
     * Source of every nested adapter; the constructor only stores it, so no lookup happens until
     * write or read first needs one.
     */
    private final Gson gson;
    /**
     * Cached adapter, null until first use; volatile lets a thread see an adapter stored by
     * another thread. If two threads arrive while it is still null, both call gson.getAdapter and
     * the later assignment replaces the earlier one; the same holds for the six fields below.
     */
    private volatile TypeAdapter<EarningsSummaryCard> earningsSummaryCard_adapter;
    private volatile TypeAdapter<DocsCenterCard> docsCenterCard_adapter;
    private volatile TypeAdapter<PaymentsCenterCard> paymentsCenterCard_adapter;
    private volatile TypeAdapter<PaymentLearnMoreCard> paymentLearnMoreCard_adapter;
    private volatile TypeAdapter<FreightMessageCard> freightMessageCard_adapter;
    private volatile TypeAdapter<FreightLanneRaCard> freightLanneRaCard_adapter;
    private volatile TypeAdapter<MiviTraCardUnionType> type_adapter;

    public MiviTraCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MiviTraCard value) throws IOException {
        // A null card becomes a bare JSON null rather than an object whose members are all null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The output key order is always earningsSummaryCard, docsCenterCard, paymentsCenterCard,
        // paymentLearnMoreCard, freightMessageCard, freightLanneRaCard, type; read accepts any
        // order.
        jsonWriter.name("earningsSummaryCard");
        if (value.earningsSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            // Resolved only once a non-null earningsSummaryCard has to be written or read, so a
            // stream of cards that never sets it never looks this adapter up.
            if (earningsSummaryCard_adapter == null) {
                earningsSummaryCard_adapter = gson.getAdapter(EarningsSummaryCard.class);
            }
            earningsSummaryCard_adapter.write(jsonWriter, value.earningsSummaryCard());
        }
        jsonWriter.name("docsCenterCard");
        if (value.docsCenterCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (docsCenterCard_adapter == null) {
                docsCenterCard_adapter = gson.getAdapter(DocsCenterCard.class);
            }
            docsCenterCard_adapter.write(jsonWriter, value.docsCenterCard());
        }
        jsonWriter.name("paymentsCenterCard");
        if (value.paymentsCenterCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentsCenterCard_adapter == null) {
                paymentsCenterCard_adapter = gson.getAdapter(PaymentsCenterCard.class);
            }
            paymentsCenterCard_adapter.write(jsonWriter, value.paymentsCenterCard());
        }
        jsonWriter.name("paymentLearnMoreCard");
        if (value.paymentLearnMoreCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentLearnMoreCard_adapter == null) {
                paymentLearnMoreCard_adapter = gson.getAdapter(PaymentLearnMoreCard.class);
            }
            paymentLearnMoreCard_adapter.write(jsonWriter, value.paymentLearnMoreCard());
        }
        jsonWriter.name("freightMessageCard");
        if (value.freightMessageCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (freightMessageCard_adapter == null) {
                freightMessageCard_adapter = gson.getAdapter(FreightMessageCard.class);
            }
            freightMessageCard_adapter.write(jsonWriter, value.freightMessageCard());
        }
        jsonWriter.name("freightLanneRaCard");
        if (value.freightLanneRaCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (freightLanneRaCard_adapter == null) {
                freightLanneRaCard_adapter = gson.getAdapter(FreightLanneRaCard.class);
            }
            freightLanneRaCard_adapter.write(jsonWriter, value.freightLanneRaCard());
        }
        // type goes through the same lazy lookup as the card members; whichever enum adapter Gson
        // returns decides the string written.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(MiviTraCardUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MiviTraCard read(JsonReader jsonReader) throws IOException {
        // nextNull consumes the token, so a caller reading an enclosing array or object continues
        // after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A fresh builder per call; setters run only for names present with a non-null value, so
        // every other field keeps whatever the builder starts with.
        MiviTraCard.Builder builder = MiviTraCard.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before continue; otherwise the next nextName call would
            // meet a value token instead of a name and JsonReader would throw
            // IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is exact and case-sensitive, so "EarningsSummaryCard" falls to default. A
            // name repeated within one object calls its setter again with the later value.
            switch (name) {
                case "earningsSummaryCard":
                    if (earningsSummaryCard_adapter == null) {
                        earningsSummaryCard_adapter = gson.getAdapter(EarningsSummaryCard.class);
                    }
                    builder.earningsSummaryCard(earningsSummaryCard_adapter.read(jsonReader));
                    break;
                case "docsCenterCard":
                    if (docsCenterCard_adapter == null) {
                        docsCenterCard_adapter = gson.getAdapter(DocsCenterCard.class);
                    }
                    builder.docsCenterCard(docsCenterCard_adapter.read(jsonReader));
                    break;
                case "paymentsCenterCard":
                    if (paymentsCenterCard_adapter == null) {
                        paymentsCenterCard_adapter = gson.getAdapter(PaymentsCenterCard.class);
                    }
                    builder.paymentsCenterCard(paymentsCenterCard_adapter.read(jsonReader));
                    break;
                case "paymentLearnMoreCard":
                    if (paymentLearnMoreCard_adapter == null) {
                        paymentLearnMoreCard_adapter = gson.getAdapter(PaymentLearnMoreCard.class);
                    }
                    builder.paymentLearnMoreCard(paymentLearnMoreCard_adapter.read(jsonReader));
                    break;
                case "freightMessageCard":
                    if (freightMessageCard_adapter == null) {
                        freightMessageCard_adapter = gson.getAdapter(FreightMessageCard.class);
                    }
                    builder.freightMessageCard(freightMessageCard_adapter.read(jsonReader));
                    break;
                case "freightLanneRaCard":
                    if (freightLanneRaCard_adapter == null) {
                        freightLanneRaCard_adapter = gson.getAdapter(FreightLanneRaCard.class);
                    }
                    builder.freightLanneRaCard(freightLanneRaCard_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(MiviTraCardUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, nested objects and arrays included, so
                    // the loop stays aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        // This runs only after hasNext returns false, which is why endObject finds the closing
        // brace next.
        jsonReader.endObject();
        // The adapter does no validation of its own; whether a missing member or type is
        // acceptable is up to MiviTraCard.Builder.build.
        return builder.build();
    }
}
