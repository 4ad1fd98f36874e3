/*
 * Converts FilterCardV2 to and from a JSON object holding six card properties and a "type"
 * discriminator. Each card property and the type are delegated to the Gson adapter for its own
 * class, each fetched from gson on first use and cached in its own volatile field shared by write
 * and read. Writing always emits all seven keys in a fixed order, with JSON null for absent
 * values. Reading accepts them in any order, ignores unknown keys and explicit nulls, and builds
 * the result from a FilterCardV2 builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FilterCardV2_GsonTypeAdapter extends TypeAdapter<FilterCardV2> {
    /**
     * One lazily filled adapter per nested type; each stays null until write or read first meets a
     * non-null value of that type, so types that never appear are never looked up.
     */
    private volatile TypeAdapter<CommodityFilterCard> commodityFilterCard_adapter;
    private volatile TypeAdapter<DropFilterCard> dropFilterCard_adapter;
    private volatile TypeAdapter<EquipmentFilterCard> equipmentFilterCard_adapter;
    private volatile TypeAdapter<FacilityFilterCard> facilityFilterCard_adapter;
    private volatile TypeAdapter<FilterCardV2UnionType> filterCardV2UnionType_adapter;
    private volatile TypeAdapter<JobTypeFilterCard> jobTypeFilterCard_adapter;
    private volatile TypeAdapter<SortTypeCard> sortTypeCard_adapter;
    /**
     * Source of every nested adapter; nothing in this class creates adapters itself.
     */
    private final Gson gson;
    
    public FilterCardV2_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final FilterCardV2 value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Keys are written in this order: sortTypeCard, equipmentFilterCard, jobTypeFilterCard,
        // facilityFilterCard, commodityFilterCard, dropFilterCard, then type.
        out.beginObject();
        out.name("sortTypeCard");
        if (value.sortTypeCard() == null) {
            out.nullValue();
        }
        else {
            // The same check-then-fetch appears in read, so whichever method runs first fills the
            // field and the other reuses it.
            if (this.sortTypeCard_adapter == null) {
                this.sortTypeCard_adapter = this.gson.getAdapter(SortTypeCard.class);
            }
            this.sortTypeCard_adapter.write(out, value.sortTypeCard());
        }
        out.name("equipmentFilterCard");
        if (value.equipmentFilterCard() == null) {
            out.nullValue();
        }
        else {
            if (this.equipmentFilterCard_adapter == null) {
                this.equipmentFilterCard_adapter = this.gson.getAdapter(EquipmentFilterCard.class);
            }
            this.equipmentFilterCard_adapter.write(out, value.equipmentFilterCard());
        }
        out.name("jobTypeFilterCard");
        if (value.jobTypeFilterCard() == null) {
            out.nullValue();
        }
        else {
            if (this.jobTypeFilterCard_adapter == null) {
                this.jobTypeFilterCard_adapter = this.gson.getAdapter(JobTypeFilterCard.class);
            }
            this.jobTypeFilterCard_adapter.write(out, value.jobTypeFilterCard());
        }
        out.name("facilityFilterCard");
        if (value.facilityFilterCard() == null) {
            out.nullValue();
        }
        else {
            if (this.facilityFilterCard_adapter == null) {
                this.facilityFilterCard_adapter = this.gson.getAdapter(FacilityFilterCard.class);
            }
            this.facilityFilterCard_adapter.write(out, value.facilityFilterCard());
        }
        out.name("commodityFilterCard");
        if (value.commodityFilterCard() == null) {
            out.nullValue();
        }
        else {
            if (this.commodityFilterCard_adapter == null) {
                this.commodityFilterCard_adapter = this.gson.getAdapter(CommodityFilterCard.class);
            }
            this.commodityFilterCard_adapter.write(out, value.commodityFilterCard());
        }
        out.name("dropFilterCard");
        if (value.dropFilterCard() == null) {
            out.nullValue();
        }
        else {
            if (this.dropFilterCard_adapter == null) {
                this.dropFilterCard_adapter = this.gson.getAdapter(DropFilterCard.class);
            }
            this.dropFilterCard_adapter.write(out, value.dropFilterCard());
        }
        // The discriminator is written last, after every card, so a reader that streams the object
        // meets the cards before it knows the type; read does not depend on this order.
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        }
        else {
            if (this.filterCardV2UnionType_adapter == null) {
                this.filterCardV2UnionType_adapter = this.gson.getAdapter(FilterCardV2UnionType.class);
            }
            // The adapter gson gives for this enum decides the string written here, which may be a
            // SerializedName value rather than the constant's name.
            this.filterCardV2UnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }
    
    @Override
    public FilterCardV2 read(final JsonReader in) throws IOException {
        final FilterCardV2.Builder builder = FilterCardV2.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String name = in.nextName();
            // Explicit nulls go to the else branch, so none of the cases below receives a null
            // token.
            if (in.peek() != JsonToken.NULL) {
                // A switch on the String itself matches the key exactly; case and spelling must
                // agree with the names written by write.
                switch (name) {
                    case "sortTypeCard": {
                        if (this.sortTypeCard_adapter == null) {
                            this.sortTypeCard_adapter = this.gson.getAdapter(SortTypeCard.class);
                        }
                        builder.sortTypeCard(this.sortTypeCard_adapter.read(in));
                        break;
                    }
                    case "equipmentFilterCard": {
                        if (this.equipmentFilterCard_adapter == null) {
                            this.equipmentFilterCard_adapter = this.gson.getAdapter(EquipmentFilterCard.class);
                        }
                        builder.equipmentFilterCard(this.equipmentFilterCard_adapter.read(in));
                        break;
                    }
                    case "jobTypeFilterCard": {
                        if (this.jobTypeFilterCard_adapter == null) {
                            this.jobTypeFilterCard_adapter = this.gson.getAdapter(JobTypeFilterCard.class);
                        }
                        builder.jobTypeFilterCard(this.jobTypeFilterCard_adapter.read(in));
                        break;
                    }
                    case "facilityFilterCard": {
                        if (this.facilityFilterCard_adapter == null) {
                            this.facilityFilterCard_adapter = this.gson.getAdapter(FacilityFilterCard.class);
                        }
                        builder.facilityFilterCard(this.facilityFilterCard_adapter.read(in));
                        break;
                    }
                    case "commodityFilterCard": {
                        if (this.commodityFilterCard_adapter == null) {
                            this.commodityFilterCard_adapter = this.gson.getAdapter(CommodityFilterCard.class);
                        }
                        builder.commodityFilterCard(this.commodityFilterCard_adapter.read(in));
                        break;
                    }
                    case "dropFilterCard": {
                        if (this.dropFilterCard_adapter == null) {
                            this.dropFilterCard_adapter = this.gson.getAdapter(DropFilterCard.class);
                        }
                        builder.dropFilterCard(this.dropFilterCard_adapter.read(in));
                        break;
                    }
                    case "type": {
                        if (this.filterCardV2UnionType_adapter == null) {
                            this.filterCardV2UnionType_adapter = this.gson.getAdapter(FilterCardV2UnionType.class);
                        }
                        // If the enum adapter shown in this package is the one in use, an
                        // unrecognised string arrives as UNKNOWN rather than null.
                        final FilterCardV2UnionType read = this.filterCardV2UnionType_adapter.read(in);
                        // Only a non-null result is passed to the builder, so a null from the enum
                        // adapter leaves the builder's type as it was.
                        if (read != null) {
                            builder.type(read);
                        }
                        break;
                    }
                    default: {
                        // Skipping consumes the whole value, including nested objects, so the loop
                        // resumes at the next key.
                        in.skipValue();
                        break;
                    }
                }
            }
            else {
                // A null card or type is consumed and leaves that builder field unset.
                in.nextNull();
            }
        }
        in.endObject();
        // If a key is repeated, the setter runs again and the value read last is used.
        return builder.build();
    }
}
