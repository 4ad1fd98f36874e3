/*
 * Converts MapPolylineModel to and from a JSON object with Gson's streaming API. The five scalar
 * fields, from id to zIndex, are written with JsonWriter.value and read with the matching
 * JsonReader method; mapPolylineViewModel and encodingPrecision go through adapters taken from the
 * shared Gson on first use and cached in volatile fields. read collects recognised members in any
 * order into a Builder and builds once the object closes.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MapPolylineModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapPolylineModel_GsonTypeAdapter extends TypeAdapter<MapPolylineModel> {
    private final Gson gson;
    /**
     * Both caches start null and are filled on their field's first non-null value, whether writing
     * or reading.
     */
    private volatile TypeAdapter<MapPolylineViewModel> mapPolylineViewModel_adapter;
    private volatile TypeAdapter<EncodingPrecision> encodingPrecision_adapter;

    public MapPolylineModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapPolylineModel value) throws IOException {
        // A null model is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        jsonWriter.value(value.id());
        // The encoded polyline is passed through as the model holds it; this adapter neither
        // decodes nor validates it.
        jsonWriter.name("encodedPolyline");
        jsonWriter.value(value.encodedPolyline());
        jsonWriter.name("mapMarkerAvoidanceEnabled");
        jsonWriter.value(value.mapMarkerAvoidanceEnabled());
        jsonWriter.name("avoidableDisplayPriority");
        jsonWriter.value(value.avoidableDisplayPriority());
        jsonWriter.name("zIndex");
        jsonWriter.value(value.zIndex());
        jsonWriter.name("mapPolylineViewModel");
        if (value.mapPolylineViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapPolylineViewModel_adapter == null) {
                mapPolylineViewModel_adapter = gson.getAdapter(MapPolylineViewModel.class);
            }
            mapPolylineViewModel_adapter.write(jsonWriter, value.mapPolylineViewModel());
        }
        jsonWriter.name("encodingPrecision");
        if (value.encodingPrecision() == null) {
            jsonWriter.nullValue();
        } else {
            if (encodingPrecision_adapter == null) {
                encodingPrecision_adapter = gson.getAdapter(EncodingPrecision.class);
            }
            encodingPrecision_adapter.write(jsonWriter, value.encodingPrecision());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapPolylineModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapPolylineModel.Builder builder = MapPolylineModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped before the switch, so the direct nextString,
            // nextBoolean and nextInt calls never see a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    builder.id(jsonReader.nextString());
                    break;
                case "encodedPolyline":
                    // nextString also accepts a number token and returns its text; an object,
                    // array or boolean here throws IllegalStateException.
                    builder.encodedPolyline(jsonReader.nextString());
                    break;
                case "mapMarkerAvoidanceEnabled":
                    // nextBoolean takes only a literal true or false; a quoted "true" throws
                    // IllegalStateException and ends the read.
                    builder.mapMarkerAvoidanceEnabled(jsonReader.nextBoolean());
                    break;
                case "avoidableDisplayPriority":
                    // nextInt accepts a number, or a numeric string, that fits an int exactly; 7
                    // and "7" both give 7, while 7.5 throws NumberFormatException.
                    builder.avoidableDisplayPriority(jsonReader.nextInt());
                    break;
                case "zIndex":
                    builder.zIndex(jsonReader.nextInt());
                    break;
                case "mapPolylineViewModel":
                    if (mapPolylineViewModel_adapter == null) {
                        mapPolylineViewModel_adapter = gson.getAdapter(MapPolylineViewModel.class);
                    }
                    builder.mapPolylineViewModel(mapPolylineViewModel_adapter.read(jsonReader));
                    break;
                case "encodingPrecision":
                    if (encodingPrecision_adapter == null) {
                        encodingPrecision_adapter = gson.getAdapter(EncodingPrecision.class);
                    }
                    builder.encodingPrecision(encodingPrecision_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown member is consumed whole, nested content included, and ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
