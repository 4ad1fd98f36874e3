/*
 * Serializes ChartType as a JSON object with two members, loadScheduleDistributionChart and type,
 * delegating each to an adapter obtained from Gson. The two adapters are looked up lazily and
 * cached in volatile fields shared by write and read. Reading fills a ChartType builder from
 * members in any order, ignores null and unknown members, and builds the result after the closing
 * brace.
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
final class ChartType_GsonTypeAdapter extends TypeAdapter<ChartType> {

    private volatile TypeAdapter<ChartTypeUnionType> chartTypeUnionType_adapter;
    private volatile TypeAdapter<LoadScheduleDistributionChart> loadScheduleDistributionChart_adapter;
    private final Gson gson;

    public ChartType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ChartType value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("loadScheduleDistributionChart");
        // A null chart goes out as nullValue rather than through the adapter, so the adapter is
        // not needed for it.
        if (value.loadScheduleDistributionChart() == null) {
            out.nullValue();
        } else {
            // The field is copied to a local only for the null test. The write below rereads the
            // field, which is assigned just above whenever it was null.
            TypeAdapter<LoadScheduleDistributionChart> loadScheduleDistributionChart_adapter = this.loadScheduleDistributionChart_adapter;
            if (loadScheduleDistributionChart_adapter == null) {
                this.loadScheduleDistributionChart_adapter = gson.getAdapter(LoadScheduleDistributionChart.class);
            }
            this.loadScheduleDistributionChart_adapter.write(out, value.loadScheduleDistributionChart());
        }
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ChartTypeUnionType> chartTypeUnionType_adapter = this.chartTypeUnionType_adapter;
            if (chartTypeUnionType_adapter == null) {
                this.chartTypeUnionType_adapter = gson.getAdapter(ChartTypeUnionType.class);
            }
            this.chartTypeUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public ChartType read(JsonReader in) throws IOException {
        ChartType.Builder builder = ChartType.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Null members are consumed here, so no delegate adapter ever sees a JSON null and the
            // builder's setter is simply not called.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The switch is on the member name string. Unrecognized names fall to default, and
                // their values are skipped whole, including nested objects.
                switch (_name) {
                    case "loadScheduleDistributionChart":
                        TypeAdapter<LoadScheduleDistributionChart> loadScheduleDistributionChart_adapter = this.loadScheduleDistributionChart_adapter;
                        if (loadScheduleDistributionChart_adapter == null) {
                            this.loadScheduleDistributionChart_adapter = gson.getAdapter(LoadScheduleDistributionChart.class);
                        }
                        builder.loadScheduleDistributionChart(this.loadScheduleDistributionChart_adapter.read(in));
                        break;
                    case "type":
                        TypeAdapter<ChartTypeUnionType> chartTypeUnionType_adapter = this.chartTypeUnionType_adapter;
                        if (chartTypeUnionType_adapter == null) {
                            this.chartTypeUnionType_adapter = gson.getAdapter(ChartTypeUnionType.class);
                        }
                        ChartTypeUnionType read = this.chartTypeUnionType_adapter.read(in);
                        // If the adapter yields null, type is left unset on the builder rather
                        // than set to null.
                        if (read != null) {
                            builder.type(read);
                            break;
                        } else {
                            break;
                        }
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // Build runs only after endObject, so the members may arrive in any order.
        return builder.build();
    }
}
