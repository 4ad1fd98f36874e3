/*
 * Converts a Distance to and from a JSON object with a numeric distance and three enum members:
 * unit, method and source. Each enum member goes through an adapter that the shared Gson instance
 * supplies on first use and that is cached in a field shared by write and read. Writing emits the
 * keys in the order distance, unit, method, source, with a null enum written as JSON null. Reading
 * accepts any key order, skips unknown keys and JSON nulls, and builds the Distance once the
 * closing brace is consumed.
 */
package com.uber.model.core.generated.freight.common.measurement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Distance_GsonTypeAdapter extends TypeAdapter<Distance> {
    /**
     * Each of the three adapter fields starts null and is fetched from gson.getAdapter when first
     * needed; volatile publishes the cached reference to other threads.
     */
    private volatile TypeAdapter<DistanceMethod> distanceMethod_adapter;
    private volatile TypeAdapter<DistanceSource> distanceSource_adapter;
    private volatile TypeAdapter<DistanceUnit> distanceUnit_adapter;
    private final Gson gson;

    public Distance_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Distance value) throws IOException {
        // A null Distance is written as a bare JSON null.
        if (value == null) {
            out.nullValue();
        } else {
            out.beginObject();
            out.name("distance");
            out.value(value.distance());
            out.name("unit");
            // Each enum member is null-checked before its delegate is used, so the delegates never
            // receive null on write.
            if (value.unit() == null) {
                out.nullValue();
            } else {
                if (this.distanceUnit_adapter == null) {
                    this.distanceUnit_adapter = this.gson.getAdapter(DistanceUnit.class);
                }
                this.distanceUnit_adapter.write(out, value.unit());
            }
            out.name("method");
            if (value.method() == null) {
                out.nullValue();
            } else {
                if (this.distanceMethod_adapter == null) {
                    this.distanceMethod_adapter = this.gson.getAdapter(DistanceMethod.class);
                }
                this.distanceMethod_adapter.write(out, value.method());
            }
            out.name("source");
            if (value.source() == null) {
                out.nullValue();
            } else {
                if (this.distanceSource_adapter == null) {
                    this.distanceSource_adapter = this.gson.getAdapter(DistanceSource.class);
                }
                this.distanceSource_adapter.write(out, value.source());
            }
            out.endObject();
        }
    }

    @Override
    public Distance read(JsonReader in) throws IOException {
        Distance.Builder builder = Distance.builder();
        // The builder made above is dropped when the input is JSON null, and read returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null value is consumed and skipped, so the builder keeps its prior value for
            // that key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // Keys are matched by exact string here; for any other name c keeps the sentinel
                // largest char value and the value is skipped below.
                switch (name) {
                    case "distance":
                        c = 0;
                        break;
                    case "unit":
                        c = 1;
                        break;
                    case "method":
                        c = 2;
                        break;
                    case "source":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextDouble accepts both 12.5 and "12.5", and yields 12.5 for either.
                    builder.distance(in.nextDouble());
                } else if (c == 1) {
                    if (this.distanceUnit_adapter == null) {
                        this.distanceUnit_adapter = this.gson.getAdapter(DistanceUnit.class);
                    }
                    // Only a non-null unit from the delegate reaches the builder.
                    DistanceUnit incoming = this.distanceUnit_adapter.read(in);
                    if (incoming != null) {
                        builder.unit(incoming);
                    }
                } else if (c == 2) {
                    if (this.distanceMethod_adapter == null) {
                        this.distanceMethod_adapter = this.gson.getAdapter(DistanceMethod.class);
                    }
                    // The delegate's result is handed to the builder as returned, without a null
                    // filter.
                    builder.method(this.distanceMethod_adapter.read(in));
                } else if (c != 3) {
                    in.skipValue();
                } else {
                    if (this.distanceSource_adapter == null) {
                        this.distanceSource_adapter = this.gson.getAdapter(DistanceSource.class);
                    }
                    // Like method, the source read by the delegate goes to the builder unfiltered.
                    builder.source(this.distanceSource_adapter.read(in));
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned just after this object for the
        // caller.
        in.endObject();
        return builder.build();
    }
}
