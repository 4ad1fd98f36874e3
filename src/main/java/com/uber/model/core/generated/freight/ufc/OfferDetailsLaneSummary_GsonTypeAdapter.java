/*
 * Turns OfferDetailsLaneSummary into a JSON object with title, facilities and deadheadText, and
 * reads such objects back through the type's builder. The facilities list goes through an adapter
 * for ImmutableList of LaneFacilitySummary, which is obtained from the constructor's Gson on first
 * use and cached for both methods. read accepts the keys in any order, skips null or unknown
 * values, and returns null for a JSON null.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferDetailsLaneSummary_GsonTypeAdapter extends TypeAdapter<OfferDetailsLaneSummary> {
    /**
     * Cached adapter for the facilities list. It is filled the first time write or read meets a
     * non-null list, and volatile makes a stored reference visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<LaneFacilitySummary>> immutableListLaneFacilitySummaryAdapter;
    private final Gson gson;

    public OfferDetailsLaneSummary_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, OfferDetailsLaneSummary value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("facilities");
        // A null facilities list is written as a JSON null, and the list adapter is only fetched
        // when a list exists.
        if (value.facilities() == null) {
            out.nullValue();
        } else {
            if (this.immutableListLaneFacilitySummaryAdapter == null) {
                // getParameterized produces a wildcard token, so the raw cast lets the result fit
                // the field's generic type.
                this.immutableListLaneFacilitySummaryAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LaneFacilitySummary.class));
            }
            this.immutableListLaneFacilitySummaryAdapter.write(out, value.facilities());
        }
        out.name("deadheadText");
        out.value(value.deadheadText());
        out.endObject();
    }

    @Override
    public OfferDetailsLaneSummary read(JsonReader in) throws IOException {
        OfferDetailsLaneSummary.Builder builder = OfferDetailsLaneSummary.builder();
        JsonToken peek = in.peek();
        // A top-level JSON null is consumed and returns null instead of reaching beginObject,
        // which would throw on it.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value is consumed and ignored, so the builder keeps its own state for that
            // field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int field = -1;
                // The key is matched by first comparing its hash code and then confirming with
                // equals, so a different key that shares a hash still ends at -1. title gives 0,
                // facilities 1 and deadheadText 2.
                int hash = name.hashCode();
                if (hash != -139661423) {
                    if (hash != 110371416) {
                        if (hash == 536683137 && name.equals("facilities")) {
                            field = 1;
                        }
                    } else if (name.equals("title")) {
                        field = 0;
                    }
                } else if (name.equals("deadheadText")) {
                    field = 2;
                }
                if (field == 0) {
                    builder.title(in.nextString());
                } else if (field == 1) {
                    if (this.immutableListLaneFacilitySummaryAdapter == null) {
                        this.immutableListLaneFacilitySummaryAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LaneFacilitySummary.class));
                    }
                    builder.facilities(this.immutableListLaneFacilitySummaryAdapter.read(in));
                } else if (field == 2) {
                    builder.deadheadText(in.nextString());
                } else {
                    // Any key other than the three is skipped along with its whole value.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // The builder receives only the keys that were present and non-null.
        return builder.build();
    }
}
