/*
 * Converts OfferSummaryCard to and from a JSON object with seven members: price, three plain
 * strings (numberOfSegmentsText, message, buttonText), learnMoreAction, indicator and
 * assetTextInfo. The plain strings go straight through the JsonWriter and JsonReader. The other
 * four members go to adapters fetched lazily from the shared Gson and cached in volatile fields.
 * learnMoreAction uses whatever adapter Gson supplies for OfferSummaryCardAction, so that nested
 * object is handled by its own adapter inside this one. Reading accepts members in any order,
 * skips unknown names and leaves JSON-null members unset.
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
final class OfferSummaryCard_GsonTypeAdapter extends TypeAdapter<OfferSummaryCard> {
    /**
     * Adapter fields start null and are filled on first use by either write or read. A race
     * between threads only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<AssetTextInfo> assetTextInfo_adapter;
    private final Gson gson;
    private volatile TypeAdapter<Indicator> indicator_adapter;
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<OfferSummaryCardAction> offerSummaryCardAction_adapter;

    public OfferSummaryCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferSummaryCard offerSummaryCard) throws IOException {
        if (offerSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Members are always emitted in this fixed order, whatever order they were read in.
        jsonWriter.name("price");
        if (offerSummaryCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, offerSummaryCard.price());
        }
        jsonWriter.name("numberOfSegmentsText");
        // value(String) writes a JSON null for a null string, so these three string members need
        // no explicit null branch, unlike the object-typed ones.
        jsonWriter.value(offerSummaryCard.numberOfSegmentsText());
        jsonWriter.name("message");
        jsonWriter.value(offerSummaryCard.message());
        jsonWriter.name("buttonText");
        jsonWriter.value(offerSummaryCard.buttonText());
        jsonWriter.name("learnMoreAction");
        if (offerSummaryCard.learnMoreAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerSummaryCardAction_adapter == null) {
                this.offerSummaryCardAction_adapter = this.gson.getAdapter(OfferSummaryCardAction.class);
            }
            this.offerSummaryCardAction_adapter.write(jsonWriter, offerSummaryCard.learnMoreAction());
        }
        jsonWriter.name("indicator");
        if (offerSummaryCard.indicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.indicator_adapter == null) {
                this.indicator_adapter = this.gson.getAdapter(Indicator.class);
            }
            this.indicator_adapter.write(jsonWriter, offerSummaryCard.indicator());
        }
        jsonWriter.name("assetTextInfo");
        if (offerSummaryCard.assetTextInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.assetTextInfo_adapter == null) {
                this.assetTextInfo_adapter = this.gson.getAdapter(AssetTextInfo.class);
            }
            this.assetTextInfo_adapter.write(jsonWriter, offerSummaryCard.assetTextInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferSummaryCard read(JsonReader jsonReader) throws IOException {
        OfferSummaryCard.Builder builder = OfferSummaryCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and dropped before the name is dispatched. For
            // example, "message": null never reaches nextString, and message stays unset in the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 lies outside the case numbers 0 to 6, so a name with no case keeps it and
                // reaches skipValue.
                char c = 65535;
                switch (nextName) {
                    case "price":
                        c = 0;
                        break;
                    case "numberOfSegmentsText":
                        c = 1;
                        break;
                    case "message":
                        c = 2;
                        break;
                    case "buttonText":
                        c = 3;
                        break;
                    case "learnMoreAction":
                        c = 4;
                        break;
                    case "indicator":
                        c = 5;
                        break;
                    case "assetTextInfo":
                        c = 6;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.jobCardPrice_adapter == null) {
                        this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                    }
                    builder.price(this.jobCardPrice_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString accepts a JSON string or a number, returning a number such as 3
                    // as the text "3". An object, array or boolean here throws
                    // IllegalStateException.
                    builder.numberOfSegmentsText(jsonReader.nextString());
                } else if (c == 2) {
                    builder.message(jsonReader.nextString());
                } else if (c == 3) {
                    builder.buttonText(jsonReader.nextString());
                } else if (c == 4) {
                    if (this.offerSummaryCardAction_adapter == null) {
                        this.offerSummaryCardAction_adapter = this.gson.getAdapter(OfferSummaryCardAction.class);
                    }
                    builder.learnMoreAction(this.offerSummaryCardAction_adapter.read(jsonReader));
                } else if (c == 5) {
                    if (this.indicator_adapter == null) {
                        this.indicator_adapter = this.gson.getAdapter(Indicator.class);
                    }
                    builder.indicator(this.indicator_adapter.read(jsonReader));
                } else if (c != 6) {
                    jsonReader.skipValue();
                } else {
                    if (this.assetTextInfo_adapter == null) {
                        this.assetTextInfo_adapter = this.gson.getAdapter(AssetTextInfo.class);
                    }
                    builder.assetTextInfo(this.assetTextInfo_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
