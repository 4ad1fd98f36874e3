/*
 * Translates AppointmentAvailability to and from JSON: a nested TextIconCard, an
 * appointmentTimeWindow held as a TimeWindow, and an availabilityText string. Nested values go
 * through adapters that are fetched from the shared Gson when first needed and then cached for
 * reuse by write and read. Reading walks the members in any order, drops JSON nulls and unknown
 * names, and assembles the result with AppointmentAvailability's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufo.TimeWindow;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AppointmentAvailability_GsonTypeAdapter extends TypeAdapter<AppointmentAvailability> {
    /**
     * Both adapter caches start null and are filled from gson on the first non-null value in
     * either direction.
     */
    private volatile TypeAdapter<TextIconCard> textIconCard_adapter;
    private volatile TypeAdapter<TimeWindow> timeWindow_adapter;
    private final Gson gson;

    public AppointmentAvailability_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppointmentAvailability value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("textIconCard");
        if (value.textIconCard() == null) {
            out.nullValue();
        } else {
            if (this.textIconCard_adapter == null) {
                this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
            }
            this.textIconCard_adapter.write(out, value.textIconCard());
        }
        out.name("appointmentTimeWindow");
        if (value.appointmentTimeWindow() == null) {
            out.nullValue();
        } else {
            if (this.timeWindow_adapter == null) {
                this.timeWindow_adapter = this.gson.getAdapter(TimeWindow.class);
            }
            this.timeWindow_adapter.write(out, value.appointmentTimeWindow());
        }
        // The string member comes last on write; a null string is passed to the writer, which
        // handles it as a null value.
        out.name("availabilityText");
        out.value(value.availabilityText());
        out.endObject();
    }

    @Override
    public AppointmentAvailability read(JsonReader in) throws IOException {
        AppointmentAvailability.Builder builder = AppointmentAvailability.builder();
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
                // A three-way dispatch on the name's hash, with each match confirmed by equals:
                // "textIconCard" maps to 0, "appointmentTimeWindow" to 1 and "availabilityText" to
                // 2. Any other name keeps the 65535 sentinel.
                int hashCode = name.hashCode();
                if (hashCode != -1675122392) {
                    if (hashCode != -1011119588) {
                        if (hashCode == -1006668938 && name.equals("textIconCard")) {
                            c = 0;
                        }
                    } else if (name.equals("appointmentTimeWindow")) {
                        c = 1;
                    }
                } else if (name.equals("availabilityText")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.textIconCard_adapter == null) {
                        this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
                    }
                    builder.textIconCard(this.textIconCard_adapter.read(in));
                } else if (c == 1) {
                    if (this.timeWindow_adapter == null) {
                        this.timeWindow_adapter = this.gson.getAdapter(TimeWindow.class);
                    }
                    TimeWindow window = this.timeWindow_adapter.read(in);
                    // Only a non-null window reaches the builder. A null result from the
                    // TimeWindow adapter therefore has the same effect as an absent or JSON-null
                    // member: the builder's window is left untouched.
                    if (window != null) {
                        builder.appointmentTimeWindow(window);
                    }
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    builder.availabilityText(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
