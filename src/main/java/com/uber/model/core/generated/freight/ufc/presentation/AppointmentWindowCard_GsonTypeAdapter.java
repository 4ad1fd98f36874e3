/*
 * Serializes AppointmentWindowCard as a JSON object with infoLine and then appointmentSelections,
 * and reads it back in any member order into an AppointmentWindowCard.Builder. Nested values go
 * through Gson adapters for InfoLine and for ImmutableList of AppointmentSelection. Each adapter
 * is fetched from the constructor's Gson on first use and cached in a volatile field that both
 * directions share. Reading skips null and unrecognized members, so either field can be absent
 * from the input.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class AppointmentWindowCard_GsonTypeAdapter extends TypeAdapter<AppointmentWindowCard> {
    private final Gson gson;
    /**
     * This needs a parameterized TypeToken because no Class literal can carry the element type of
     * ImmutableList<AppointmentSelection>. The unchecked cast restores the generic type.
     */
    private volatile TypeAdapter<ImmutableList<AppointmentSelection>> immutableList__appointmentSelection_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;

    public AppointmentWindowCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppointmentWindowCard appointmentWindowCard) throws IOException {
        if (appointmentWindowCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        if (appointmentWindowCard.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, appointmentWindowCard.infoLine());
        }
        jsonWriter.name("appointmentSelections");
        if (appointmentWindowCard.appointmentSelections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__appointmentSelection_adapter == null) {
                this.immutableList__appointmentSelection_adapter = (TypeAdapter<ImmutableList<AppointmentSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentSelection.class));
            }
            this.immutableList__appointmentSelection_adapter.write(jsonWriter, appointmentWindowCard.appointmentSelections());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppointmentWindowCard read(JsonReader jsonReader) throws IOException {
        AppointmentWindowCard.Builder builder = AppointmentWindowCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 (char -1) is the no-match marker; only the two known names change it to 0
                // or 1.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash is compared first and equals confirms it, so a different name that
                // shares a hash still stays at 65535. For example, "infoLine" sets c to 0,
                // "appointmentSelections" sets it to 1, and "notes" keeps the marker.
                if (hashCode != 177701314) {
                    if (hashCode == 731004262 && nextName.equals("appointmentSelections")) {
                        c = 1;
                    }
                } else if (nextName.equals("infoLine")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.infoLine_adapter == null) {
                        this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                    }
                    builder.infoLine(this.infoLine_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__appointmentSelection_adapter == null) {
                        this.immutableList__appointmentSelection_adapter = (TypeAdapter<ImmutableList<AppointmentSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppointmentSelection.class));
                    }
                    builder.appointmentSelections(this.immutableList__appointmentSelection_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace, which leaves the
        // reader just past this object for the caller.
        return builder.build();
    }
}
