/*
 * Converts a GetSemanticLocationResponse to and from a JSON object with four nested members,
 * position, region, country and geolocation, each handled by the Gson adapter for its type. The
 * four adapters are fetched from the shared Gson lazily, on the first write or read that needs
 * each one, and kept in volatile fields for reuse. write emits the members in a fixed order, with
 * JSON null for missing ones. read accepts them in any order, ignores null and unknown members,
 * and returns the built response, or null for a JSON null.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.geo.PositionEvent;
import com.uber.model.core.generated.ms.search.generated.Geolocation;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetSemanticLocationResponse_GsonTypeAdapter extends TypeAdapter<GetSemanticLocationResponse> {
    /**
     * Each cached adapter starts null and is filled once from gson. On write, a response with only
     * a region set never fetches the other three.
     */
    private volatile TypeAdapter<Country> country_adapter;
    private final Gson gson;
    private volatile TypeAdapter<Geolocation> geolocation_adapter;
    private volatile TypeAdapter<PositionEvent> positionEvent_adapter;
    private volatile TypeAdapter<Region> region_adapter;

    public GetSemanticLocationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSemanticLocationResponse getSemanticLocationResponse) throws IOException {
        if (getSemanticLocationResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("position");
        // Each name is followed by nullValue when its value is absent, so a response with only
        // country set still passes position, region and geolocation to the writer as nulls.
        if (getSemanticLocationResponse.position() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.positionEvent_adapter == null) {
                this.positionEvent_adapter = this.gson.getAdapter(PositionEvent.class);
            }
            this.positionEvent_adapter.write(jsonWriter, getSemanticLocationResponse.position());
        }
        jsonWriter.name("region");
        if (getSemanticLocationResponse.region() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.region_adapter == null) {
                this.region_adapter = this.gson.getAdapter(Region.class);
            }
            this.region_adapter.write(jsonWriter, getSemanticLocationResponse.region());
        }
        jsonWriter.name("country");
        if (getSemanticLocationResponse.country() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.country_adapter == null) {
                this.country_adapter = this.gson.getAdapter(Country.class);
            }
            this.country_adapter.write(jsonWriter, getSemanticLocationResponse.country());
        }
        jsonWriter.name("geolocation");
        if (getSemanticLocationResponse.geolocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.geolocation_adapter == null) {
                this.geolocation_adapter = this.gson.getAdapter(Geolocation.class);
            }
            this.geolocation_adapter.write(jsonWriter, getSemanticLocationResponse.geolocation());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSemanticLocationResponse read(JsonReader reader) throws IOException {
        // The builder is created before the null check and is discarded when the input is a JSON
        // null.
        GetSemanticLocationResponse.Builder builder = GetSemanticLocationResponse.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null-valued member is consumed and left unset, so {"region":null} leaves the
            // builder as if region were absent.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // Unmatched names keep 65535. The indexes follow write's order, 0 for position
                // through 3 for geolocation.
                char fieldIndex = 65535;
                switch (name) {
                    case "region":
                        fieldIndex = 1;
                        break;
                    case "geolocation":
                        fieldIndex = 3;
                        break;
                    case "position":
                        fieldIndex = 0;
                        break;
                    case "country":
                        fieldIndex = 2;
                        break;
                    default:
                        break;
                }
                // The chain tests 0, 1 and 2 first, then treats anything other than 3 as unknown,
                // so only the four known names reach a nested adapter.
                if (fieldIndex == 0) {
                    if (this.positionEvent_adapter == null) {
                        this.positionEvent_adapter = this.gson.getAdapter(PositionEvent.class);
                    }
                    builder.position(this.positionEvent_adapter.read(reader));
                } else if (fieldIndex == 1) {
                    if (this.region_adapter == null) {
                        this.region_adapter = this.gson.getAdapter(Region.class);
                    }
                    builder.region(this.region_adapter.read(reader));
                } else if (fieldIndex == 2) {
                    if (this.country_adapter == null) {
                        this.country_adapter = this.gson.getAdapter(Country.class);
                    }
                    builder.country(this.country_adapter.read(reader));
                } else if (fieldIndex != 3) {
                    // skipValue consumes a whole nested object or array, which keeps the reader
                    // aligned on the next member name.
                    reader.skipValue();
                } else {
                    if (this.geolocation_adapter == null) {
                        this.geolocation_adapter = this.gson.getAdapter(Geolocation.class);
                    }
                    builder.geolocation(this.geolocation_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
