/*
 * Converts TaskLocation values to and from JSON objects for Gson. write emits every field key in a
 * fixed order, with JSON null where a value is unset. It hands the three nested values to adapters
 * that are fetched from the shared Gson on first use and kept in volatile fields. read walks the
 * object's keys in any order and feeds each recognized one into a TaskLocation.Builder before
 * calling build(). Null members and unknown keys leave the builder untouched.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ms.search.generated.Geolocation;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TaskLocation_GsonTypeAdapter extends TypeAdapter<TaskLocation> {
    /**
     * The delegate adapters start null, and both write and read fetch them lazily; volatile lets a
     * thread see an adapter that another thread already stored.
     */
    private volatile TypeAdapter<Geolocation> geolocation_adapter;
    private final Gson gson;
    private volatile TypeAdapter<DisplayGeolocation> displayGeolocation_adapter;
    private volatile TypeAdapter<ImmutableList<DisplayGeolocation>> immutableList__displayGeolocation_adapter;

    public TaskLocation_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskLocation taskLocation) throws IOException {
        // A null TaskLocation becomes a JSON null literal rather than an empty object, which
        // matches the null check at the start of read.
        if (taskLocation == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        jsonWriter.value(taskLocation.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(taskLocation.longitude());
        jsonWriter.name("title");
        jsonWriter.value(taskLocation.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(taskLocation.subtitle());
        jsonWriter.name("eorLatitude");
        // The cast selects JsonWriter.value(Number), which writes JSON null when eorLatitude is
        // unset.
        jsonWriter.value((Number) taskLocation.eorLatitude());
        jsonWriter.name("eorLongitude");
        jsonWriter.value((Number) taskLocation.eorLongitude());
        jsonWriter.name("placeID");
        jsonWriter.value(taskLocation.placeID());
        jsonWriter.name("provider");
        jsonWriter.value(taskLocation.provider());
        jsonWriter.name("relatedGeolocations");
        // relatedGeolocations, rooftop and anchorLocation are the only members that need nested
        // adapters; a null value is written as JSON null without fetching one.
        if (taskLocation.relatedGeolocations() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__displayGeolocation_adapter == null) {
                // The raw TypeAdapter cast is needed because getAdapter on a parameterized
                // TypeToken returns TypeAdapter<?>. The token carries the DisplayGeolocation
                // element type so Gson can pick the element adapter.
                this.immutableList__displayGeolocation_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DisplayGeolocation.class));
            }
            this.immutableList__displayGeolocation_adapter.write(jsonWriter, taskLocation.relatedGeolocations());
        }
        jsonWriter.name("rooftop");
        if (taskLocation.rooftop() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.displayGeolocation_adapter == null) {
                this.displayGeolocation_adapter = this.gson.getAdapter(DisplayGeolocation.class);
            }
            this.displayGeolocation_adapter.write(jsonWriter, taskLocation.rooftop());
        }
        jsonWriter.name("anchorLocation");
        if (taskLocation.anchorLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.geolocation_adapter == null) {
                this.geolocation_adapter = this.gson.getAdapter(Geolocation.class);
            }
            this.geolocation_adapter.write(jsonWriter, taskLocation.anchorLocation());
        }
        jsonWriter.name("markerLabel");
        jsonWriter.value(taskLocation.markerLabel());
        jsonWriter.endObject();
    }

    @Override
    public TaskLocation read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null must be consumed with nextNull before returning, or the reader
        // would stay positioned on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TaskLocation.Builder builder = TaskLocation.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and skipped, so the builder keeps its default for that
            // key; because write emits null for unset fields, an unset field stays unset after a
            // round trip.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "latitude":
                        // nextDouble also accepts a quoted numeric string; text that does not
                        // parse as a number throws.
                        builder.latitude(jsonReader.nextDouble());
                        break;
                    case "longitude":
                        builder.longitude(jsonReader.nextDouble());
                        break;
                    case "title":
                        builder.title(jsonReader.nextString());
                        break;
                    case "subtitle":
                        builder.subtitle(jsonReader.nextString());
                        break;
                    case "eorLatitude":
                        builder.eorLatitude(Double.valueOf(jsonReader.nextDouble()));
                        break;
                    case "eorLongitude":
                        builder.eorLongitude(Double.valueOf(jsonReader.nextDouble()));
                        break;
                    case "placeID":
                        builder.placeID(jsonReader.nextString());
                        break;
                    case "provider":
                        builder.provider(jsonReader.nextString());
                        break;
                    case "relatedGeolocations":
                        // This is the same lazy fetch as in write; whichever method runs first
                        // stores the adapter, and the other reuses it.
                        if (this.immutableList__displayGeolocation_adapter == null) {
                            this.immutableList__displayGeolocation_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DisplayGeolocation.class));
                        }
                        builder.relatedGeolocations(this.immutableList__displayGeolocation_adapter.read(jsonReader));
                        break;
                    case "rooftop":
                        if (this.displayGeolocation_adapter == null) {
                            this.displayGeolocation_adapter = this.gson.getAdapter(DisplayGeolocation.class);
                        }
                        builder.rooftop(this.displayGeolocation_adapter.read(jsonReader));
                        break;
                    case "anchorLocation":
                        if (this.geolocation_adapter == null) {
                            this.geolocation_adapter = this.gson.getAdapter(Geolocation.class);
                        }
                        builder.anchorLocation(this.geolocation_adapter.read(jsonReader));
                        break;
                    case "markerLabel":
                        builder.markerLabel(jsonReader.nextString());
                        break;
                    default:
                        // For an unknown key, its whole value is skipped, including nested objects
                        // or arrays, so extra keys do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject checks that the closing brace comes next, and build() runs only after every
        // key has been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
