/*
 * Converts SourceLocationFilter, which holds four filter members and a type member, to and from
 * JSON. Writing emits all five members in a fixed order: locationRadiusFilter,
 * locationStateFilter, locationMapFilter, locationAnywhereFilter, then type. Each null member is
 * written as JSON null, and each non-null value goes through an adapter obtained lazily from the
 * shared Gson instance. Reading resolves member names through a string switch to indexes 0 to 4
 * matching that order and passes each decoded value to the builder. Neither direction checks that
 * type agrees with which filters are present; whatever members appear are passed through.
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
final class SourceLocationFilter_GsonTypeAdapter extends TypeAdapter<SourceLocationFilter> {
    private final Gson gson;
    /**
     * One lazily resolved adapter per member type. Each is set on first use by either write or
     * read and reused afterwards; volatile makes a cached adapter visible across threads.
     */
    private volatile TypeAdapter<LocationAnywhereFilter> locationAnywhereFilter_adapter;
    private volatile TypeAdapter<LocationMapFilter> locationMapFilter_adapter;
    private volatile TypeAdapter<LocationRadiusFilter> locationRadiusFilter_adapter;
    private volatile TypeAdapter<LocationStateFilter> locationStateFilter_adapter;
    private volatile TypeAdapter<SourceLocationFilterUnionType> sourceLocationFilterUnionType_adapter;

    public SourceLocationFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SourceLocationFilter value) throws IOException {
        // A null value writes a bare JSON null in place of the whole object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("locationRadiusFilter");
        // Every filter member is written even when null, so output always carries all five names
        // unless the writer drops nulls.
        if (value.locationRadiusFilter() == null) {
            writer.nullValue();
        } else {
            if (this.locationRadiusFilter_adapter == null) {
                this.locationRadiusFilter_adapter = this.gson.getAdapter(LocationRadiusFilter.class);
            }
            this.locationRadiusFilter_adapter.write(writer, value.locationRadiusFilter());
        }
        writer.name("locationStateFilter");
        if (value.locationStateFilter() == null) {
            writer.nullValue();
        } else {
            if (this.locationStateFilter_adapter == null) {
                this.locationStateFilter_adapter = this.gson.getAdapter(LocationStateFilter.class);
            }
            this.locationStateFilter_adapter.write(writer, value.locationStateFilter());
        }
        writer.name("locationMapFilter");
        if (value.locationMapFilter() == null) {
            writer.nullValue();
        } else {
            if (this.locationMapFilter_adapter == null) {
                this.locationMapFilter_adapter = this.gson.getAdapter(LocationMapFilter.class);
            }
            this.locationMapFilter_adapter.write(writer, value.locationMapFilter());
        }
        writer.name("locationAnywhereFilter");
        if (value.locationAnywhereFilter() == null) {
            writer.nullValue();
        } else {
            if (this.locationAnywhereFilter_adapter == null) {
                this.locationAnywhereFilter_adapter = this.gson.getAdapter(LocationAnywhereFilter.class);
            }
            this.locationAnywhereFilter_adapter.write(writer, value.locationAnywhereFilter());
        }
        // type is written after the four filters. The read method here does not rely on that
        // order, since it matches each member by name.
        writer.name("type");
        if (value.type() == null) {
            writer.nullValue();
        } else {
            if (this.sourceLocationFilterUnionType_adapter == null) {
                this.sourceLocationFilterUnionType_adapter = this.gson.getAdapter(SourceLocationFilterUnionType.class);
            }
            this.sourceLocationFilterUnionType_adapter.write(writer, value.type());
        }
        writer.endObject();
    }

    @Override
    public SourceLocationFilter read(JsonReader reader) throws IOException {
        SourceLocationFilter.Builder builder = SourceLocationFilter.builder();
        // A JSON null for the whole object returns null before beginObject is reached.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String jsonName = reader.nextName();
            // A null member value is consumed without touching the builder. For example,
            // "locationMapFilter": null leaves that property at the builder's default, the same as
            // if it were absent.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                int index = -1;
                // Names are case-sensitive. "Type" matches no case, keeps index -1 and is skipped.
                switch (jsonName) {
                    case "locationStateFilter":
                        index = 1;
                        break;
                    case "locationRadiusFilter":
                        index = 0;
                        break;
                    case "type":
                        index = 4;
                        break;
                    case "locationMapFilter":
                        index = 2;
                        break;
                    case "locationAnywhereFilter":
                        index = 3;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.locationRadiusFilter_adapter == null) {
                            this.locationRadiusFilter_adapter = this.gson.getAdapter(LocationRadiusFilter.class);
                        }
                        builder.locationRadiusFilter(this.locationRadiusFilter_adapter.read(reader));
                        break;
                    case 1:
                        if (this.locationStateFilter_adapter == null) {
                            this.locationStateFilter_adapter = this.gson.getAdapter(LocationStateFilter.class);
                        }
                        builder.locationStateFilter(this.locationStateFilter_adapter.read(reader));
                        break;
                    case 2:
                        if (this.locationMapFilter_adapter == null) {
                            this.locationMapFilter_adapter = this.gson.getAdapter(LocationMapFilter.class);
                        }
                        builder.locationMapFilter(this.locationMapFilter_adapter.read(reader));
                        break;
                    case 3:
                        if (this.locationAnywhereFilter_adapter == null) {
                            this.locationAnywhereFilter_adapter = this.gson.getAdapter(LocationAnywhereFilter.class);
                        }
                        builder.locationAnywhereFilter(this.locationAnywhereFilter_adapter.read(reader));
                        break;
                    case 4:
                        if (this.sourceLocationFilterUnionType_adapter == null) {
                            this.sourceLocationFilterUnionType_adapter = this.gson.getAdapter(SourceLocationFilterUnionType.class);
                        }
                        // A null result from this adapter skips builder.type, leaving the
                        // builder's prior or default value.
                        SourceLocationFilterUnionType type = this.sourceLocationFilterUnionType_adapter.read(reader);
                        if (type == null) {
                            // Both branches break. Falling into default would run skipValue on the
                            // token after this member and misalign the loop.
                            break;
                        } else {
                            builder.type(type);
                            break;
                        }
                    default:
                        // Unknown members are skipped as whole values, nested structures included,
                        // so the loop stays aligned on member names.
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        // build receives only the members the payload supplied. Any duplicates were applied in
        // input order, each later one calling the setter again.
        return builder.build();
    }
}
