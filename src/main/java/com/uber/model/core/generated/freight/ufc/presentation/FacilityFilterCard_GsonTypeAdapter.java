/*
 * Converts a FacilityFilterCard to and from a JSON object with three nested members: infoLine and
 * the pickup and delivery appointment window cards. write emits all three in that order, using
 * JSON null for absent ones. read takes them in any order, ignores unknown or null members and
 * returns the card from FacilityFilterCard.Builder. Nested values pass through an InfoLine adapter
 * and one shared AppointmentWindowCard adapter, both fetched from the Gson instance on first use
 * and cached.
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
final class FacilityFilterCard_GsonTypeAdapter extends TypeAdapter<FacilityFilterCard> {
    /**
     * Kept so each nested adapter is looked up only once it is first needed.
     */
    private final Gson gson;
    /**
     * Serves both the pickup and the delivery card, so a single lookup covers both.
     */
    private volatile TypeAdapter<AppointmentWindowCard> appointmentWindowCard_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;

    public FacilityFilterCard_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FacilityFilterCard facilityFilterCard) throws IOException {
        // A null card is written as a bare JSON null.
        if (facilityFilterCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        if (facilityFilterCard.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            // Each nested write checks its own cache, because earlier members may have been null
            // and skipped the lookup; for example, with pickup null, the delivery branch is the
            // first to fetch the AppointmentWindowCard adapter.
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, facilityFilterCard.infoLine());
        }
        jsonWriter.name("pickupAppointmentWindowCard");
        if (facilityFilterCard.pickupAppointmentWindowCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appointmentWindowCard_adapter == null) {
                this.appointmentWindowCard_adapter = this.gson.getAdapter(AppointmentWindowCard.class);
            }
            this.appointmentWindowCard_adapter.write(jsonWriter, facilityFilterCard.pickupAppointmentWindowCard());
        }
        jsonWriter.name("deliveryAppointmentWindowCard");
        if (facilityFilterCard.deliveryAppointmentWindowCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appointmentWindowCard_adapter == null) {
                this.appointmentWindowCard_adapter = this.gson.getAdapter(AppointmentWindowCard.class);
            }
            this.appointmentWindowCard_adapter.write(jsonWriter, facilityFilterCard.deliveryAppointmentWindowCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public FacilityFilterCard read(final JsonReader jsonReader) throws IOException {
        final FacilityFilterCard.Builder builder = FacilityFilterCard.builder();
        // A top-level JSON null is consumed and read returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null member is consumed and the matching builder field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "infoLine": {
                        if (this.infoLine_adapter == null) {
                            this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                        }
                        builder.infoLine(this.infoLine_adapter.read(jsonReader));
                        break;
                    }
                    case "pickupAppointmentWindowCard": {
                        if (this.appointmentWindowCard_adapter == null) {
                            this.appointmentWindowCard_adapter = this.gson.getAdapter(AppointmentWindowCard.class);
                        }
                        builder.pickupAppointmentWindowCard(this.appointmentWindowCard_adapter.read(jsonReader));
                        break;
                    }
                    case "deliveryAppointmentWindowCard": {
                        if (this.appointmentWindowCard_adapter == null) {
                            this.appointmentWindowCard_adapter = this.gson.getAdapter(AppointmentWindowCard.class);
                        }
                        builder.deliveryAppointmentWindowCard(this.appointmentWindowCard_adapter.read(jsonReader));
                        break;
                    }
                    // An unknown member is skipped whole, so extra fields are tolerated.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
        }
        jsonReader.endObject();
        // Builds after the closing brace; fields absent from the JSON are left to the builder's
        // own handling.
        return builder.build();
    }
}
