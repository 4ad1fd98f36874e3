/*
 * Serialises WaypointSummaryCard to and from a JSON object with six keys: the waypoints list, the
 * deadheadText and title strings, jobUUID, jobSummaryHeader and product. write emits every key in
 * one fixed order, using JsonWriter directly for the two strings and adapters from the shared Gson
 * for the rest. read takes keys in any order, maps each to a case number through a string switch,
 * and passes the value to the builder. The four nested adapters are looked up lazily and cached in
 * volatile fields that both methods use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class WaypointSummaryCard_GsonTypeAdapter extends TypeAdapter<WaypointSummaryCard> {
    /**
     * One cache per nested type, each null until first use. write and read share them, so
     * whichever runs first stores the adapter that the other then reuses.
     */
    private volatile TypeAdapter<ImmutableList<JobSummaryWaypoint>> immutableList__jobSummaryWaypoint_adapter;
    private volatile TypeAdapter<JobSummaryHeader> jobSummaryHeader_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public WaypointSummaryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WaypointSummaryCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Keys go out in this order: waypoints, deadheadText, title, jobUUID, jobSummaryHeader,
        // product. This is the same numbering, 0 to 5, that read assigns to c.
        out.beginObject();
        out.name("waypoints");
        if (value.waypoints() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ImmutableList<JobSummaryWaypoint>> typeAdapter = immutableList__jobSummaryWaypoint_adapter;
            if (typeAdapter == null) {
                // The list adapter is requested with its element type, so Gson resolves one for
                // JobSummaryWaypoint elements rather than a raw list.
                TypeAdapter<ImmutableList<JobSummaryWaypoint>> typeAdapter2 = (TypeAdapter<ImmutableList<JobSummaryWaypoint>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypoint.class));
                immutableList__jobSummaryWaypoint_adapter = typeAdapter2;
                typeAdapter = typeAdapter2;
            }
            typeAdapter.write(out, value.waypoints());
        }
        out.name("deadheadText");
        // JsonWriter.value with a null String writes JSON null. A missing deadheadText therefore
        // still appears as a key, just like the adapter-backed fields.
        out.value(value.deadheadText());
        out.name("title");
        out.value(value.title());
        out.name("jobUUID");
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter3 = uUID_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = gson.getAdapter(UUID.class);
                uUID_adapter = typeAdapter3;
            }
            typeAdapter3.write(out, value.jobUUID());
        }
        out.name("jobSummaryHeader");
        if (value.jobSummaryHeader() == null) {
            out.nullValue();
        } else {
            TypeAdapter<JobSummaryHeader> typeAdapter4 = jobSummaryHeader_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = gson.getAdapter(JobSummaryHeader.class);
                jobSummaryHeader_adapter = typeAdapter4;
            }
            typeAdapter4.write(out, value.jobSummaryHeader());
        }
        out.name("product");
        if (value.product() == null) {
            out.nullValue();
        } else {
            TypeAdapter<Product> typeAdapter5 = product_adapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = gson.getAdapter(Product.class);
                product_adapter = typeAdapter5;
            }
            typeAdapter5.write(out, value.product());
        }
        out.endObject();
    }

    @Override
    public WaypointSummaryCard read(JsonReader in) throws IOException {
        WaypointSummaryCard.Builder builder = WaypointSummaryCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // For every key, including the two strings, a null value is consumed and never reaches
            // the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The switch gives each known name its case number. An unmatched name leaves c at
                // the largest char value, which only the skipValue branch accepts.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 3;
                        break;
                    case "product":
                        c = 5;
                        break;
                    case "deadheadText":
                        c = 1;
                        break;
                    case "jobSummaryHeader":
                        c = 4;
                        break;
                    case "title":
                        c = 2;
                        break;
                    case "waypoints":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<ImmutableList<JobSummaryWaypoint>> typeAdapter = immutableList__jobSummaryWaypoint_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<ImmutableList<JobSummaryWaypoint>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypoint.class));
                        immutableList__jobSummaryWaypoint_adapter = typeAdapter;
                    }
                    builder.waypoints(typeAdapter.read(in));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, but throws on an
                    // object, array or boolean; the same holds for title.
                    builder.deadheadText(in.nextString());
                } else if (c == 2) {
                    builder.title(in.nextString());
                } else if (c == 3) {
                    TypeAdapter<UUID> typeAdapter2 = uUID_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = gson.getAdapter(UUID.class);
                        uUID_adapter = typeAdapter2;
                    }
                    builder.jobUUID(typeAdapter2.read(in));
                } else if (c == 4) {
                    TypeAdapter<JobSummaryHeader> typeAdapter3 = jobSummaryHeader_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = gson.getAdapter(JobSummaryHeader.class);
                        jobSummaryHeader_adapter = typeAdapter3;
                    }
                    builder.jobSummaryHeader(typeAdapter3.read(in));
                } else if (c != 5) {
                    in.skipValue();
                } else {
                    TypeAdapter<Product> typeAdapter4 = product_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = gson.getAdapter(Product.class);
                        product_adapter = typeAdapter4;
                    }
                    builder.product(typeAdapter4.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
