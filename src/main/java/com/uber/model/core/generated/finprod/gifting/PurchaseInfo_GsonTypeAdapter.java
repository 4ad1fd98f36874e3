/*
 * Converts PurchaseInfo to and from JSON with Gson's streaming JsonWriter and JsonReader. The four
 * nested types go through adapters taken from the Gson given to the constructor; each adapter is
 * looked up on first use and cached in its own volatile field. The five plain values go straight
 * to the writer or reader. write emits all nine names in one fixed order, while read takes them in
 * any order, feeds each non-null value to PurchaseInfo.Builder and returns build() after the
 * object closes.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;

/**
 * Reads and writes PurchaseInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PurchaseInfo_GsonTypeAdapter extends TypeAdapter<PurchaseInfo> {
    /**
     * Source of every nested adapter; only getAdapter is called on it, so nested values follow
     * however this Gson instance is set up.
     */
    private final Gson gson;
    /**
     * Stays null until a non-null Amount is written or an Amount key is read. The check-then-set
     * is unsynchronized, so two threads that both find it null each call getAdapter and the later
     * assignment is kept.
     */
    private volatile TypeAdapter<CurrencyAmount> Amount_adapter;
    private volatile TypeAdapter<MembershipPurchaseInfo> membershipPurchaseInfo_adapter;
    private volatile TypeAdapter<GiftMetaData> giftMetadata_adapter;
    private volatile TypeAdapter<URL> videoMessageURL_adapter;

    public PurchaseInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PurchaseInfo value) throws IOException {
        // A null PurchaseInfo becomes the JSON null literal, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name goes out before the value is checked, so a null Amount reaches nullValue()
        // under its own name rather than being skipped by this code.
        jsonWriter.name("Amount");
        if (value.Amount() == null) {
            jsonWriter.nullValue();
        } else {
            if (Amount_adapter == null) {
                Amount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            Amount_adapter.write(jsonWriter, value.Amount());
        }
        jsonWriter.name("giftMessage");
        // JsonWriter.value(String) passes a null string on to nullValue(), so these plain values
        // need no null branch of their own.
        jsonWriter.value(value.giftMessage());
        jsonWriter.name("recipientName");
        jsonWriter.value(value.recipientName());
        jsonWriter.name("senderName");
        jsonWriter.value(value.senderName());
        jsonWriter.name("giftCardlUrl");
        jsonWriter.value(value.giftCardlUrl());
        jsonWriter.name("giftCardCategory");
        // read takes this back with nextInt, so it must be an integral JSON number in int range: 3
        // round-trips, while 3.5 makes nextInt throw NumberFormatException.
        jsonWriter.value(value.giftCardCategory());
        jsonWriter.name("membershipPurchaseInfo");
        if (value.membershipPurchaseInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (membershipPurchaseInfo_adapter == null) {
                membershipPurchaseInfo_adapter = gson.getAdapter(MembershipPurchaseInfo.class);
            }
            membershipPurchaseInfo_adapter.write(jsonWriter, value.membershipPurchaseInfo());
        }
        jsonWriter.name("giftMetadata");
        if (value.giftMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (giftMetadata_adapter == null) {
                giftMetadata_adapter = gson.getAdapter(GiftMetaData.class);
            }
            giftMetadata_adapter.write(jsonWriter, value.giftMetadata());
        }
        jsonWriter.name("videoMessageURL");
        if (value.videoMessageURL() == null) {
            jsonWriter.nullValue();
        } else {
            if (videoMessageURL_adapter == null) {
                videoMessageURL_adapter = gson.getAdapter(URL.class);
            }
            videoMessageURL_adapter.write(jsonWriter, value.videoMessageURL());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PurchaseInfo read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null return a null PurchaseInfo; any other non-object token
        // makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PurchaseInfo.Builder builder = PurchaseInfo.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null here keeps nextString, nextInt and the nested adapters from ever
            // receiving a NULL token, so no setter is called for a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "Amount":
                    if (Amount_adapter == null) {
                        Amount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.Amount(Amount_adapter.read(jsonReader));
                    break;
                case "giftMessage":
                    builder.giftMessage(jsonReader.nextString());
                    break;
                case "recipientName":
                    builder.recipientName(jsonReader.nextString());
                    break;
                case "senderName":
                    builder.senderName(jsonReader.nextString());
                    break;
                // This case matches only the exact, case-sensitive spelling giftCardlUrl that
                // write uses; any other spelling falls to default and is dropped.
                case "giftCardlUrl":
                    builder.giftCardlUrl(jsonReader.nextString());
                    break;
                case "giftCardCategory":
                    builder.giftCardCategory(jsonReader.nextInt());
                    break;
                case "membershipPurchaseInfo":
                    if (membershipPurchaseInfo_adapter == null) {
                        membershipPurchaseInfo_adapter = gson.getAdapter(MembershipPurchaseInfo.class);
                    }
                    builder.membershipPurchaseInfo(membershipPurchaseInfo_adapter.read(jsonReader));
                    break;
                case "giftMetadata":
                    if (giftMetadata_adapter == null) {
                        giftMetadata_adapter = gson.getAdapter(GiftMetaData.class);
                    }
                    builder.giftMetadata(giftMetadata_adapter.read(jsonReader));
                    break;
                case "videoMessageURL":
                    if (videoMessageURL_adapter == null) {
                        videoMessageURL_adapter = gson.getAdapter(URL.class);
                    }
                    builder.videoMessageURL(videoMessageURL_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the unknown value whole, including arrays and objects, so
                    // the reader stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing adapter's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
