/*
 * Converts a ReplaceLaneOfferBidReqV2 to and from a JSON object with the keys offerBidUUID,
 * submissionChannel and lanePreferences. write emits them in that order. read accepts them in any
 * order and skips unknown keys. Each nested type is encoded by an adapter taken from the shared
 * Gson on first use and cached in a volatile field that both directions consult. Unlike the other
 * two fields, a null submissionChannel returned by its adapter is not passed to the builder.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ReplaceLaneOfferBidReqV2_GsonTypeAdapter extends TypeAdapter<ReplaceLaneOfferBidReqV2> {
    /**
     * Supplies nested adapters; it is read only when a cached field is still null.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is fetched once; volatile makes the store visible across
     * threads, and a concurrent first use merely repeats the lookup.
     */
    private volatile TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ReplaceLaneOfferBidReqV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReplaceLaneOfferBidReqV2 replaceLaneOfferBidReqV2) throws IOException {
        if (replaceLaneOfferBidReqV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerBidUUID");
        // A missing UUID is written with nullValue, which the writer turns into null or drops
        // together with the key, depending on its serializeNulls setting.
        if (replaceLaneOfferBidReqV2.offerBidUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, replaceLaneOfferBidReqV2.offerBidUUID());
        }
        jsonWriter.name("submissionChannel");
        if (replaceLaneOfferBidReqV2.submissionChannel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SubmissionChannel> typeAdapter2 = this.submissionChannel_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(SubmissionChannel.class);
                this.submissionChannel_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, replaceLaneOfferBidReqV2.submissionChannel());
        }
        jsonWriter.name("lanePreferences");
        if (replaceLaneOfferBidReqV2.lanePreferences() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<LaneOfferBidPreference> typeAdapter3 = this.laneOfferBidPreference_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(LaneOfferBidPreference.class);
                this.laneOfferBidPreference_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, replaceLaneOfferBidReqV2.lanePreferences());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReplaceLaneOfferBidReqV2 read(JsonReader jsonReader) throws IOException {
        ReplaceLaneOfferBidReqV2.Builder builder = ReplaceLaneOfferBidReqV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and left out, so the builder never receives an
            // explicit null from the input.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The key's hash is compared against three constants first and then confirmed with
                // equals, so a hash collision cannot pick the wrong field. c ends as 0, 1 or 2 for
                // offerBidUUID, submissionChannel or lanePreferences, and stays 65535 for anything
                // else, which is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1098986473) {
                    if (hashCode != -587085460) {
                        if (hashCode == 467664956 && nextName.equals("offerBidUUID")) {
                            c = 0;
                        }
                    } else if (nextName.equals("lanePreferences")) {
                        c = 2;
                    }
                } else if (nextName.equals("submissionChannel")) {
                    c = 1;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.offerBidUUID(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<SubmissionChannel> typeAdapter2 = this.submissionChannel_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(SubmissionChannel.class);
                        this.submissionChannel_adapter = typeAdapter2;
                    }
                    // The nested adapter can still return null for a non-null JSON value; in that
                    // case the setter is skipped and the builder keeps whatever it already holds
                    // instead of being given null.
                    SubmissionChannel submissionChannel = typeAdapter2.read(jsonReader);
                    if (submissionChannel != null) {
                        builder.submissionChannel(submissionChannel);
                    }
                } else if (c != 2) {
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader stays aligned for the next key and for endObject.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<LaneOfferBidPreference> typeAdapter3 = this.laneOfferBidPreference_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(LaneOfferBidPreference.class);
                        this.laneOfferBidPreference_adapter = typeAdapter3;
                    }
                    builder.lanePreferences(typeAdapter3.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
