/*
 * Converts BookingConfirmationPage, a value holding a type tag and an optional
 * unconfirmedAppointmentBookingConfirmationPage member, to and from JSON. write emits both keys,
 * the member first and type second, using JSON null when either is absent. read walks the object's
 * keys in any order and routes each through an adapter obtained from the shared Gson on first use.
 * It then builds the result with BookingConfirmationPage.Builder.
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
final class BookingConfirmationPage_GsonTypeAdapter extends TypeAdapter<BookingConfirmationPage> {
    private final Gson gson;
    /**
     * Both adapter fields are filled lazily and reused by write and read; volatile publishes them
     * to other threads.
     */
    private volatile TypeAdapter<BookingConfirmationPageUnionType> bookingConfirmationPageUnionType_adapter;
    private volatile TypeAdapter<UnconfirmedAppointmentBookingConfirmationPage> unconfirmedAppointmentBookingConfirmationPage_adapter;

    public BookingConfirmationPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BookingConfirmationPage bookingConfirmationPage) throws IOException {
        if (bookingConfirmationPage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unconfirmedAppointmentBookingConfirmationPage");
        if (bookingConfirmationPage.unconfirmedAppointmentBookingConfirmationPage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.unconfirmedAppointmentBookingConfirmationPage_adapter == null) {
                this.unconfirmedAppointmentBookingConfirmationPage_adapter = this.gson.getAdapter(UnconfirmedAppointmentBookingConfirmationPage.class);
            }
            this.unconfirmedAppointmentBookingConfirmationPage_adapter.write(jsonWriter, bookingConfirmationPage.unconfirmedAppointmentBookingConfirmationPage());
        }
        // The type tag is written after the member, but read does not depend on key order.
        jsonWriter.name("type");
        if (bookingConfirmationPage.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookingConfirmationPageUnionType_adapter == null) {
                this.bookingConfirmationPageUnionType_adapter = this.gson.getAdapter(BookingConfirmationPageUnionType.class);
            }
            this.bookingConfirmationPageUnionType_adapter.write(jsonWriter, bookingConfirmationPage.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public BookingConfirmationPage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BookingConfirmationPage.Builder builder = BookingConfirmationPage.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test picks a candidate name cheaply and the equals call confirms it, so
                // a different key with a colliding hash still leaves c at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 1640359876 && nextName.equals("unconfirmedAppointmentBookingConfirmationPage")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                // c is 0 for the member key, 1 for type, and 65535 for anything else.
                if (c == 0) {
                    if (this.unconfirmedAppointmentBookingConfirmationPage_adapter == null) {
                        this.unconfirmedAppointmentBookingConfirmationPage_adapter = this.gson.getAdapter(UnconfirmedAppointmentBookingConfirmationPage.class);
                    }
                    builder.unconfirmedAppointmentBookingConfirmationPage(this.unconfirmedAppointmentBookingConfirmationPage_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.bookingConfirmationPageUnionType_adapter == null) {
                        this.bookingConfirmationPageUnionType_adapter = this.gson.getAdapter(BookingConfirmationPageUnionType.class);
                    }
                    BookingConfirmationPageUnionType read = this.bookingConfirmationPageUnionType_adapter.read(jsonReader);
                    // A null from the type adapter leaves the builder's type as it was instead of
                    // setting it to null.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
