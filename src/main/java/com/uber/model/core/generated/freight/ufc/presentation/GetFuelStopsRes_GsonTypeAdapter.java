/*
 * Converts the fuel-stops response to and from JSON as an object with a "fuelStops" list, a
 * "mapModel" and a "listTitle" rich-text value. write emits all three keys in that order, writes
 * JSON null for absent fields, and hands each non-null value to an adapter obtained from the
 * shared Gson. read walks the object's keys in any order, sends each known key to the matching
 * builder setter and skips all others before building. The three delegate adapters are fetched
 * lazily and shared by both methods, so whichever method needs one first pays for the lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.maps.map_view.MapModel;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetFuelStopsRes_GsonTypeAdapter extends TypeAdapter<GetFuelStopsRes> {
    /**
     * Each delegate adapter stays null until a value of its type is first written or read, and is
     * reused after that.
     */
    private volatile TypeAdapter<ImmutableList<SylaRoFuelStop>> immutableList__sylaRoFuelStop_adapter;
    private volatile TypeAdapter<MapModel> mapModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public GetFuelStopsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetFuelStopsRes getFuelStopsRes) throws IOException {
        if (getFuelStopsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fuelStops");
        if (getFuelStopsRes.fuelStops() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__sylaRoFuelStop_adapter == null) {
                // The raw cast is needed because getAdapter with a parameterized TypeToken returns
                // a TypeAdapter of a wildcard, not of ImmutableList of SylaRoFuelStop.
                this.immutableList__sylaRoFuelStop_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SylaRoFuelStop.class));
            }
            this.immutableList__sylaRoFuelStop_adapter.write(jsonWriter, getFuelStopsRes.fuelStops());
        }
        jsonWriter.name("mapModel");
        if (getFuelStopsRes.mapModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.mapModel_adapter == null) {
                this.mapModel_adapter = this.gson.getAdapter(MapModel.class);
            }
            this.mapModel_adapter.write(jsonWriter, getFuelStopsRes.mapModel());
        }
        jsonWriter.name("listTitle");
        if (getFuelStopsRes.listTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, getFuelStopsRes.listTitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetFuelStopsRes read(JsonReader jsonReader) throws IOException {
        GetFuelStopsRes.Builder builder = GetFuelStopsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each pass consumes exactly one name and its whole value, which keeps the reader
        // positioned on the next key until the closing brace is reached.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and the builder is left untouched, so an explicit null
            // and a missing key produce the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c ends as 0 for fuelStops, 1 for mapModel or 2 for listTitle. It keeps 65535 for
                // any other name, and that value sends the name to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each name reaches its equals check only when its hash equals the constant beside
                // it; equals then guards against hash collisions.
                if (hashCode != -1234553766) {
                    if (hashCode != 162291501) {
                        if (hashCode == 689342619) {
                            if (nextName.equals("fuelStops")) {
                                c = 0;
                            }
                        }
                    } else if (nextName.equals("mapModel")) {
                        c = 1;
                    }
                } else if (nextName.equals("listTitle")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.immutableList__sylaRoFuelStop_adapter == null) {
                        this.immutableList__sylaRoFuelStop_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SylaRoFuelStop.class));
                    }
                    builder.fuelStops(this.immutableList__sylaRoFuelStop_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.mapModel_adapter == null) {
                        this.mapModel_adapter = this.gson.getAdapter(MapModel.class);
                    }
                    builder.mapModel(this.mapModel_adapter.read(jsonReader));
                } else if (c != 2) {
                    // Unknown keys are skipped together with any nested object or array under
                    // them, so extra fields in the input do not break parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.listTitle(this.richText_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace, and build runs only after every key has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
