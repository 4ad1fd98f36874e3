/*
 * Writes a DecideOnOfferAction as a JSON object with eight keys: jobUUID, jobContentHash,
 * dispatchResponseTitle, primaryButtonText, secondaryButtonText, offerExpiryTimer,
 * jobOfferDeclinePage and product, and reads the same shape back through the type's builder. The
 * four string fields are written and read directly. The UUID, ExpiryTimer, JobOfferDeclinePage and
 * Product values go through adapters fetched once from the shared Gson and cached in volatile
 * fields. Reading turns each key into an index from 0 to 7 in write order and dispatches on it;
 * null values and unknown keys never reach the builder.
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
final class DecideOnOfferAction_GsonTypeAdapter extends TypeAdapter<DecideOnOfferAction> {
    /**
     * Serves the offerExpiryTimer field; it stays null until the first non-null timer is written
     * or read.
     */
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private volatile TypeAdapter<JobOfferDeclinePage> jobOfferDeclinePage_adapter;
    private final Gson gson;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public DecideOnOfferAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnOfferAction decideOnOfferAction) throws IOException {
        // A null action becomes a bare JSON null.
        if (decideOnOfferAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // Object-typed fields become explicit JSON nulls when absent, so every key is always
        // written.
        if (decideOnOfferAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, decideOnOfferAction.jobUUID());
        }
        jsonWriter.name("jobContentHash");
        // The four string fields are written in a row with JsonWriter.value, which writes a JSON
        // null for any that is null.
        jsonWriter.value(decideOnOfferAction.jobContentHash());
        jsonWriter.name("dispatchResponseTitle");
        jsonWriter.value(decideOnOfferAction.dispatchResponseTitle());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(decideOnOfferAction.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(decideOnOfferAction.secondaryButtonText());
        jsonWriter.name("offerExpiryTimer");
        if (decideOnOfferAction.offerExpiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, decideOnOfferAction.offerExpiryTimer());
        }
        jsonWriter.name("jobOfferDeclinePage");
        if (decideOnOfferAction.jobOfferDeclinePage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclinePage_adapter == null) {
                this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
            }
            this.jobOfferDeclinePage_adapter.write(jsonWriter, decideOnOfferAction.jobOfferDeclinePage());
        }
        jsonWriter.name("product");
        if (decideOnOfferAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, decideOnOfferAction.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnOfferAction read(JsonReader jsonReader) throws IOException {
        DecideOnOfferAction.Builder builder = DecideOnOfferAction.builder();
        // A top-level JSON null is consumed and returned as a null action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored for any key, so a field sent as null ends up
            // the same as one left out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Example: "secondaryButtonText" sets index 4 and is read with nextString; an
                // unlisted name keeps index at -1.
                switch (nextName) {
                    case "jobContentHash":
                        index = 1;
                        break;
                    case "dispatchResponseTitle":
                        index = 2;
                        break;
                    case "jobUUID":
                        index = 0;
                        break;
                    case "secondaryButtonText":
                        index = 4;
                        break;
                    case "offerExpiryTimer":
                        index = 5;
                        break;
                    case "primaryButtonText":
                        index = 3;
                        break;
                    case "product":
                        index = 7;
                        break;
                    case "jobOfferDeclinePage":
                        index = 6;
                        break;
                    default:
                        break;
                }
                if (index == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else if (index == 1) {
                    // nextString also accepts a JSON number, returning its text, but throws for
                    // objects, arrays and booleans.
                    builder.jobContentHash(jsonReader.nextString());
                } else if (index == 2) {
                    builder.dispatchResponseTitle(jsonReader.nextString());
                } else if (index == 3) {
                    builder.primaryButtonText(jsonReader.nextString());
                } else if (index == 4) {
                    builder.secondaryButtonText(jsonReader.nextString());
                } else if (index == 5) {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    // The JSON key is "offerExpiryTimer", decoded with the ExpiryTimer adapter
                    // that write also uses for this key.
                    builder.offerExpiryTimer(this.expiryTimer_adapter.read(jsonReader));
                } else if (index == 6) {
                    if (this.jobOfferDeclinePage_adapter == null) {
                        this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
                    }
                    builder.jobOfferDeclinePage(this.jobOfferDeclinePage_adapter.read(jsonReader));
                } else if (index == 7) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                } else {
                    // skipValue consumes the unknown key's entire value, nested objects and arrays
                    // included, before the loop reads the next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // If a key repeats, its setter runs again, so the last value in the input is the one
        // passed to the builder.
        return builder.build();
    }
}
