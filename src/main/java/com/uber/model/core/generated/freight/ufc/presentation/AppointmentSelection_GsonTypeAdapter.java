/*
 * Serializes AppointmentSelection as a JSON object with an infoLine and an appointmentType, each
 * handled by an adapter fetched from the shared Gson on first use and then cached. Reading returns
 * null for a JSON null and otherwise builds through AppointmentSelection's builder, ignoring JSON
 * nulls and unknown member names in any order.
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
final class AppointmentSelection_GsonTypeAdapter extends TypeAdapter<AppointmentSelection> {
    /**
     * Adapter caches filled on first use by either write or read; the fields are volatile so other
     * threads see the stored references.
     */
    private volatile TypeAdapter<AppointmentType> appointmentType_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;
    private final Gson gson;

    public AppointmentSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppointmentSelection value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("infoLine");
        if (value.infoLine() == null) {
            out.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(out, value.infoLine());
        }
        out.name("appointmentType");
        if (value.appointmentType() == null) {
            out.nullValue();
        } else {
            if (this.appointmentType_adapter == null) {
                this.appointmentType_adapter = this.gson.getAdapter(AppointmentType.class);
            }
            this.appointmentType_adapter.write(out, value.appointmentType());
        }
        out.endObject();
    }

    @Override
    public AppointmentSelection read(JsonReader in) throws IOException {
        AppointmentSelection.Builder builder = AppointmentSelection.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                int hashCode = name.hashCode();
                // The hash narrows the name to one candidate and equals confirms it: "infoLine"
                // gets 0 and "appointmentType" gets 1. Any other name stays at the 65535 sentinel.
                if (hashCode != -1596426375) {
                    if (hashCode == 177701314 && name.equals("infoLine")) {
                        c = 0;
                    }
                } else if (name.equals("appointmentType")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.infoLine_adapter == null) {
                        this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                    }
                    builder.infoLine(this.infoLine_adapter.read(in));
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    if (this.appointmentType_adapter == null) {
                        this.appointmentType_adapter = this.gson.getAdapter(AppointmentType.class);
                    }
                    AppointmentType type = this.appointmentType_adapter.read(in);
                    // A null AppointmentType from the adapter is dropped rather than set, leaving
                    // the builder as if the member were absent.
                    if (type != null) {
                        builder.appointmentType(type);
                    }
                }
            }
        }
        in.endObject();
        // The result reflects only the members that were present and non-null in the JSON;
        // everything else comes from the builder's defaults.
        return builder.build();
    }
}
