/*
 * Converts AppLaunchRequest to and from JSON with Gson's streaming API. write emits all nine
 * fields in a fixed order and passes the location, parameter and list fields to nested adapters.
 * read accepts the keys in any order and fills a builder. Each nested adapter is fetched from the
 * Gson instance on first use and cached in a volatile field, so write and read reuse the same one.
 * requestPickupLocation and requestPickupLocationSynced share one ClientRequestLocation adapter.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.renlarix.Parameter;
import com.uber.model.core.generated.rtapi.models.experiment.UserExperiment;
import java.io.IOException;

/**
 * Reads and writes AppLaunchRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AppLaunchRequest_GsonTypeAdapter extends TypeAdapter<AppLaunchRequest> {
    /**
     * Every nested adapter comes from this instance, which is fixed at construction.
     */
    private final Gson gson;
    /**
     * Volatile, so a thread that reads a non-null field sees a fully stored adapter. Two threads
     * racing on first use may each look one up, and the later store wins.
     */
    private volatile TypeAdapter<ClientRequestLocation> clientRequestLocation_adapter;
    private volatile TypeAdapter<LaunchParameters> launchParameters_adapter;
    private volatile TypeAdapter<DeviceParameters> deviceParameters_adapter;
    /**
     * List adapters are looked up by a parameterized ImmutableList type, so the element type is
     * part of the key.
     */
    private volatile TypeAdapter<ImmutableList<VehicleViewId>> immutableList__vehicleViewId_adapter;
    private volatile TypeAdapter<ImmutableList<UserExperiment>> immutableList__userExperiment_adapter;
    private volatile TypeAdapter<ImmutableList<Parameter>> immutableList__parameter_adapter;

    public AppLaunchRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientRequestLocation> clientRequestLocation_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value.
        TypeAdapter<ClientRequestLocation> adapter = this.clientRequestLocation_adapter;
        // Null means first use: Gson is asked once, and the result is cached for later calls.
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientRequestLocation.class);
            this.clientRequestLocation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LaunchParameters> launchParameters_adapter() {
        TypeAdapter<LaunchParameters> adapter = this.launchParameters_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LaunchParameters.class);
            this.launchParameters_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeviceParameters> deviceParameters_adapter() {
        TypeAdapter<DeviceParameters> adapter = this.deviceParameters_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeviceParameters.class);
            this.deviceParameters_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VehicleViewId>> immutableList__vehicleViewId_adapter() {
        TypeAdapter<ImmutableList<VehicleViewId>> adapter = this.immutableList__vehicleViewId_adapter;
        if (adapter == null) {
            // A TypeToken built at runtime yields a wildcard-typed adapter, hence the unchecked
            // cast. getParameterized(ImmutableList.class, VehicleViewId.class) stands for
            // ImmutableList<VehicleViewId>.
            adapter = (TypeAdapter<ImmutableList<VehicleViewId>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VehicleViewId.class));
            this.immutableList__vehicleViewId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<UserExperiment>> immutableList__userExperiment_adapter() {
        TypeAdapter<ImmutableList<UserExperiment>> adapter = this.immutableList__userExperiment_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<UserExperiment>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UserExperiment.class));
            this.immutableList__userExperiment_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Parameter>> immutableList__parameter_adapter() {
        TypeAdapter<ImmutableList<Parameter>> adapter = this.immutableList__parameter_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<Parameter>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Parameter.class));
            this.immutableList__parameter_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppLaunchRequest value) throws IOException {
        // A null request is written as a bare JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("requestPickupLocation");
        // Nested adapters are only given non-null values, so a missing location is written here as
        // "requestPickupLocation": null.
        if (value.requestPickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            clientRequestLocation_adapter().write(jsonWriter, value.requestPickupLocation());
        }
        jsonWriter.name("requestPickupLocationSynced");
        if (value.requestPickupLocationSynced() == null) {
            jsonWriter.nullValue();
        } else {
            clientRequestLocation_adapter().write(jsonWriter, value.requestPickupLocationSynced());
        }
        jsonWriter.name("selectedVehicleId");
        // No null check is needed, because JsonWriter.value(String) writes JSON null for a null
        // string.
        jsonWriter.value(value.selectedVehicleId());
        jsonWriter.name("launchParameters");
        if (value.launchParameters() == null) {
            jsonWriter.nullValue();
        } else {
            launchParameters_adapter().write(jsonWriter, value.launchParameters());
        }
        jsonWriter.name("deviceParameters");
        if (value.deviceParameters() == null) {
            jsonWriter.nullValue();
        } else {
            deviceParameters_adapter().write(jsonWriter, value.deviceParameters());
        }
        // Lists go through their element-typed adapter. An empty list becomes [], which is kept
        // distinct from a null list.
        jsonWriter.name("vehicleViewIds");
        if (value.vehicleViewIds() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vehicleViewId_adapter().write(jsonWriter, value.vehicleViewIds());
        }
        jsonWriter.name("userExperiments");
        if (value.userExperiments() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__userExperiment_adapter().write(jsonWriter, value.userExperiments());
        }
        jsonWriter.name("mobileParameters");
        if (value.mobileParameters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__parameter_adapter().write(jsonWriter, value.mobileParameters());
        }
        jsonWriter.name("clientClaim");
        jsonWriter.value(value.clientClaim());
        jsonWriter.endObject();
    }

    @Override
    public AppLaunchRequest read(JsonReader jsonReader) throws IOException {
        // A JSON null where the object should be returns null instead of an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AppLaunchRequest.Builder builder = AppLaunchRequest.builder();
        jsonReader.beginObject();
        // Keys are handled as they arrive. A repeated key is read again and passed to its setter a
        // second time.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed and the field left unset, so {"clientClaim": null} builds the
            // same request as an object without that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "requestPickupLocation":
                    builder.requestPickupLocation(clientRequestLocation_adapter().read(jsonReader));
                    break;
                case "requestPickupLocationSynced":
                    builder.requestPickupLocationSynced(clientRequestLocation_adapter().read(jsonReader));
                    break;
                case "selectedVehicleId":
                    // nextString also accepts a JSON number and returns its text. Any other token,
                    // such as an object, throws IllegalStateException.
                    builder.selectedVehicleId(jsonReader.nextString());
                    break;
                case "launchParameters":
                    builder.launchParameters(launchParameters_adapter().read(jsonReader));
                    break;
                case "deviceParameters":
                    builder.deviceParameters(deviceParameters_adapter().read(jsonReader));
                    break;
                case "vehicleViewIds":
                    builder.vehicleViewIds(immutableList__vehicleViewId_adapter().read(jsonReader));
                    break;
                case "userExperiments":
                    builder.userExperiments(immutableList__userExperiment_adapter().read(jsonReader));
                    break;
                case "mobileParameters":
                    builder.mobileParameters(immutableList__parameter_adapter().read(jsonReader));
                    break;
                case "clientClaim":
                    builder.clientClaim(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays, so a
                    // key this adapter doesn't know leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
