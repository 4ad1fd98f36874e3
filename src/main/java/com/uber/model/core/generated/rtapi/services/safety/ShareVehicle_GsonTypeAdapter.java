/*
 * A Gson adapter that turns ShareVehicle into JSON and back through its builder. write emits all
 * nine keys in a fixed order; strings and the boolean are written directly, while uuid, the two
 * images and color go to nested adapters. read accepts the keys in any order and sets one builder
 * field per recognized key before calling build(). Each nested adapter is looked up from the Gson
 * given to the constructor the first time it is needed, then held in a volatile field for later
 * calls.
 */
package com.uber.model.core.generated.rtapi.services.safety;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ShareVehicle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ShareVehicle_GsonTypeAdapter extends TypeAdapter<ShareVehicle> {
    private final Gson gson;
    /**
     * Null until the first write or read that needs it; each cache holds the result of
     * gson.getAdapter for one type.
     */
    private volatile TypeAdapter<VehicleUuid> vehicleUuid_adapter;
    private volatile TypeAdapter<ShareImage> shareImage_adapter;
    private volatile TypeAdapter<SimpleColor> simpleColor_adapter;

    public ShareVehicle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VehicleUuid> vehicleUuid_adapter() {
        // Reading the volatile field once into a local keeps the null check and the return on the
        // same value. Two threads racing here may both look the adapter up, and the later store
        // replaces the earlier one.
        TypeAdapter<VehicleUuid> adapter = this.vehicleUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VehicleUuid.class);
            this.vehicleUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ShareImage> shareImage_adapter() {
        TypeAdapter<ShareImage> adapter = this.shareImage_adapter;
        if (adapter == null) {
            // One adapter serves both iconImage and mapImage.
            adapter = this.gson.getAdapter(ShareImage.class);
            this.shareImage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SimpleColor> simpleColor_adapter() {
        TypeAdapter<SimpleColor> adapter = this.simpleColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SimpleColor.class);
            this.simpleColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShareVehicle value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // This check is needed because a nested adapter is only ever handed a non-null value.
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            vehicleUuid_adapter().write(jsonWriter, value.uuid());
        }
        jsonWriter.name("licensePlate");
        // JsonWriter.value(String) writes a null string as JSON null, so the string fields need no
        // branch.
        jsonWriter.value(value.licensePlate());
        jsonWriter.name("make");
        jsonWriter.value(value.make());
        jsonWriter.name("model");
        jsonWriter.value(value.model());
        jsonWriter.name("carType");
        jsonWriter.value(value.carType());
        jsonWriter.name("iconImage");
        if (value.iconImage() == null) {
            jsonWriter.nullValue();
        } else {
            shareImage_adapter().write(jsonWriter, value.iconImage());
        }
        jsonWriter.name("mapImage");
        if (value.mapImage() == null) {
            jsonWriter.nullValue();
        } else {
            shareImage_adapter().write(jsonWriter, value.mapImage());
        }
        jsonWriter.name("color");
        if (value.color() == null) {
            jsonWriter.nullValue();
        } else {
            simpleColor_adapter().write(jsonWriter, value.color());
        }
        jsonWriter.name("isAutonomous");
        jsonWriter.value(value.isAutonomous());
        jsonWriter.endObject();
    }

    @Override
    public ShareVehicle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ShareVehicle.Builder builder = ShareVehicle.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so nextString, nextBoolean and the nested
            // adapters never meet a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    builder.uuid(vehicleUuid_adapter().read(jsonReader));
                    break;
                case "licensePlate":
                    // nextString also accepts a JSON number and returns its text, so 1234 becomes
                    // "1234"; an object or array here throws IllegalStateException.
                    builder.licensePlate(jsonReader.nextString());
                    break;
                case "make":
                    builder.make(jsonReader.nextString());
                    break;
                case "model":
                    builder.model(jsonReader.nextString());
                    break;
                case "carType":
                    builder.carType(jsonReader.nextString());
                    break;
                case "iconImage":
                    builder.iconImage(shareImage_adapter().read(jsonReader));
                    break;
                case "mapImage":
                    builder.mapImage(shareImage_adapter().read(jsonReader));
                    break;
                case "color":
                    builder.color(simpleColor_adapter().read(jsonReader));
                    break;
                case "isAutonomous":
                    // Only a bare JSON true or false is accepted; a quoted "true" makes
                    // nextBoolean throw IllegalStateException.
                    builder.isAutonomous(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next nextName starts at the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // If a key appears twice in the input, its setter is called once for each occurrence.
        return builder.build();
    }
}
