/*
 * Maps BusinessFacilityCoordinates to and from a JSON object holding two arrays:
 * geofenceCoordinates of Coordinate and accessPoints of AccessPoint. write emits both keys in that
 * order and uses JSON null for an absent list. read fills a builder key by key and builds it after
 * the closing brace. Each list is handled by an ImmutableList adapter that Gson resolves from a
 * parameterized type the first time either method needs it. That adapter is then kept in a field
 * shared by both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.freightfacility.AccessPoint;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class BusinessFacilityCoordinates_GsonTypeAdapter extends TypeAdapter<BusinessFacilityCoordinates> {
    /**
     * The field is typed with the element type, but getParameterized returns a wildcard TypeToken.
     * That is why each assignment below goes through a raw TypeAdapter cast.
     */
    private volatile TypeAdapter<ImmutableList<AccessPoint>> accessPointListAdapter;
    private volatile TypeAdapter<ImmutableList<Coordinate>> coordinateListAdapter;
    private final Gson gson;

    public BusinessFacilityCoordinates_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, BusinessFacilityCoordinates value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        // geofenceCoordinates
        out.name("geofenceCoordinates");

        if (value.geofenceCoordinates() == null) { // Field nullable
            out.nullValue();
        } else {

            if (coordinateListAdapter == null) {
                // A class literal cannot carry the element type, so ImmutableList<Coordinate> is
                // described at runtime. Gson is then asked for the adapter that matches that full
                // parameterized type.
                coordinateListAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Coordinate.class));
            }

            coordinateListAdapter.write(out, value.geofenceCoordinates());

        }

        // accessPoints
        out.name("accessPoints");

        if (value.accessPoints() == null) { // Field nullable
            out.nullValue();
        } else {

            if (accessPointListAdapter == null) {
                accessPointListAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AccessPoint.class));
            }

            accessPointListAdapter.write(out, value.accessPoints());

        }


        out.endObject();

    }

    @Override
    public BusinessFacilityCoordinates read(JsonReader in) throws IOException {
        // Object
        BusinessFacilityCoordinates.Builder builderObject = BusinessFacilityCoordinates.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();

        // Keys can arrive in any order and are matched by name. A key whose value is null is
        // consumed and ignored, so {"geofenceCoordinates":null} leaves that builder field unset
        // rather than setting it to null.
        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                case "geofenceCoordinates":

                    if (coordinateListAdapter == null) {
                        coordinateListAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Coordinate.class));
                    }

                    builderObject.geofenceCoordinates(
                            coordinateListAdapter.read(in)
                    );
                    break;

                case "accessPoints":

                    if (accessPointListAdapter == null) {
                        accessPointListAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AccessPoint.class));
                    }

                    builderObject.accessPoints(
                            accessPointListAdapter.read(in)
                    );
                    break;

                default:
                    // An unrecognised key is skipped whole, whether its value is a scalar, an
                    // array or an object, so extra fields in the payload do not stop parsing.
                    in.skipValue();
            }
        }

        in.endObject();
        return builderObject.build();

    }
}
