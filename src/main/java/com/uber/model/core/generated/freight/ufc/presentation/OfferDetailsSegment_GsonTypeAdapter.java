/*
 * Converts OfferDetailsSegment values to and from JSON objects with the keys jobSegment,
 * laneSegmentCard and type. write emits all three keys in a fixed order and writes JSON null for
 * any part that is absent. read walks whatever keys arrive, in any order, feeds an
 * OfferDetailsSegment builder and skips unknown keys. Each nested part goes to an adapter taken
 * from the shared Gson instance on first use and kept in a field that both directions reuse, so
 * neither method has to run first.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.OfferDetailsLaneSummary;

import java.io.IOException;

/**
 * The count of one matches the single Gson argument the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OfferDetailsSegment_GsonTypeAdapter extends TypeAdapter<OfferDetailsSegment> {
    /**
     * Nested adapters start null and are filled lazily by write or read; volatile makes a value
     * stored by one thread visible to others, though two threads may each run the lookup before
     * either stores it.
     */
    private volatile TypeAdapter<OfferDetailsJobSegment> offerDetailsJobSegmentAdapter;
    private volatile TypeAdapter<OfferDetailsLaneSummary> offerDetailsLaneSummaryAdapter;
    private volatile TypeAdapter<OfferDetailsSegmentUnionType> offerDetailsSegmentUnionTypeAdapter;
    /**
     * Source of every nested adapter; it is assigned once in the constructor and never replaced.
     */
    private final Gson gson;

    public OfferDetailsSegment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferDetailsSegment offerDetailsSegment) throws IOException {
        // A null segment becomes a bare JSON null rather than an object, and read turns that back
        // into null.
        if (offerDetailsSegment == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobSegment");
        // Keys are written even for absent parts, so the object always carries all three; e.g. a
        // segment with only a type writes jobSegment and laneSegmentCard as null.
        if (offerDetailsSegment.jobSegment() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerDetailsJobSegmentAdapter == null) {
                this.offerDetailsJobSegmentAdapter = this.gson.getAdapter(OfferDetailsJobSegment.class);
            }
            this.offerDetailsJobSegmentAdapter.write(jsonWriter, offerDetailsSegment.jobSegment());
        }
        jsonWriter.name("laneSegmentCard");
        if (offerDetailsSegment.laneSegmentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerDetailsLaneSummaryAdapter == null) {
                this.offerDetailsLaneSummaryAdapter = this.gson.getAdapter(OfferDetailsLaneSummary.class);
            }
            this.offerDetailsLaneSummaryAdapter.write(jsonWriter, offerDetailsSegment.laneSegmentCard());
        }
        jsonWriter.name("type");
        if (offerDetailsSegment.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerDetailsSegmentUnionTypeAdapter == null) {
                this.offerDetailsSegmentUnionTypeAdapter = this.gson.getAdapter(OfferDetailsSegmentUnionType.class);
            }
            this.offerDetailsSegmentUnionTypeAdapter.write(jsonWriter, offerDetailsSegment.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferDetailsSegment read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so a JSON null input still creates one and
        // then discards it.
        OfferDetailsSegment.Builder builder = OfferDetailsSegment.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A repeated key calls the builder setter again, this time with the later value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, leaving that builder field at its
            // default, so {"type": null} reads the same as an object without type.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The char 65535 matches no field index below, so a name that matches no branch
                // ends in skipValue.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the candidates, and each branch still confirms
                // with equals, so another name that shares a hash gets no index.
                if (hashCode != 764585815) {
                    if (hashCode != 3575610) {
                        if (hashCode == 220552374 && nextName.equals("jobSegment")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("type")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("laneSegmentCard")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.offerDetailsJobSegmentAdapter == null) {
                        this.offerDetailsJobSegmentAdapter = this.gson.getAdapter(OfferDetailsJobSegment.class);
                    }
                    builder.jobSegment(this.offerDetailsJobSegmentAdapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.offerDetailsLaneSummaryAdapter == null) {
                        this.offerDetailsLaneSummaryAdapter = this.gson.getAdapter(OfferDetailsLaneSummary.class);
                    }
                    builder.laneSegmentCard(this.offerDetailsLaneSummaryAdapter.read(jsonReader));
                } else if (fieldIndex != 2) {
                    // The value of an unknown key, including any nested object or array, is
                    // skipped whole so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                } else {
                    if (this.offerDetailsSegmentUnionTypeAdapter == null) {
                        this.offerDetailsSegmentUnionTypeAdapter = this.gson.getAdapter(OfferDetailsSegmentUnionType.class);
                    }
                    OfferDetailsSegmentUnionType read = this.offerDetailsSegmentUnionTypeAdapter.read(jsonReader);
                    // A null result from the type adapter is not passed on, so the builder keeps
                    // whatever type it already had.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // Consumes the closing brace; build runs once, after the whole object has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
