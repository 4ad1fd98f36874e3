/*
 * Converts MapPolygonModel to and from a JSON object with Gson's streaming API. id, encodedPolygon
 * and zIndex are written with JsonWriter.value and read with the matching JsonReader method, while
 * mapPolygonViewModel and encodingPrecision go through adapters taken from the shared Gson on
 * first use and cached. read collects recognised members into a Builder and builds once the object
 * closes.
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
 * Reads and writes MapPolygonModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapPolygonModel_GsonTypeAdapter extends TypeAdapter<MapPolygonModel> {
    private final Gson gson;
    /**
     * These two caches start null and are filled on the first non-null value of their field, in
     * either direction; volatile makes a filled cache visible to other threads.
     */
    private volatile TypeAdapter<MapPolygonViewModel> mapPolygonViewModel_adapter;
    private volatile TypeAdapter<EncodingPrecision> encodingPrecision_adapter;

    public MapPolygonModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapPolygonModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        jsonWriter.value(value.id());
        // The encoded polygon travels as a string exactly as the model holds it; this adapter
        // neither decodes nor checks it.
        jsonWriter.name("encodedPolygon");
        jsonWriter.value(value.encodedPolygon());
        jsonWriter.name("zIndex");
        jsonWriter.value(value.zIndex());
        jsonWriter.name("mapPolygonViewModel");
        if (value.mapPolygonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (mapPolygonViewModel_adapter == null) {
                mapPolygonViewModel_adapter = gson.getAdapter(MapPolygonViewModel.class);
            }
            mapPolygonViewModel_adapter.write(jsonWriter, value.mapPolygonViewModel());
        }
        jsonWriter.name("encodingPrecision");
        if (value.encodingPrecision() == null) {
            jsonWriter.nullValue();
        } else {
            if (encodingPrecision_adapter == null) {
                // encodingPrecision is passed to whatever adapter gson supplies for
                // EncodingPrecision, so its JSON form is decided there.
                encodingPrecision_adapter = gson.getAdapter(EncodingPrecision.class);
            }
            encodingPrecision_adapter.write(jsonWriter, value.encodingPrecision());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapPolygonModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapPolygonModel.Builder builder = MapPolygonModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON nulls are consumed and skipped here, so nextString and nextInt below never meet
            // one and the field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    builder.id(jsonReader.nextString());
                    break;
                case "encodedPolygon":
                    // nextString also takes a number token and returns its text, so the encoded
                    // polygon must arrive as a string or number; an object or array throws.
                    builder.encodedPolygon(jsonReader.nextString());
                    break;
                case "zIndex":
                    // nextInt rejects fractions such as 1.5 and numbers outside the int range with
                    // NumberFormatException.
                    builder.zIndex(jsonReader.nextInt());
                    break;
                case "mapPolygonViewModel":
                    if (mapPolygonViewModel_adapter == null) {
                        mapPolygonViewModel_adapter = gson.getAdapter(MapPolygonViewModel.class);
                    }
                    builder.mapPolygonViewModel(mapPolygonViewModel_adapter.read(jsonReader));
                    break;
                case "encodingPrecision":
                    if (encodingPrecision_adapter == null) {
                        encodingPrecision_adapter = gson.getAdapter(EncodingPrecision.class);
                    }
                    builder.encodingPrecision(encodingPrecision_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown member is consumed in full, nested values included, and ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
