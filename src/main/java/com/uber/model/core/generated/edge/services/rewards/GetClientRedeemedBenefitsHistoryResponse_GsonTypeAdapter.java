/*
 * Converts a GetClientRedeemedBenefitsHistoryResponse to and from JSON through Gson, covering its
 * one field, redeemedBenefits. read walks the object's fields, skips null values and unknown
 * names, and fills a builder; write emits the field, using nullValue when the list is absent. Both
 * methods fetch the list adapter from the Gson instance on first use and keep it in one shared
 * field.
 */
package com.uber.model.core.generated.edge.services.rewards;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetClientRedeemedBenefitsHistoryResponse_GsonTypeAdapter extends TypeAdapter<GetClientRedeemedBenefitsHistoryResponse> {
    /**
     * Filled on first use by either read or write; two threads that start at once may each look up
     * and store an adapter for the same list type.
     */
    private volatile TypeAdapter<ImmutableList<RedeemedBenefitDisplay>> redeemedBenefitDisplayImmutableListAdapter;
    private final Gson gson;

    public GetClientRedeemedBenefitsHistoryResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public GetClientRedeemedBenefitsHistoryResponse read(JsonReader in) throws IOException {
        // Made before the null check, so on a JSON null it is simply dropped and null is returned.
        GetClientRedeemedBenefitsHistoryResponse.Builder builder = GetClientRedeemedBenefitsHistoryResponse.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value is consumed and leaves redeemedBenefits unset, just as if the key were
            // missing.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "redeemedBenefits":
                        if (this.redeemedBenefitDisplayImmutableListAdapter == null) {
                            this.redeemedBenefitDisplayImmutableListAdapter = (TypeAdapter<ImmutableList<RedeemedBenefitDisplay>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RedeemedBenefitDisplay.class));
                        }
                        TypeAdapter<ImmutableList<RedeemedBenefitDisplay>> adapter = this.redeemedBenefitDisplayImmutableListAdapter;
                        builder.redeemedBenefits(adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped, so extra fields in the input don't stop
                        // parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter out, GetClientRedeemedBenefitsHistoryResponse instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("redeemedBenefits");
        // A null list goes through nullValue rather than the list adapter.
        if (instance.redeemedBenefits() == null) {
            out.nullValue();
        } else {
            if (this.redeemedBenefitDisplayImmutableListAdapter == null) {
                this.redeemedBenefitDisplayImmutableListAdapter = (TypeAdapter<ImmutableList<RedeemedBenefitDisplay>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RedeemedBenefitDisplay.class));
            }
            TypeAdapter<ImmutableList<RedeemedBenefitDisplay>> adapter = this.redeemedBenefitDisplayImmutableListAdapter;
            adapter.write(out, instance.redeemedBenefits());
        }
        out.endObject();
    }
}
