/*
 * Converts WaypointCoordinate to and from JSON. It carries latitude, longitude, two labels, a
 * cyclable flag, a task list and a coordinate type. Scalars go straight through JsonWriter and
 * JsonReader. The task list and the type are handed to adapters Gson provides, each fetched on
 * first use and cached in a volatile field that write and read share. read accepts properties in
 * any order and skips null values and unknown names.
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
final class WaypointCoordinate_GsonTypeAdapter extends TypeAdapter<WaypointCoordinate> {

    /**
     * Declared with the full generic list type. Gson's getAdapter returns a wildcard-typed adapter
     * for a TypeToken built at runtime, which is why write and read carry unchecked casts.
     */
    private volatile TypeAdapter<ImmutableList<JobSummaryWaypointTask>> immutableListJobSummaryWaypointTaskAdapter;
    private volatile TypeAdapter<WaypointCoordinateType> waypointCoordinateTypeAdapter;
    private final Gson gson;

    public WaypointCoordinate_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, WaypointCoordinate value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("latitude");
        // A NaN or infinite latitude or longitude makes a non-lenient JsonWriter throw
        // IllegalArgumentException, so such a point cannot be written.
        out.value(value.latitude());
        out.name("longitude");
        out.value(value.longitude());
        out.name("tasks");
        if (value.tasks() == null) {
            out.nullValue();
        } else {
            if (immutableListJobSummaryWaypointTaskAdapter == null) {
                // getParameterized builds the runtime type ImmutableList<JobSummaryWaypointTask>.
                // This lets the list adapter Gson returns know which element type to use for each
                // task.
                immutableListJobSummaryWaypointTaskAdapter = (TypeAdapter<ImmutableList<JobSummaryWaypointTask>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypointTask.class));
            }
            immutableListJobSummaryWaypointTaskAdapter.write(out, value.tasks());
        }
        out.name("waypointLabel");
        out.value(value.waypointLabel());
        out.name("jobLabel");
        out.value(value.jobLabel());
        out.name("waypointCoordinateType");
        if (value.waypointCoordinateType() == null) {
            out.nullValue();
        } else {
            if (waypointCoordinateTypeAdapter == null) {
                waypointCoordinateTypeAdapter = gson.getAdapter(WaypointCoordinateType.class);
            }
            waypointCoordinateTypeAdapter.write(out, value.waypointCoordinateType());
        }
        out.name("isCyclable");
        out.value(value.isCyclable());
        out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WaypointCoordinate read(JsonReader in) throws IOException {
        final WaypointCoordinate.Builder builder = WaypointCoordinate.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            final String propertyName = in.nextName();

            // Skipping nulls before the switch matters for the numeric and boolean cases, because
            // nextDouble and nextBoolean would throw on a JSON null. Here, {"latitude":null}
            // simply leaves latitude unset on the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (propertyName) {
                case "latitude":
                    // nextDouble also parses a quoted number, so "latitude":"37.5" and
                    // "latitude":37.5 both yield 37.5. Non-numeric text throws
                    // NumberFormatException.
                    builder.latitude(in.nextDouble());
                    break;
                case "longitude":
                    builder.longitude(in.nextDouble());
                    break;
                case "tasks":
                    if (immutableListJobSummaryWaypointTaskAdapter == null) {
                        immutableListJobSummaryWaypointTaskAdapter = (TypeAdapter<ImmutableList<JobSummaryWaypointTask>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypointTask.class));
                    }
                    // The list adapter consumes the whole JSON array. How each element is read is
                    // up to the adapter for JobSummaryWaypointTask.
                    builder.tasks(immutableListJobSummaryWaypointTaskAdapter.read(in));
                    break;
                case "waypointLabel":
                    builder.waypointLabel(in.nextString());
                    break;
                case "jobLabel":
                    builder.jobLabel(in.nextString());
                    break;
                case "waypointCoordinateType":
                    if (waypointCoordinateTypeAdapter == null) {
                        waypointCoordinateTypeAdapter = gson.getAdapter(WaypointCoordinateType.class);
                    }
                    builder.waypointCoordinateType(waypointCoordinateTypeAdapter.read(in));
                    break;
                case "isCyclable":
                    // nextBoolean accepts only the true or false tokens; a quoted "true" throws
                    // IllegalStateException.
                    builder.isCyclable(in.nextBoolean());
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
