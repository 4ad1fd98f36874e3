/*
 * Converts BusinessLocation to and from a JSON object with three members: "coordinate", "location"
 * and "type". Each member is delegated to the adapter the shared Gson instance returns for its
 * type (Coordinate, Location or BusinessLocationUnionType). Each nested adapter is looked up on
 * first use by either write or read and then cached in its field. Write emits the three names in
 * that fixed order, while read accepts them in any order.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes BusinessLocation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BusinessLocation_GsonTypeAdapter extends TypeAdapter<BusinessLocation> {
    private final Gson gson;
    /**
     * Each of these three fields starts null and holds the Gson adapter for its member type once
     * first needed. volatile makes a stored adapter visible across threads.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<BusinessLocationUnionType> type_adapter;

    public BusinessLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BusinessLocation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("coordinate");
        // A null member is written as an explicit JSON null without fetching its adapter. As a
        // result, the nested adapter only ever receives non-null values on write.
        if (value.coordinate() == null) {
            jsonWriter.nullValue();
        } else {
            if (coordinate_adapter == null) {
                coordinate_adapter = gson.getAdapter(Coordinate.class);
            }
            coordinate_adapter.write(jsonWriter, value.coordinate());
        }
        jsonWriter.name("location");
        if (value.location() == null) {
            jsonWriter.nullValue();
        } else {
            if (location_adapter == null) {
                location_adapter = gson.getAdapter(Location.class);
            }
            location_adapter.write(jsonWriter, value.location());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(BusinessLocationUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BusinessLocation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BusinessLocation.Builder builder = BusinessLocation.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped, so its builder setter is never called with
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "coordinate":
                    if (coordinate_adapter == null) {
                        coordinate_adapter = gson.getAdapter(Coordinate.class);
                    }
                    builder.coordinate(coordinate_adapter.read(jsonReader));
                    break;
                case "location":
                    if (location_adapter == null) {
                        location_adapter = gson.getAdapter(Location.class);
                    }
                    builder.location(location_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(BusinessLocationUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown member, however deeply nested, is consumed whole so the loop
                    // resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Members absent from the JSON are never set on the builder. What happens to them then
        // depends on BusinessLocation's build().
        return builder.build();
    }
}
