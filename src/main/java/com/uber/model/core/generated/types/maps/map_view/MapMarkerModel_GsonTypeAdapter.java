/*
 * Converts MapMarkerModel to and from a JSON object with Gson's streaming reader and writer. write
 * emits the six fields in a fixed order and hands each non-null value to a per-field adapter; read
 * takes members in whatever order they arrive, passes each recognised value to the matching
 * Builder setter, and calls build once the object closes. Both directions share the per-field
 * adapters, which are fetched from the Gson instance on first need and cached in the volatile
 * fields.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.geo.Point;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes MapMarkerModel as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapMarkerModel_GsonTypeAdapter extends TypeAdapter<MapMarkerModel> {
    /**
     * Every nested adapter comes from this instance, so adapters registered on it decide how
     * Point, MapMarkerViewModel and MapZoomRange are encoded.
     */
    private final Gson gson;
    /**
     * This and the five fields below stay null until their field first carries a value; volatile
     * publishes a stored adapter to other threads, and two threads racing may each perform the
     * lookup once.
     */
    private volatile TypeAdapter<String> id_adapter;
    private volatile TypeAdapter<Point> coordinate_adapter;
    private volatile TypeAdapter<Integer> displayPriority_adapter;
    private volatile TypeAdapter<Integer> zIndex_adapter;
    private volatile TypeAdapter<MapMarkerViewModel> mapMarkerViewModel_adapter;
    private volatile TypeAdapter<MapZoomRange> visibleZoomRange_adapter;

    public MapMarkerModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapMarkerModel value) throws IOException {
        // A null model is written as a bare JSON null and no object is opened.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name goes out before the value is checked, so a null field produces a name followed
        // by nullValue; JsonWriter drops that pair when its serializeNulls setting is off.
        jsonWriter.name("id");
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup waits for the first non-null id, so writing a model whose fields are all null
            // never calls gson.getAdapter.
            if (id_adapter == null) {
                id_adapter = gson.getAdapter(String.class);
            }
            id_adapter.write(jsonWriter, value.id());
        }
        jsonWriter.name("coordinate");
        if (value.coordinate() == null) {
            jsonWriter.nullValue();
        } else {
            if (coordinate_adapter == null) {
                coordinate_adapter = gson.getAdapter(Point.class);
            }
            coordinate_adapter.write(jsonWriter, value.coordinate());
        }
        jsonWriter.name("displayPriority");
        if (value.displayPriority() == null) {
            jsonWriter.nullValue();
        } else {
            if (displayPriority_adapter == null) {
                displayPriority_adapter = gson.getAdapter(Integer.class);
            }
            displayPriority_adapter.write(jsonWriter, value.displayPriority());
        }
        jsonWriter.name("zIndex");
        if (value.zIndex() == null) {
            jsonWriter.nullValue();
        } else {
            if (zIndex_adapter == null) {
                zIndex_adapter = gson.getAdapter(Integer.class);
            }
            zIndex_adapter.write(jsonWriter, value.zIndex());
        }
        jsonWriter.name("mapMarkerViewModel");
        if (value.mapMarkerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapMarkerViewModel_adapter == null) {
                mapMarkerViewModel_adapter = gson.getAdapter(MapMarkerViewModel.class);
            }
            mapMarkerViewModel_adapter.write(jsonWriter, value.mapMarkerViewModel());
        }
        jsonWriter.name("visibleZoomRange");
        if (value.visibleZoomRange() == null) {
            jsonWriter.nullValue();
        } else {
            if (visibleZoomRange_adapter == null) {
                visibleZoomRange_adapter = gson.getAdapter(MapZoomRange.class);
            }
            visibleZoomRange_adapter.write(jsonWriter, value.visibleZoomRange());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapMarkerModel read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and read as a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // builder() starts with every field null, so a member missing from the JSON leaves that
        // field null.
        MapMarkerModel.Builder builder = MapMarkerModel.builder();
        // A name that appears twice calls its setter twice and the later value wins, e.g. zIndex 3
        // then 5 builds zIndex 5.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here before the switch, so no setter sees them; with zIndex 3
            // followed by zIndex null the result keeps 3.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    if (id_adapter == null) {
                        id_adapter = gson.getAdapter(String.class);
                    }
                    builder.id(id_adapter.read(jsonReader));
                    break;
                case "coordinate":
                    if (coordinate_adapter == null) {
                        coordinate_adapter = gson.getAdapter(Point.class);
                    }
                    builder.coordinate(coordinate_adapter.read(jsonReader));
                    break;
                case "displayPriority":
                    if (displayPriority_adapter == null) {
                        displayPriority_adapter = gson.getAdapter(Integer.class);
                    }
                    builder.displayPriority(displayPriority_adapter.read(jsonReader));
                    break;
                case "zIndex":
                    if (zIndex_adapter == null) {
                        zIndex_adapter = gson.getAdapter(Integer.class);
                    }
                    builder.zIndex(zIndex_adapter.read(jsonReader));
                    break;
                case "mapMarkerViewModel":
                    if (mapMarkerViewModel_adapter == null) {
                        mapMarkerViewModel_adapter = gson.getAdapter(MapMarkerViewModel.class);
                    }
                    builder.mapMarkerViewModel(mapMarkerViewModel_adapter.read(jsonReader));
                    break;
                case "visibleZoomRange":
                    if (visibleZoomRange_adapter == null) {
                        visibleZoomRange_adapter = gson.getAdapter(MapZoomRange.class);
                    }
                    builder.visibleZoomRange(visibleZoomRange_adapter.read(jsonReader));
                    break;
                // skipValue consumes the entire value, nested objects and arrays included, so an
                // unknown member is ignored without disturbing the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
