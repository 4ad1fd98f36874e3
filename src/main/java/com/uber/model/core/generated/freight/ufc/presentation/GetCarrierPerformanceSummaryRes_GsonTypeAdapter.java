/*
 * Converts GetCarrierPerformanceSummaryRes values to and from a JSON object with the keys cards,
 * numOfMembers and header. write emits the three keys in that fixed order and writes an explicit
 * JSON null for a null top-level value or a null nested value. read fills a Builder from keys in
 * any order and skips JSON nulls and unknown keys. The list and heading values go through adapters
 * that are fetched from the constructor's Gson on first use, cached in fields and shared by write
 * and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetCarrierPerformanceSummaryRes_GsonTypeAdapter extends TypeAdapter<GetCarrierPerformanceSummaryRes> {
    /**
     * Stays null until the first non-null cards value is written or read; it is built from a
     * parameterized ImmutableList type so that each element goes through the
     * CarrierPerformanceCard adapter.
     */
    private volatile TypeAdapter<ImmutableList<CarrierPerformanceCard>> immutableList__carrierPerformanceCard_adapter;
    private volatile TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter;
    /**
     * The source of every nested adapter; it is set once and never replaced.
     */
    private final Gson gson;

    public GetCarrierPerformanceSummaryRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCarrierPerformanceSummaryRes object) throws IOException {
        // A null top-level value becomes the JSON literal null, not an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        if (object.cards() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only when it is first needed, and read reuses the same
            // cached adapter later.
            if (this.immutableList__carrierPerformanceCard_adapter == null) {
                this.immutableList__carrierPerformanceCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarrierPerformanceCard.class));
            }
            this.immutableList__carrierPerformanceCard_adapter.write(jsonWriter, object.cards());
        }
        jsonWriter.name("numOfMembers");
        // Written with no null branch, unlike the two nested values around it.
        jsonWriter.value(object.numOfMembers());
        jsonWriter.name("header");
        if (object.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listHeadingViewModel_adapter == null) {
                this.listHeadingViewModel_adapter = this.gson.getAdapter(ListHeadingViewModel.class);
            }
            this.listHeadingViewModel_adapter.write(jsonWriter, object.header());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCarrierPerformanceSummaryRes read(JsonReader jsonReader) throws IOException {
        GetCarrierPerformanceSummaryRes.Builder builder = GetCarrierPerformanceSummaryRes.builder();
        // The builder made above is simply dropped when the whole value is JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and the builder field is left untouched,
            // so {"header":null} reads the same as leaving header out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            } else {
                // i stays -1 unless a name matches. A hash match alone is not enough, because
                // equals confirms the exact name, so an unrelated key with a colliding hash still
                // ends up skipped.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1221270899) {
                    if (hashCode != 94431075) {
                        if (hashCode == 515731036) {
                            if (nextName.equals("numOfMembers")) {
                                i = 1;
                            }
                        }
                    } else if (nextName.equals("cards")) {
                        i = 0;
                    }
                } else if (nextName.equals("header")) {
                    i = 2;
                }
                if (i == 0) {
                    if (this.immutableList__carrierPerformanceCard_adapter == null) {
                        this.immutableList__carrierPerformanceCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarrierPerformanceCard.class));
                    }
                    builder.cards(this.immutableList__carrierPerformanceCard_adapter.read(jsonReader));
                } else if (i == 1) {
                    // nextInt also accepts a quoted integer such as "3". It throws
                    // NumberFormatException for a non-integer such as 2.5.
                    builder.numOfMembers(jsonReader.nextInt());
                } else if (i != 2) {
                    // Unknown keys are consumed whole, nested objects and arrays included, so
                    // {"extra":[1,2],"numOfMembers":3} still yields numOfMembers 3.
                    jsonReader.skipValue();
                } else {
                    if (this.listHeadingViewModel_adapter == null) {
                        this.listHeadingViewModel_adapter = this.gson.getAdapter(ListHeadingViewModel.class);
                    }
                    builder.header(this.listHeadingViewModel_adapter.read(jsonReader));
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned for whatever the caller reads
        // next.
        jsonReader.endObject();
        return builder.build();
    }
}
