/*
 * Writes and reads a TruckPostMatchingCard as a JSON object with truckPostFilterText, status,
 * action and numOfMatchedJobs. The two text-like properties go straight through JsonWriter.value
 * and come back through nextString, while status and action are handed to their own Gson adapters,
 * which are fetched on first use and cached in volatile fields. Write emits all four names in a
 * fixed order, and read accepts them in any order, ignoring nulls and unknown keys.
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
final class TruckPostMatchingCard_GsonTypeAdapter extends TypeAdapter<TruckPostMatchingCard> {
    /**
     * Holds the nested action adapter after its first lookup; the same instance serves both
     * directions.
     */
    private volatile TypeAdapter<TruckPostMatchingCardAction> truckPostMatchingCardActionAdapter;
    private final Gson gson;
    private volatile TypeAdapter<TruckPostMatchingStatus> truckPostMatchingStatusAdapter;

    public TruckPostMatchingCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckPostMatchingCard truckPostMatchingCard) throws IOException {
        // A null card is written as a JSON null instead of as an object.
        if (truckPostMatchingCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckPostFilterText");
        // Written through the writer's value overload directly, with no child adapter involved.
        jsonWriter.value(truckPostMatchingCard.truckPostFilterText());
        jsonWriter.name("status");
        // Status and action are each checked for null, and a missing value is written as an
        // explicit JSON null so the name still appears.
        if (truckPostMatchingCard.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckPostMatchingStatusAdapter == null) {
                this.truckPostMatchingStatusAdapter = this.gson.getAdapter(TruckPostMatchingStatus.class);
            }
            this.truckPostMatchingStatusAdapter.write(jsonWriter, truckPostMatchingCard.status());
        }
        jsonWriter.name("action");
        if (truckPostMatchingCard.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckPostMatchingCardActionAdapter == null) {
                this.truckPostMatchingCardActionAdapter = this.gson.getAdapter(TruckPostMatchingCardAction.class);
            }
            this.truckPostMatchingCardActionAdapter.write(jsonWriter, truckPostMatchingCard.action());
        }
        jsonWriter.name("numOfMatchedJobs");
        // Written last, after action, so its key always ends the object.
        jsonWriter.value(truckPostMatchingCard.numOfMatchedJobs());
        jsonWriter.endObject();
    }

    @Override
    public TruckPostMatchingCard read(JsonReader jsonReader) throws IOException {
        // The builder is created first but goes unused when the input turns out to be null.
        TruckPostMatchingCard.Builder builder = TruckPostMatchingCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null property values are consumed and skipped, which leaves the builder's state for
            // that key unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c;
                // A string switch maps each known key to a code; the case order here is unrelated
                // to the code values, and an unknown key gets 65535.
                switch (nextName) {
                    case "action":
                        c = 2;
                        break;
                    case "numOfMatchedJobs":
                        c = 3;
                        break;
                    case "status":
                        c = 1;
                        break;
                    case "truckPostFilterText":
                        c = 0;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                // Codes 0 to 3 are filter text, status, action and match count, and any other code
                // skips the value.
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                jsonReader.skipValue();
                            } else {
                                // Read as a string, and JsonReader's nextString also accepts a
                                // JSON number token, so both "3" and 3 yield the text "3".
                                builder.numOfMatchedJobs(jsonReader.nextString());
                            }
                        } else {
                            if (this.truckPostMatchingCardActionAdapter == null) {
                                this.truckPostMatchingCardActionAdapter = this.gson.getAdapter(TruckPostMatchingCardAction.class);
                            }
                            builder.action(this.truckPostMatchingCardActionAdapter.read(jsonReader));
                        }
                    } else {
                        if (this.truckPostMatchingStatusAdapter == null) {
                            this.truckPostMatchingStatusAdapter = this.gson.getAdapter(TruckPostMatchingStatus.class);
                        }
                        builder.status(this.truckPostMatchingStatusAdapter.read(jsonReader));
                    }
                } else {
                    builder.truckPostFilterText(jsonReader.nextString());
                }
            }
        }
        // Consumes the end of the object so the caller's reader continues past it.
        jsonReader.endObject();
        return builder.build();
    }
}
