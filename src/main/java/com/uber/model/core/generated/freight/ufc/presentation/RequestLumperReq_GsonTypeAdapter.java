/*
 * Converts a RequestLumperReq to and from a JSON object with five keys. Three of them,
 * businessFacilityUUID, jobUUID and waypointUUID, go through one shared UUID adapter. serviceRate
 * goes through the CurrencyAmount adapter, and taxID is a plain string. write emits the keys in a
 * fixed order and writes null values explicitly. read matches each name with a string switch,
 * turns it into an index, and fills RequestLumperReq's builder through one branch per index. Both
 * adapters come from the shared Gson on first use and are then cached in fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RequestLumperReq_GsonTypeAdapter extends TypeAdapter<RequestLumperReq> {
    private final Gson gson;
    /**
     * Cached on the first non-null service rate written or read.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmountAdapter;
    /**
     * One cached adapter serves all three UUID fields, so whichever UUID field appears first
     * triggers the lookup and the others reuse it.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public RequestLumperReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestLumperReq requestLumperReq) throws IOException {
        if (requestLumperReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("businessFacilityUUID");
        // Each UUID field is null-checked on its own, so one field can be null while the others
        // are written through the adapter.
        if (requestLumperReq.businessFacilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // This check repeats before each UUID field because an earlier field may have been
            // null and skipped the lookup.
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, requestLumperReq.businessFacilityUUID());
        }
        jsonWriter.name("jobUUID");
        if (requestLumperReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, requestLumperReq.jobUUID());
        }
        jsonWriter.name("serviceRate");
        if (requestLumperReq.serviceRate() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmountAdapter == null) {
                this.currencyAmountAdapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmountAdapter.write(jsonWriter, requestLumperReq.serviceRate());
        }
        jsonWriter.name("taxID");
        // A null tax ID is written as JSON null, so the key is still present.
        jsonWriter.value(requestLumperReq.taxID());
        jsonWriter.name("waypointUUID");
        // The waypoint is written last; key order in the output follows the order of these
        // statements, not the order of the fields in the input.
        if (requestLumperReq.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, requestLumperReq.waypointUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public RequestLumperReq read(JsonReader jsonReader) throws IOException {
        RequestLumperReq.Builder builder = RequestLumperReq.builder();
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
                // 65535 is the unmatched sentinel; the switch assigns 0 through 4 only for the
                // five known names.
                char c = 65535;
                // The string switch compares by equals, so case matters: "jobUUID" gives 1, but
                // "jobuuid" keeps the sentinel and is skipped.
                switch (nextName) {
                    case "businessFacilityUUID":
                        c = 0;
                        break;
                    case "jobUUID":
                        c = 1;
                        break;
                    case "serviceRate":
                        c = 2;
                        break;
                    case "taxID":
                        c = 3;
                        break;
                    case "waypointUUID":
                        c = 4;
                        break;
                    default:
                        break;
                }
                // Indices 0 to 3 are tested in turn, then every value other than 4 is skipped, so
                // the final else handles only waypointUUID.
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    // The UUID branches share the same adapter, so only the builder method they
                    // call differs.
                    builder.businessFacilityUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.currencyAmountAdapter == null) {
                        this.currencyAmountAdapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.serviceRate(this.currencyAmountAdapter.read(jsonReader));
                } else if (c == 3) {
                    // taxID is read with nextString, which also returns a JSON number as its text.
                    builder.taxID(jsonReader.nextString());
                } else if (c != 4) {
                    // Unknown names, and values whose names did not match, are skipped whole so
                    // the next name lines up.
                    jsonReader.skipValue();
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointUUID(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
