/*
 * Converts MapPolygonViewModel to and from a JSON object holding a solidMapPolygonViewModel member
 * and a type member. Each non-null member is handed to an adapter taken from the shared Gson on
 * first use and cached in a volatile field; read fills a Builder member by member and builds when
 * the object closes.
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
 * Reads and writes MapPolygonViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapPolygonViewModel_GsonTypeAdapter extends TypeAdapter<MapPolygonViewModel> {
    private final Gson gson;
    private volatile TypeAdapter<SolidMapPolygonViewModel> solidMapPolygonViewModel_adapter;
    /**
     * Holds whatever adapter gson supplies for MapPolygonViewModelUnionType, so the string form of
     * type is decided by that adapter, not here.
     */
    private volatile TypeAdapter<MapPolygonViewModelUnionType> type_adapter;

    public MapPolygonViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapPolygonViewModel value) throws IOException {
        // A null view model is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // solidMapPolygonViewModel is written before type, but nothing on the read side depends on
        // that order.
        jsonWriter.name("solidMapPolygonViewModel");
        if (value.solidMapPolygonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (solidMapPolygonViewModel_adapter == null) {
                // The lookup happens only once a non-null value needs writing, so a view model
                // with both members null makes no gson call.
                solidMapPolygonViewModel_adapter = gson.getAdapter(SolidMapPolygonViewModel.class);
            }
            solidMapPolygonViewModel_adapter.write(jsonWriter, value.solidMapPolygonViewModel());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(MapPolygonViewModelUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapPolygonViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapPolygonViewModel.Builder builder = MapPolygonViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for either member is consumed and skipped, leaving that field untouched
            // on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The two members are read independently; the type value is not compared with which
            // view model is present.
            switch (name) {
                case "solidMapPolygonViewModel":
                    if (solidMapPolygonViewModel_adapter == null) {
                        solidMapPolygonViewModel_adapter = gson.getAdapter(SolidMapPolygonViewModel.class);
                    }
                    builder.solidMapPolygonViewModel(solidMapPolygonViewModel_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(MapPolygonViewModelUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown members, including any nested content, are consumed by skipValue and
                    // ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
