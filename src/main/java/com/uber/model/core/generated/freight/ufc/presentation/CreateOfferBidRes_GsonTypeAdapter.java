/*
 * Serializes a CreateOfferBidRes to a JSON object with the members offerBidUUID and message, and
 * parses such an object back through the type's builder. The UUID is handed to the adapter the
 * shared Gson returns for UUID, which is fetched lazily and cached for use by both directions,
 * while message is a plain string. Members may arrive in any order, because read builds the value
 * only after the closing brace.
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
final class CreateOfferBidRes_GsonTypeAdapter extends TypeAdapter<CreateOfferBidRes> {
    /**
     * Filled on first need by write or read. It is volatile so other threads see the stored
     * adapter, and a race only means gson is asked for it twice.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public CreateOfferBidRes_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateOfferBidRes createOfferBidRes) throws IOException {
        if (createOfferBidRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerBidUUID");
        if (createOfferBidRes.offerBidUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuidAdapter == null) {
                uuidAdapter = gson.getAdapter(UUID.class);
            }
            uuidAdapter.write(jsonWriter, createOfferBidRes.offerBidUUID());
        }
        jsonWriter.name("message");
        jsonWriter.value(createOfferBidRes.message());
        jsonWriter.endObject();
    }

    @Override
    public CreateOfferBidRes read(JsonReader jsonReader) throws IOException {
        CreateOfferBidRes.Builder builder = CreateOfferBidRes.builder();
        // The builder made above is simply dropped when the whole value is JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no match. The name's String hash picks a candidate and equals
                // confirms it, so a different name with the same hash still ends in skipValue. For
                // example, "message" gives c = 1 and is read as a string.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 467664956) {
                    if (hashCode == 954925063 && nextName.equals("message")) {
                        c = 1;
                    }
                } else if (nextName.equals("offerBidUUID")) {
                    c = 0;
                }
                if (c != 0) {
                    if (c != 1) {
                        jsonReader.skipValue();
                    } else {
                        builder.message(jsonReader.nextString());
                    }
                } else {
                    if (uuidAdapter == null) {
                        uuidAdapter = gson.getAdapter(UUID.class);
                    }
                    builder.offerBidUUID(uuidAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
