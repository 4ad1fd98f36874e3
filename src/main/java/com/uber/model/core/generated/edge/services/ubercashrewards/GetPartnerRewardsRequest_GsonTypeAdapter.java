/*
 * Converts GetPartnerRewardsRequest to and from a JSON object whose only member is "userContext".
 * write always emits that member, as JSON null when the value is absent, and hands non-null values
 * to a UserContext adapter. read walks the object's members in any order, feeds recognised ones
 * into a builder and builds the result. Both directions share one UserContext adapter, fetched
 * lazily from the Gson instance given at construction.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.UserContext;

import java.io.IOException;


/**
 * The annotation's value matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPartnerRewardsRequest_GsonTypeAdapter extends TypeAdapter<GetPartnerRewardsRequest> {
    /**
     * Left null until write or read first needs it, then reused; volatile so an assignment made on
     * one thread is seen by others sharing this adapter.
     */
    private volatile TypeAdapter<UserContext> userContextAdapter;
    private final Gson gson;

    public GetPartnerRewardsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPartnerRewardsRequest getPartnerRewardsRequest) throws IOException {
        if (getPartnerRewardsRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userContext");
        if (getPartnerRewardsRequest.userContext() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only once a non-null value actually has to be encoded.
            if (this.userContextAdapter == null) {
                this.userContextAdapter = this.gson.getAdapter(UserContext.class);
            }
            this.userContextAdapter.write(jsonWriter, getPartnerRewardsRequest.userContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPartnerRewardsRequest read(JsonReader jsonReader) throws IOException {
        GetPartnerRewardsRequest.Builder builder = GetPartnerRewardsRequest.builder();
        // A top-level JSON null yields a null request rather than an empty built one; the builder
        // made above is simply dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and ignored, so the builder keeps whatever
            // default it has for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no known name matched; a match sets the case index 0.
                char c = 65535;
                // The hash comparison only filters cheaply; equals decides the match, so another
                // name with the same hash is not taken as userContext.
                if (nextName.hashCode() == 649664356 && nextName.equals("userContext")) {
                    c = 0;
                }
                if (c != 0) {
                    // Unknown members are skipped whole, nested objects and arrays included, so
                    // extra fields in the input do not break parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.userContextAdapter == null) {
                        this.userContextAdapter = this.gson.getAdapter(UserContext.class);
                    }
                    builder.userContext(this.userContextAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
