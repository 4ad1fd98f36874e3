/*
 * Converts a modal type with a single string field, description, to and from JSON. write emits an
 * object holding only that key, with null when the value is absent. read copies description into
 * the builder and skips any other key. A JSON null for the whole object yields null.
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
final class BiddingCounterOfferRebiddingV2ModalType_GsonTypeAdapter extends TypeAdapter<BiddingCounterOfferRebiddingV2ModalType> {
    private final Gson gson;

    public BiddingCounterOfferRebiddingV2ModalType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BiddingCounterOfferRebiddingV2ModalType biddingCounterOfferRebiddingV2ModalType) throws IOException {
        if (biddingCounterOfferRebiddingV2ModalType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("description");
        // A null description is written as JSON null through JsonWriter.value.
        jsonWriter.value(biddingCounterOfferRebiddingV2ModalType.description());
        jsonWriter.endObject();
    }

    @Override
    public BiddingCounterOfferRebiddingV2ModalType read(JsonReader jsonReader) throws IOException {
        BiddingCounterOfferRebiddingV2ModalType.Builder builder = BiddingCounterOfferRebiddingV2ModalType.builder();
        // The null token is consumed before returning, so the reader stays positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null description is consumed and not set, the same result as omitting the key.
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison filters names cheaply, and equals makes the match exact.
                if (nextName.hashCode() == -1724546052 && nextName.equals("description")) {
                    c = 0;
                }
                if (c != 0) {
                    // Every key other than description is discarded with its full value.
                    jsonReader.skipValue();
                } else {
                    builder.description(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
