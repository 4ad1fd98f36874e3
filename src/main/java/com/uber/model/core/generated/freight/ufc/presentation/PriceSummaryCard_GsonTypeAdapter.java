/*
 * Converts PriceSummaryCard values to and from JSON objects. write names each field under a fixed
 * key, and read feeds the keys it recognizes into a PriceSummaryCard.Builder. Text fields pass
 * straight through the JsonWriter and JsonReader. Each nested type goes to an adapter that the
 * shared Gson supplies on first use; that adapter is then kept in a field and used by both write
 * and read. The key strings in write must match the case labels in read, or a value written by one
 * side is skipped by the other.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PriceSummaryCard_GsonTypeAdapter extends TypeAdapter<PriceSummaryCard> {
    /**
     * Nested adapters start null and are filled from gson the first time a non-null value of that
     * type is met. volatile makes a filled reference visible to other threads. If two threads
     * race, each fetches an adapter from gson and the last assignment stays.
     */
    private volatile TypeAdapter<Indicator> indicator_adapter;
    /**
     * One adapter serves both the price and initialPrice keys, so whichever key is handled first
     * loads it.
     */
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<LearnMoreAction> learnMoreAction_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Source of every nested adapter, held for this adapter's lifetime.
     */
    private final Gson gson;

    public PriceSummaryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PriceSummaryCard priceSummaryCard) throws IOException {
        // A null card is written as JSON null rather than as an empty object, and read turns that
        // back into null.
        if (priceSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("price");
        // A missing nested value is written as an explicit null after its name. With a writer
        // whose serializeNulls setting is off, Gson also drops the pending name, so the key does
        // not appear at all.
        if (priceSummaryCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (jobCardPrice_adapter == null) {
                jobCardPrice_adapter = gson.getAdapter(JobCardPrice.class);
            }
            jobCardPrice_adapter.write(jsonWriter, priceSummaryCard.price());
        }
        jsonWriter.name("waypointTypesInfo");
        // JsonWriter.value writes a null String as JSON null, so the text fields need no null
        // branch of their own.
        jsonWriter.value(priceSummaryCard.waypointTypesInfo());
        jsonWriter.name("seeEarningsText");
        jsonWriter.value(priceSummaryCard.seeEarningsText());
        jsonWriter.name("indicator");
        if (priceSummaryCard.indicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (indicator_adapter == null) {
                indicator_adapter = gson.getAdapter(Indicator.class);
            }
            indicator_adapter.write(jsonWriter, priceSummaryCard.indicator());
        }
        jsonWriter.name("description");
        jsonWriter.value(priceSummaryCard.description());
        jsonWriter.name("initialPrice");
        if (priceSummaryCard.initialPrice() == null) {
            jsonWriter.nullValue();
        } else {
            if (jobCardPrice_adapter == null) {
                jobCardPrice_adapter = gson.getAdapter(JobCardPrice.class);
            }
            jobCardPrice_adapter.write(jsonWriter, priceSummaryCard.initialPrice());
        }
        jsonWriter.name("learnMoreAction");
        if (priceSummaryCard.learnMoreAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (learnMoreAction_adapter == null) {
                learnMoreAction_adapter = gson.getAdapter(LearnMoreAction.class);
            }
            learnMoreAction_adapter.write(jsonWriter, priceSummaryCard.learnMoreAction());
        }
        jsonWriter.name("jobUUID");
        if (priceSummaryCard.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, priceSummaryCard.jobUUID());
        }
        jsonWriter.name("product");
        if (priceSummaryCard.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (product_adapter == null) {
                product_adapter = gson.getAdapter(Product.class);
            }
            product_adapter.write(jsonWriter, priceSummaryCard.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public PriceSummaryCard read(JsonReader jsonReader) throws IOException {
        PriceSummaryCard.Builder builder = PriceSummaryCard.builder();
        // A top-level JSON null is consumed with nextNull so the reader moves past it, and null is
        // returned without building anything.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any key is consumed and ignored, which leaves that builder field
            // as the builder started it. A JSON null and a missing key therefore read the same
            // way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // If a key appears twice, its setter is called again with the later value.
                switch (nextName) {
                    case "price":
                        if (jobCardPrice_adapter == null) {
                            jobCardPrice_adapter = gson.getAdapter(JobCardPrice.class);
                        }
                        builder.price(jobCardPrice_adapter.read(jsonReader));
                        break;
                    case "waypointTypesInfo":
                        // nextString also accepts a JSON number and returns its text, but it
                        // throws IllegalStateException for an object, array or boolean.
                        builder.waypointTypesInfo(jsonReader.nextString());
                        break;
                    case "seeEarningsText":
                        builder.seeEarningsText(jsonReader.nextString());
                        break;
                    case "indicator":
                        if (indicator_adapter == null) {
                            indicator_adapter = gson.getAdapter(Indicator.class);
                        }
                        builder.indicator(indicator_adapter.read(jsonReader));
                        break;
                    case "description":
                        builder.description(jsonReader.nextString());
                        break;
                    case "initialPrice":
                        if (jobCardPrice_adapter == null) {
                            jobCardPrice_adapter = gson.getAdapter(JobCardPrice.class);
                        }
                        builder.initialPrice(jobCardPrice_adapter.read(jsonReader));
                        break;
                    case "learnMoreAction":
                        if (learnMoreAction_adapter == null) {
                            learnMoreAction_adapter = gson.getAdapter(LearnMoreAction.class);
                        }
                        builder.learnMoreAction(learnMoreAction_adapter.read(jsonReader));
                        break;
                    case "jobUUID":
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.jobUUID(uUID_adapter.read(jsonReader));
                        break;
                    case "product":
                        if (product_adapter == null) {
                            product_adapter = gson.getAdapter(Product.class);
                        }
                        builder.product(product_adapter.read(jsonReader));
                        break;
                    default:
                        // The whole value under an unknown key, nested objects and arrays
                        // included, is skipped. This keeps the reader positioned at the next name,
                        // so input with extra keys still parses.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace and fails if the object did not end where the loop
        // stopped.
        jsonReader.endObject();
        return builder.build();
    }
}
