/*
 * Converts GetDispatcOfferRequirementsReq to and from a JSON object with "offerUUID", "driverUUID"
 * and the string "offerContentHash". Both UUID members go through one UUID adapter field, fetched
 * from the Gson instance the first time it is needed and reused by write and read. write emits the
 * members in a fixed order with JSON null for a missing UUID. read takes them in any order, skips
 * nulls and unknown names, and builds the request after the object closes.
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
final class GetDispatcOfferRequirementsReq_GsonTypeAdapter
        extends TypeAdapter<GetDispatcOfferRequirementsReq> {
    /**
     * One cache serves both UUID members, so whichever of offerUUID or driverUUID is handled first
     * triggers the lookup and the other reuses it.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetDispatcOfferRequirementsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDispatcOfferRequirementsReq getDispatcOfferRequirementsReq)
            throws IOException {
        if (getDispatcOfferRequirementsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (getDispatcOfferRequirementsReq.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, getDispatcOfferRequirementsReq.offerUUID());
        }
        jsonWriter.name("driverUUID");
        if (getDispatcOfferRequirementsReq.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check is repeated because offerUUID may have been null, in which case the
            // adapter was not fetched above.
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, getDispatcOfferRequirementsReq.driverUUID());
        }
        jsonWriter.name("offerContentHash");
        // value(String) writes JSON null for a null hash, so this member needs no branch of its
        // own.
        jsonWriter.value(getDispatcOfferRequirementsReq.offerContentHash());
        jsonWriter.endObject();
    }

    @Override
    public GetDispatcOfferRequirementsReq read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetDispatcOfferRequirementsReq.Builder builder = GetDispatcOfferRequirementsReq.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Case labels are sorted by hash value rather than by field order, so the c
                // numbers do not run top to bottom: "offerUUID" gives 0, "driverUUID" gives 1 and
                // "offerContentHash" gives 2, matching the cases in the second switch.
                switch (nextName.hashCode()) {
                    case 594292707:
                        if (nextName.equals("driverUUID")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 1829323051:
                        if (nextName.equals("offerContentHash")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1944549399:
                        if (nextName.equals("offerUUID")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.driverUUID(uUID_adapter.read(jsonReader));
                        break;
                    case 2:
                        // nextString accepts a string or a number token; any other kind of value
                        // for this member makes the read throw.
                        builder.offerContentHash(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
