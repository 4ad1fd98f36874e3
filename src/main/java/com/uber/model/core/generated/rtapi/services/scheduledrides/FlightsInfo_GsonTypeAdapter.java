/*
 * Converts FlightsInfo to and from JSON, writing every field in a fixed order and reading names in
 * whatever order they arrive. Plain string fields go straight through the JsonWriter and
 * JsonReader, while FlightUUID, AirportCode, TimestampInMs and the venue alias list each go
 * through a nested adapter. The four private getters fetch those adapters lazily from the shared
 * Gson instance and cache them, and both write and read call them. One AirportCode adapter serves
 * both IATA code fields, and one TimestampInMs adapter serves all five time fields, including the
 * offsets and the buffer.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import java.io.IOException;

/**
 * Reads and writes FlightsInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FlightsInfo_GsonTypeAdapter extends TypeAdapter<FlightsInfo> {
    /**
     * Gson is only queried when a getter first runs, not in the constructor, so building this
     * adapter never triggers a nested adapter lookup.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its getter on first use; volatile makes a stored
     * adapter visible to other threads that use the same instance.
     */
    private volatile TypeAdapter<FlightUUID> flightUUID_adapter;
    private volatile TypeAdapter<AirportCode> airportCode_adapter;
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public FlightsInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FlightUUID> flightUUID_adapter() {
        // The field is read once into a local so that the null check and the return see the same
        // value. If two threads race, both may call getAdapter and the last store wins, and each
        // returns the adapter it fetched.
        TypeAdapter<FlightUUID> adapter = this.flightUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FlightUUID.class);
            this.flightUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AirportCode> airportCode_adapter() {
        TypeAdapter<AirportCode> adapter = this.airportCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AirportCode.class);
            this.airportCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInMs> timestampInMs_adapter() {
        TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInMs.class);
            this.timestampInMs_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // A parameterized TypeToken is needed because ImmutableList<String> has no class
            // literal, and getAdapter then returns a wildcard type, which is why this cast and the
            // unchecked suppression are there.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlightsInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("flightNumber");
        // JsonWriter.value(String) writes JSON null for a null string, so the plain string fields
        // need no explicit check, unlike the wrapped types below.
        jsonWriter.value(value.flightNumber());
        jsonWriter.name("flightUUID");
        // The null check is done here rather than passing null to the nested adapter, so an absent
        // value is written as null whatever that adapter would do with it.
        if (value.flightUUID() == null) {
            jsonWriter.nullValue();
        } else {
            flightUUID_adapter().write(jsonWriter, value.flightUUID());
        }
        jsonWriter.name("departureAirportName");
        jsonWriter.value(value.departureAirportName());
        jsonWriter.name("arrivalAirportName");
        jsonWriter.value(value.arrivalAirportName());
        jsonWriter.name("departureAirportIATACode");
        if (value.departureAirportIATACode() == null) {
            jsonWriter.nullValue();
        } else {
            airportCode_adapter().write(jsonWriter, value.departureAirportIATACode());
        }
        jsonWriter.name("arrivalAirportIATACode");
        if (value.arrivalAirportIATACode() == null) {
            jsonWriter.nullValue();
        } else {
            // The same cached adapter as the departure code; a change to how AirportCode is
            // encoded affects both fields at once.
            airportCode_adapter().write(jsonWriter, value.arrivalAirportIATACode());
        }
        jsonWriter.name("departureAirportTerminal");
        jsonWriter.value(value.departureAirportTerminal());
        jsonWriter.name("arrivalAirportTerminal");
        jsonWriter.value(value.arrivalAirportTerminal());
        jsonWriter.name("departureAirportCityNameLocalized");
        jsonWriter.value(value.departureAirportCityNameLocalized());
        jsonWriter.name("arrivalAirportCityNameLocalized");
        jsonWriter.value(value.arrivalAirportCityNameLocalized());
        jsonWriter.name("departureAirportCityNameDefaultTranslation");
        jsonWriter.value(value.departureAirportCityNameDefaultTranslation());
        jsonWriter.name("arrivalAirportCityNameDefaultTranslation");
        jsonWriter.value(value.arrivalAirportCityNameDefaultTranslation());
        jsonWriter.name("departureTimeStampInMSGMT");
        if (value.departureTimeStampInMSGMT() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.departureTimeStampInMSGMT());
        }
        jsonWriter.name("arrivalTimeStampInMSGMT");
        if (value.arrivalTimeStampInMSGMT() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.arrivalTimeStampInMSGMT());
        }
        jsonWriter.name("departureTimeTimezoneOffset");
        if (value.departureTimeTimezoneOffset() == null) {
            jsonWriter.nullValue();
        } else {
            // The timezone offsets and arrivalBufferMS are typed as TimestampInMs, so they are
            // encoded exactly like the two absolute timestamps above.
            timestampInMs_adapter().write(jsonWriter, value.departureTimeTimezoneOffset());
        }
        jsonWriter.name("arrivalTimeTimezoneOffset");
        if (value.arrivalTimeTimezoneOffset() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.arrivalTimeTimezoneOffset());
        }
        jsonWriter.name("arrivalBufferMS");
        if (value.arrivalBufferMS() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.arrivalBufferMS());
        }
        jsonWriter.name("venueAliasIds");
        if (value.venueAliasIds() == null) {
            jsonWriter.nullValue();
        } else {
            // This is the last field written; every name written here has a matching case in read,
            // so a written object reads back with all its set fields.
            immutableList__string_adapter().write(jsonWriter, value.venueAliasIds());
        }
        jsonWriter.endObject();
    }

    @Override
    public FlightsInfo read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null FlightsInfo rather than an empty builder result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder gathers the fields as their names are met, so a field absent from the JSON
        // is never set on it.
        FlightsInfo.Builder builder = FlightsInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is checked before the switch, so no setter is ever called with null and a null
            // under an unknown name is consumed here instead of by skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "flightNumber":
                    // A non-string token here, such as an object or boolean, makes nextString
                    // throw IllegalStateException, and the whole read fails.
                    builder.flightNumber(jsonReader.nextString());
                    break;
                case "flightUUID":
                    // The nested adapter reads exactly one value and leaves the reader at the next
                    // name, as the loop expects.
                    builder.flightUUID(flightUUID_adapter().read(jsonReader));
                    break;
                case "departureAirportName":
                    builder.departureAirportName(jsonReader.nextString());
                    break;
                case "arrivalAirportName":
                    builder.arrivalAirportName(jsonReader.nextString());
                    break;
                case "departureAirportIATACode":
                    builder.departureAirportIATACode(airportCode_adapter().read(jsonReader));
                    break;
                case "arrivalAirportIATACode":
                    builder.arrivalAirportIATACode(airportCode_adapter().read(jsonReader));
                    break;
                case "departureAirportTerminal":
                    builder.departureAirportTerminal(jsonReader.nextString());
                    break;
                case "arrivalAirportTerminal":
                    builder.arrivalAirportTerminal(jsonReader.nextString());
                    break;
                case "departureAirportCityNameLocalized":
                    builder.departureAirportCityNameLocalized(jsonReader.nextString());
                    break;
                case "arrivalAirportCityNameLocalized":
                    builder.arrivalAirportCityNameLocalized(jsonReader.nextString());
                    break;
                case "departureAirportCityNameDefaultTranslation":
                    builder.departureAirportCityNameDefaultTranslation(jsonReader.nextString());
                    break;
                case "arrivalAirportCityNameDefaultTranslation":
                    builder.arrivalAirportCityNameDefaultTranslation(jsonReader.nextString());
                    break;
                case "departureTimeStampInMSGMT":
                    builder.departureTimeStampInMSGMT(timestampInMs_adapter().read(jsonReader));
                    break;
                case "arrivalTimeStampInMSGMT":
                    builder.arrivalTimeStampInMSGMT(timestampInMs_adapter().read(jsonReader));
                    break;
                case "departureTimeTimezoneOffset":
                    builder.departureTimeTimezoneOffset(timestampInMs_adapter().read(jsonReader));
                    break;
                case "arrivalTimeTimezoneOffset":
                    builder.arrivalTimeTimezoneOffset(timestampInMs_adapter().read(jsonReader));
                    break;
                case "arrivalBufferMS":
                    builder.arrivalBufferMS(timestampInMs_adapter().read(jsonReader));
                    break;
                case "venueAliasIds":
                    // The list is read by whatever adapter Gson supplies for
                    // ImmutableList<String>, so element handling is decided there.
                    builder.venueAliasIds(immutableList__string_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // an unknown name of any shape keeps the loop in step.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject runs before build, so a malformed object fails before any FlightsInfo is made.
        jsonReader.endObject();
        return builder.build();
    }
}
