/*
 * Converts SearchJobFilter to and from a JSON object of twelve sub-filters, each serialized by the
 * Gson adapter for its own filter type. write emits all twelve keys in a fixed order, from
 * sourceFilter to dropFilter, and delegates each non-null value. read accepts the keys in any
 * order: a first switch maps each name to an index from 0 to 11, and a second switch runs the
 * matching delegate, feeding a SearchJobFilter.Builder that is built once the object closes. Each
 * delegate is looked up from the shared Gson on first use and cached in its own volatile field,
 * which write and read both use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SearchJobFilter_GsonTypeAdapter extends TypeAdapter<SearchJobFilter> {
    /**
     * There is one lazily filled cache slot per sub-filter type, and null means the adapter has
     * not been fetched yet. Because the slots are volatile, a slot set by one thread is seen by
     * others. Two threads racing on an empty slot each call getAdapter and store the result, which
     * costs only a repeated lookup.
     */
    private volatile TypeAdapter<CommodityFilter> commodityFilter_adapter;
    private volatile TypeAdapter<DestinationLocationFilter> destinationLocationFilter_adapter;
    private volatile TypeAdapter<DropFilter> dropFilter_adapter;
    private volatile TypeAdapter<FacilityFilter> facilityFilter_adapter;
    private volatile TypeAdapter<JobDateRangeFilter> jobDateRangeFilter_adapter;
    private volatile TypeAdapter<JobEquipmentFilter> jobEquipmentFilter_adapter;
    private volatile TypeAdapter<JobTypeFilter> jobTypeFilter_adapter;
    private volatile TypeAdapter<MultiDateRangeFilter> multiDateRangeFilter_adapter;
    private volatile TypeAdapter<NumStopsFilter> numStopsFilter_adapter;
    private volatile TypeAdapter<RoundTripOnlyFilter> roundTripOnlyFilter_adapter;
    private volatile TypeAdapter<RoutingFilter> routingFilter_adapter;
    private volatile TypeAdapter<SourceLocationFilter> sourceLocationFilter_adapter;
    private final Gson gson;

    public SearchJobFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchJobFilter searchJobFilter) throws IOException {
        // A null filter is written as JSON null, and read returns null for that same token.
        if (searchJobFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        // The key order here matches the index order used by read: sourceFilter is 0,
        // equipmentFilter is 1, and so on up to dropFilter at 11.
        jsonWriter.beginObject();
        jsonWriter.name("sourceFilter");
        // Every key is written, with JSON null for a missing sub-filter. A writer with
        // serializeNulls off drops each such name and null pair, so the emitted object may hold
        // fewer than twelve keys.
        if (searchJobFilter.sourceFilter() == null) {
            jsonWriter.nullValue();
        } else {
            // Copying the field into a local keeps the null check and the call on the same
            // reference. The same pattern repeats for every sub-filter below.
            TypeAdapter<SourceLocationFilter> typeAdapter = this.sourceLocationFilter_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(SourceLocationFilter.class);
                this.sourceLocationFilter_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, searchJobFilter.sourceFilter());
        }
        jsonWriter.name("equipmentFilter");
        if (searchJobFilter.equipmentFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<JobEquipmentFilter> typeAdapter2 = this.jobEquipmentFilter_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(JobEquipmentFilter.class);
                this.jobEquipmentFilter_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, searchJobFilter.equipmentFilter());
        }
        jsonWriter.name("dateRangeFilter");
        if (searchJobFilter.dateRangeFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<JobDateRangeFilter> typeAdapter3 = this.jobDateRangeFilter_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(JobDateRangeFilter.class);
                this.jobDateRangeFilter_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, searchJobFilter.dateRangeFilter());
        }
        jsonWriter.name("destinationFilter");
        if (searchJobFilter.destinationFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DestinationLocationFilter> typeAdapter4 = this.destinationLocationFilter_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(DestinationLocationFilter.class);
                this.destinationLocationFilter_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, searchJobFilter.destinationFilter());
        }
        jsonWriter.name("numStopsFilter");
        if (searchJobFilter.numStopsFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<NumStopsFilter> typeAdapter5 = this.numStopsFilter_adapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(NumStopsFilter.class);
                this.numStopsFilter_adapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, searchJobFilter.numStopsFilter());
        }
        // The JSON key is spelled roundtripOnlyFilter while the type is RoundTripOnlyFilter. read
        // matches the same lowercase-t key, so both directions agree on the spelling.
        jsonWriter.name("roundtripOnlyFilter");
        if (searchJobFilter.roundtripOnlyFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RoundTripOnlyFilter> typeAdapter6 = this.roundTripOnlyFilter_adapter;
            if (typeAdapter6 == null) {
                typeAdapter6 = this.gson.getAdapter(RoundTripOnlyFilter.class);
                this.roundTripOnlyFilter_adapter = typeAdapter6;
            }
            typeAdapter6.write(jsonWriter, searchJobFilter.roundtripOnlyFilter());
        }
        jsonWriter.name("multiDateRangeFilter");
        if (searchJobFilter.multiDateRangeFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<MultiDateRangeFilter> typeAdapter7 = this.multiDateRangeFilter_adapter;
            if (typeAdapter7 == null) {
                typeAdapter7 = this.gson.getAdapter(MultiDateRangeFilter.class);
                this.multiDateRangeFilter_adapter = typeAdapter7;
            }
            typeAdapter7.write(jsonWriter, searchJobFilter.multiDateRangeFilter());
        }
        jsonWriter.name("routingFilter");
        if (searchJobFilter.routingFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RoutingFilter> typeAdapter8 = this.routingFilter_adapter;
            if (typeAdapter8 == null) {
                typeAdapter8 = this.gson.getAdapter(RoutingFilter.class);
                this.routingFilter_adapter = typeAdapter8;
            }
            typeAdapter8.write(jsonWriter, searchJobFilter.routingFilter());
        }
        jsonWriter.name("jobTypeFilter");
        if (searchJobFilter.jobTypeFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<JobTypeFilter> typeAdapter9 = this.jobTypeFilter_adapter;
            if (typeAdapter9 == null) {
                typeAdapter9 = this.gson.getAdapter(JobTypeFilter.class);
                this.jobTypeFilter_adapter = typeAdapter9;
            }
            typeAdapter9.write(jsonWriter, searchJobFilter.jobTypeFilter());
        }
        jsonWriter.name("facilityFilter");
        if (searchJobFilter.facilityFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<FacilityFilter> typeAdapter10 = this.facilityFilter_adapter;
            if (typeAdapter10 == null) {
                typeAdapter10 = this.gson.getAdapter(FacilityFilter.class);
                this.facilityFilter_adapter = typeAdapter10;
            }
            typeAdapter10.write(jsonWriter, searchJobFilter.facilityFilter());
        }
        jsonWriter.name("commodityFilter");
        if (searchJobFilter.commodityFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CommodityFilter> typeAdapter11 = this.commodityFilter_adapter;
            if (typeAdapter11 == null) {
                typeAdapter11 = this.gson.getAdapter(CommodityFilter.class);
                this.commodityFilter_adapter = typeAdapter11;
            }
            typeAdapter11.write(jsonWriter, searchJobFilter.commodityFilter());
        }
        // dropFilter is the last key written and maps to index 11 on read.
        jsonWriter.name("dropFilter");
        if (searchJobFilter.dropFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DropFilter> typeAdapter12 = this.dropFilter_adapter;
            if (typeAdapter12 == null) {
                typeAdapter12 = this.gson.getAdapter(DropFilter.class);
                this.dropFilter_adapter = typeAdapter12;
            }
            typeAdapter12.write(jsonWriter, searchJobFilter.dropFilter());
        }
        // The object is closed only after all twelve keys. An exception from any delegate
        // propagates and leaves the writer partway through the object.
        jsonWriter.endObject();
    }

    @Override
    public SearchJobFilter read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so for a JSON null it is discarded unused.
        SearchJobFilter.Builder builder = SearchJobFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and the matching builder setter is never called, so that
            // sub-filter stays as the builder already holds it and no delegate ever sees a JSON
            // null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match marker. None of the cases in the second switch equals it,
                // so an unmatched key falls to default.
                char c = 65535;
                // This switch only translates the key into an index, so its case order does not
                // matter, because each name maps to one fixed number. For example, "dropFilter"
                // gives c = 11 and "equipmentFilter" gives c = 1, while any unlisted key keeps
                // 65535.
                switch (nextName) {
                    case "routingFilter":
                        c = 7;
                        break;
                    case "numStopsFilter":
                        c = 4;
                        break;
                    case "equipmentFilter":
                        c = 1;
                        break;
                    case "sourceFilter":
                        c = 0;
                        break;
                    case "dropFilter":
                        c = 11;
                        break;
                    case "dateRangeFilter":
                        c = 2;
                        break;
                    case "facilityFilter":
                        c = 9;
                        break;
                    case "destinationFilter":
                        c = 3;
                        break;
                    case "jobTypeFilter":
                        c = 8;
                        break;
                    case "multiDateRangeFilter":
                        c = 6;
                        break;
                    case "roundtripOnlyFilter":
                        c = 5;
                        break;
                    case "commodityFilter":
                        c = 10;
                        break;
                }
                // Each case reads the value with the adapter for that key's filter type and passes
                // the result to the builder, even when the delegate returns null.
                switch (c) {
                    case 0:
                        // This is the same lazy lookup as in write and uses the same cache, so
                        // whichever of write or read runs first fills the slot.
                        TypeAdapter<SourceLocationFilter> typeAdapter = this.sourceLocationFilter_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(SourceLocationFilter.class);
                            this.sourceLocationFilter_adapter = typeAdapter;
                        }
                        builder.sourceFilter(typeAdapter.read(jsonReader));
                        break;
                    case 1:
                        TypeAdapter<JobEquipmentFilter> typeAdapter2 = this.jobEquipmentFilter_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(JobEquipmentFilter.class);
                            this.jobEquipmentFilter_adapter = typeAdapter2;
                        }
                        builder.equipmentFilter(typeAdapter2.read(jsonReader));
                        break;
                    case 2:
                        TypeAdapter<JobDateRangeFilter> typeAdapter3 = this.jobDateRangeFilter_adapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(JobDateRangeFilter.class);
                            this.jobDateRangeFilter_adapter = typeAdapter3;
                        }
                        builder.dateRangeFilter(typeAdapter3.read(jsonReader));
                        break;
                    case 3:
                        TypeAdapter<DestinationLocationFilter> typeAdapter4 = this.destinationLocationFilter_adapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(DestinationLocationFilter.class);
                            this.destinationLocationFilter_adapter = typeAdapter4;
                        }
                        builder.destinationFilter(typeAdapter4.read(jsonReader));
                        break;
                    case 4:
                        TypeAdapter<NumStopsFilter> typeAdapter5 = this.numStopsFilter_adapter;
                        if (typeAdapter5 == null) {
                            typeAdapter5 = this.gson.getAdapter(NumStopsFilter.class);
                            this.numStopsFilter_adapter = typeAdapter5;
                        }
                        builder.numStopsFilter(typeAdapter5.read(jsonReader));
                        break;
                    case 5:
                        TypeAdapter<RoundTripOnlyFilter> typeAdapter6 = this.roundTripOnlyFilter_adapter;
                        if (typeAdapter6 == null) {
                            typeAdapter6 = this.gson.getAdapter(RoundTripOnlyFilter.class);
                            this.roundTripOnlyFilter_adapter = typeAdapter6;
                        }
                        builder.roundtripOnlyFilter(typeAdapter6.read(jsonReader));
                        break;
                    case 6:
                        TypeAdapter<MultiDateRangeFilter> typeAdapter7 = this.multiDateRangeFilter_adapter;
                        if (typeAdapter7 == null) {
                            typeAdapter7 = this.gson.getAdapter(MultiDateRangeFilter.class);
                            this.multiDateRangeFilter_adapter = typeAdapter7;
                        }
                        builder.multiDateRangeFilter(typeAdapter7.read(jsonReader));
                        break;
                    case 7:
                        TypeAdapter<RoutingFilter> typeAdapter8 = this.routingFilter_adapter;
                        if (typeAdapter8 == null) {
                            typeAdapter8 = this.gson.getAdapter(RoutingFilter.class);
                            this.routingFilter_adapter = typeAdapter8;
                        }
                        builder.routingFilter(typeAdapter8.read(jsonReader));
                        break;
                    case 8:
                        TypeAdapter<JobTypeFilter> typeAdapter9 = this.jobTypeFilter_adapter;
                        if (typeAdapter9 == null) {
                            typeAdapter9 = this.gson.getAdapter(JobTypeFilter.class);
                            this.jobTypeFilter_adapter = typeAdapter9;
                        }
                        builder.jobTypeFilter(typeAdapter9.read(jsonReader));
                        break;
                    case 9:
                        TypeAdapter<FacilityFilter> typeAdapter10 = this.facilityFilter_adapter;
                        if (typeAdapter10 == null) {
                            typeAdapter10 = this.gson.getAdapter(FacilityFilter.class);
                            this.facilityFilter_adapter = typeAdapter10;
                        }
                        builder.facilityFilter(typeAdapter10.read(jsonReader));
                        break;
                    case 10:
                        TypeAdapter<CommodityFilter> typeAdapter11 = this.commodityFilter_adapter;
                        if (typeAdapter11 == null) {
                            typeAdapter11 = this.gson.getAdapter(CommodityFilter.class);
                            this.commodityFilter_adapter = typeAdapter11;
                        }
                        builder.commodityFilter(typeAdapter11.read(jsonReader));
                        break;
                    case 11:
                        TypeAdapter<DropFilter> typeAdapter12 = this.dropFilter_adapter;
                        if (typeAdapter12 == null) {
                            typeAdapter12 = this.gson.getAdapter(DropFilter.class);
                            this.dropFilter_adapter = typeAdapter12;
                        }
                        builder.dropFilter(typeAdapter12.read(jsonReader));
                        break;
                    // Unrecognized keys are skipped together with their whole value, nested
                    // objects included, so payloads that carry extra keys still parse.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The hasNext loop has consumed every member, so the reader sits at the closing brace. A
        // key that is repeated in the input simply calls its setter once for each occurrence.
        jsonReader.endObject();
        return builder.build();
    }
}
