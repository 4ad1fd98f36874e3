/*
 * Converts MapModel to and from a JSON object with Gson's streaming API. targetMapsIdlVersion and
 * mapIdentifier are written and read directly on the writer and reader, while mapLayers,
 * mapSettings and mapCamera go through adapters fetched from the shared Gson on first use and
 * cached in volatile fields. read feeds each recognised member to the Builder and builds once the
 * object closes.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MapModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapModel_GsonTypeAdapter extends TypeAdapter<MapModel> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<MapLayerModel>> mapLayers_adapter;
    private volatile TypeAdapter<MapSettingsModel> mapSettings_adapter;
    private volatile TypeAdapter<MapCameraModel> mapCamera_adapter;

    public MapModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapModel value) throws IOException {
        // A null MapModel becomes a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // These two fields skip Gson adapters and go straight to JsonWriter.value, so adapters
        // registered on gson do not affect them.
        jsonWriter.name("targetMapsIdlVersion");
        jsonWriter.value(value.targetMapsIdlVersion());
        jsonWriter.name("mapIdentifier");
        jsonWriter.value(value.mapIdentifier());
        jsonWriter.name("mapLayers");
        if (value.mapLayers() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapLayers_adapter == null) {
                // TypeToken.getParameterized keeps MapLayerModel as the element type so Gson looks
                // up an adapter for the typed list, not a raw ImmutableList; casting the result
                // back is the unchecked step the method's @SuppressWarnings covers.
                mapLayers_adapter = (TypeAdapter<ImmutableList<MapLayerModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MapLayerModel.class));
            }
            mapLayers_adapter.write(jsonWriter, value.mapLayers());
        }
        jsonWriter.name("mapSettings");
        if (value.mapSettings() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapSettings_adapter == null) {
                mapSettings_adapter = gson.getAdapter(MapSettingsModel.class);
            }
            mapSettings_adapter.write(jsonWriter, value.mapSettings());
        }
        jsonWriter.name("mapCamera");
        if (value.mapCamera() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapCamera_adapter == null) {
                mapCamera_adapter = gson.getAdapter(MapCameraModel.class);
            }
            mapCamera_adapter.write(jsonWriter, value.mapCamera());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Members absent from the JSON are never passed to the builder.
        MapModel.Builder builder = MapModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped before dispatch, so nextInt and nextString are
            // never handed a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "targetMapsIdlVersion":
                    // nextInt accepts a number, or a string holding one, that fits an int exactly;
                    // a value such as 2.5 throws NumberFormatException and ends the whole read.
                    builder.targetMapsIdlVersion(jsonReader.nextInt());
                    break;
                case "mapIdentifier":
                    // nextString also accepts a number and returns its text, so 42 reads as "42";
                    // an object, array or boolean here throws IllegalStateException.
                    builder.mapIdentifier(jsonReader.nextString());
                    break;
                case "mapLayers":
                    if (mapLayers_adapter == null) {
                        mapLayers_adapter = (TypeAdapter<ImmutableList<MapLayerModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MapLayerModel.class));
                    }
                    builder.mapLayers(mapLayers_adapter.read(jsonReader));
                    break;
                case "mapSettings":
                    if (mapSettings_adapter == null) {
                        mapSettings_adapter = gson.getAdapter(MapSettingsModel.class);
                    }
                    builder.mapSettings(mapSettings_adapter.read(jsonReader));
                    break;
                case "mapCamera":
                    if (mapCamera_adapter == null) {
                        mapCamera_adapter = gson.getAdapter(MapCameraModel.class);
                    }
                    builder.mapCamera(mapCamera_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown members are consumed whole, nested content included, and ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
