/*
 * Converts a RouteDynamicDataV2 to and from a JSON object with three nested-object keys:
 * closestStopInfo, bookingInfo and routeCard. write and read each fetch the adapter for a field
 * from Gson the first time that field is handled, and store it in a volatile field that both
 * methods share. read gathers the fields on a builder, in whatever order the keys arrive, and
 * calls build() once the object ends.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RouteDynamicDataV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RouteDynamicDataV2_GsonTypeAdapter extends TypeAdapter<RouteDynamicDataV2> {
    /**
     * Source of the three nested adapters; used nowhere else.
     */
    private final Gson gson;
    /**
     * Filled by whichever of write or read first meets a non-null closestStopInfo; after that both
     * methods reuse it.
     */
    private volatile TypeAdapter<ClosestStopInfo> closestStopInfo_adapter;
    private volatile TypeAdapter<HCVRouteBookingInfo> bookingInfo_adapter;
    private volatile TypeAdapter<HCVRouteCard> routeCard_adapter;

    public RouteDynamicDataV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RouteDynamicDataV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are emitted in the fixed order closestStopInfo, bookingInfo, routeCard. Null ones
        // may be dropped entirely when the writer's serializeNulls is off.
        jsonWriter.beginObject();
        jsonWriter.name("closestStopInfo");
        if (value.closestStopInfo() == null) {
            jsonWriter.nullValue();
        } else {
            // The field is checked and then read again for the write call, not copied to a local.
            // Under concurrent use two threads may each fetch and store an adapter here.
            if (closestStopInfo_adapter == null) {
                closestStopInfo_adapter = gson.getAdapter(ClosestStopInfo.class);
            }
            closestStopInfo_adapter.write(jsonWriter, value.closestStopInfo());
        }
        jsonWriter.name("bookingInfo");
        if (value.bookingInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (bookingInfo_adapter == null) {
                bookingInfo_adapter = gson.getAdapter(HCVRouteBookingInfo.class);
            }
            bookingInfo_adapter.write(jsonWriter, value.bookingInfo());
        }
        jsonWriter.name("routeCard");
        if (value.routeCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (routeCard_adapter == null) {
                routeCard_adapter = gson.getAdapter(HCVRouteCard.class);
            }
            routeCard_adapter.write(jsonWriter, value.routeCard());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RouteDynamicDataV2 read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null result, the counterpart of write's null case.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException if the next token is not an object.
        jsonReader.beginObject();
        RouteDynamicDataV2.Builder builder = RouteDynamicDataV2.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is null is consumed and skipped, so the nested adapters are only
            // called for real values and the field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; a repeated key sets the field again with the later
            // value.
            switch (name) {
                case "closestStopInfo":
                    if (closestStopInfo_adapter == null) {
                        closestStopInfo_adapter = gson.getAdapter(ClosestStopInfo.class);
                    }
                    builder.closestStopInfo(closestStopInfo_adapter.read(jsonReader));
                    break;
                case "bookingInfo":
                    if (bookingInfo_adapter == null) {
                        bookingInfo_adapter = gson.getAdapter(HCVRouteBookingInfo.class);
                    }
                    builder.bookingInfo(bookingInfo_adapter.read(jsonReader));
                    break;
                case "routeCard":
                    if (routeCard_adapter == null) {
                        routeCard_adapter = gson.getAdapter(HCVRouteCard.class);
                    }
                    builder.routeCard(routeCard_adapter.read(jsonReader));
                    break;
                default:
                    // Consumes the entire unknown value, including nested structures, so the next
                    // nextName call lines up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
