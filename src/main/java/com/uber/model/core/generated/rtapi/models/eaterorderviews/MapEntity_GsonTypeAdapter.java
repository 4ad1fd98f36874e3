/*
 * Converts a MapEntity to and from a JSON object of seventeen keys. The plain string keys and the
 * isAgentDetached flag go straight through JsonWriter and JsonReader. Nested objects and lists go
 * through eight adapters that are looked up from the Gson instance on first use and cached in
 * volatile fields, and the Location adapter serves both location and locationEnd. write emits the
 * keys in one fixed order, while read takes them in any order and fills a builder.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.geo.PositionEvent;
import com.uber.model.core.generated.edge.models.eats_common.Illustration;
import com.uber.model.core.generated.rtapi.models.orderviewscommon.AnalyticsData;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import java.io.IOException;

/**
 * Reads and writes MapEntity as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapEntity_GsonTypeAdapter extends TypeAdapter<MapEntity> {
    private final Gson gson;
    /**
     * Shared by the location and locationEnd keys, so one lookup covers both.
     */
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<MapEntityType> mapEntityType_adapter;
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;
    /**
     * List adapters are keyed by their full parameterized type, built with
     * TypeToken.getParameterized. That is why the two list getters cast the wildcard adapter Gson
     * returns.
     */
    private volatile TypeAdapter<ImmutableList<PositionEvent>> immutableList__positionEvent_adapter;
    private volatile TypeAdapter<Marker> marker_adapter;
    private volatile TypeAdapter<Illustration> illustration_adapter;
    private volatile TypeAdapter<AnalyticsData> analyticsData_adapter;
    private volatile TypeAdapter<ImmutableList<RoutelineLeg>> immutableList__routelineLeg_adapter;

    public MapEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Location> location_adapter() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value even if another thread stores into the field between them.
        TypeAdapter<Location> adapter = this.location_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Location.class);
            this.location_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MapEntityType> mapEntityType_adapter() {
        TypeAdapter<MapEntityType> adapter = this.mapEntityType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MapEntityType.class);
            this.mapEntityType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheet> bottomSheet_adapter() {
        TypeAdapter<BottomSheet> adapter = this.bottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheet.class);
            this.bottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PositionEvent>> immutableList__positionEvent_adapter() {
        TypeAdapter<ImmutableList<PositionEvent>> adapter = this.immutableList__positionEvent_adapter;
        if (adapter == null) {
            // PositionEvent is passed with ImmutableList so Gson resolves an adapter for the full
            // list type, not for a raw list.
            adapter = (TypeAdapter<ImmutableList<PositionEvent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PositionEvent.class));
            this.immutableList__positionEvent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Marker> marker_adapter() {
        TypeAdapter<Marker> adapter = this.marker_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Marker.class);
            this.marker_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Illustration> illustration_adapter() {
        TypeAdapter<Illustration> adapter = this.illustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Illustration.class);
            this.illustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AnalyticsData> analyticsData_adapter() {
        TypeAdapter<AnalyticsData> adapter = this.analyticsData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AnalyticsData.class);
            this.analyticsData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RoutelineLeg>> immutableList__routelineLeg_adapter() {
        TypeAdapter<ImmutableList<RoutelineLeg>> adapter = this.immutableList__routelineLeg_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<RoutelineLeg>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RoutelineLeg.class));
            this.immutableList__routelineLeg_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapEntity value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // The string-valued keys are passed to value directly. JsonWriter writes a null String as
        // JSON null, so these keys need no null branch of their own.
        jsonWriter.value(value.uuid());
        jsonWriter.name("markerIconUrl");
        jsonWriter.value(value.markerIconUrl());
        jsonWriter.name("location");
        // Adapter-backed fields are checked first, so the nested adapter and its lazy lookup are
        // reached only for a non-null value.
        if (value.location() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.location());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            mapEntityType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("markerColorHex");
        jsonWriter.value(value.markerColorHex());
        jsonWriter.name("info");
        if (value.info() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.info());
        }
        jsonWriter.name("pathPoints");
        if (value.pathPoints() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__positionEvent_adapter().write(jsonWriter, value.pathPoints());
        }
        jsonWriter.name("markerFormFactor");
        jsonWriter.value(value.markerFormFactor());
        jsonWriter.name("marker");
        if (value.marker() == null) {
            jsonWriter.nullValue();
        } else {
            marker_adapter().write(jsonWriter, value.marker());
        }
        jsonWriter.name("illustration");
        if (value.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            illustration_adapter().write(jsonWriter, value.illustration());
        }
        jsonWriter.name("description");
        jsonWriter.value(value.description());
        jsonWriter.name("analyticsData");
        if (value.analyticsData() == null) {
            jsonWriter.nullValue();
        } else {
            analyticsData_adapter().write(jsonWriter, value.analyticsData());
        }
        jsonWriter.name("routelineLegs");
        if (value.routelineLegs() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__routelineLeg_adapter().write(jsonWriter, value.routelineLegs());
        }
        jsonWriter.name("locationEnd");
        if (value.locationEnd() == null) {
            jsonWriter.nullValue();
        } else {
            // locationEnd reuses the Location adapter, so both ends of the entity share one JSON
            // shape.
            location_adapter().write(jsonWriter, value.locationEnd());
        }
        jsonWriter.name("isAgentDetached");
        // Written last. On read the flag is taken with nextBoolean, so only a JSON true or false
        // token is accepted for it.
        jsonWriter.value(value.isAgentDetached());
        jsonWriter.endObject();
    }

    @Override
    public MapEntity read(JsonReader jsonReader) throws IOException {
        // A null MapEntity in the stream is consumed and returned as null, leaving the reader just
        // after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MapEntity.Builder builder = MapEntity.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check comes before the switch, so a null for any of the seventeen keys
            // leaves that builder field as it was. For example, {"title":null,"subtitle":"x"} sets
            // only subtitle.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    // nextString also accepts a number token and returns its text, so a numeric
                    // uuid reads as a string.
                    builder.uuid(jsonReader.nextString());
                    break;
                case "markerIconUrl":
                    builder.markerIconUrl(jsonReader.nextString());
                    break;
                case "location":
                    builder.location(location_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(mapEntityType_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "markerColorHex":
                    builder.markerColorHex(jsonReader.nextString());
                    break;
                case "info":
                    // The info key is read as a BottomSheet, and type as a MapEntityType, each
                    // through its cached adapter.
                    builder.info(bottomSheet_adapter().read(jsonReader));
                    break;
                case "pathPoints":
                    // The list adapter consumes the whole array, including an empty one, before
                    // the loop reads the next key.
                    builder.pathPoints(immutableList__positionEvent_adapter().read(jsonReader));
                    break;
                case "markerFormFactor":
                    builder.markerFormFactor(jsonReader.nextString());
                    break;
                case "marker":
                    builder.marker(marker_adapter().read(jsonReader));
                    break;
                case "illustration":
                    builder.illustration(illustration_adapter().read(jsonReader));
                    break;
                case "description":
                    builder.description(jsonReader.nextString());
                    break;
                case "analyticsData":
                    builder.analyticsData(analyticsData_adapter().read(jsonReader));
                    break;
                case "routelineLegs":
                    builder.routelineLegs(immutableList__routelineLeg_adapter().read(jsonReader));
                    break;
                case "locationEnd":
                    // location and locationEnd call the same adapter instance. A key that appears
                    // twice calls its setter twice, once per occurrence.
                    builder.locationEnd(location_adapter().read(jsonReader));
                    break;
                case "isAgentDetached":
                    builder.isAgentDetached(jsonReader.nextBoolean());
                    break;
                default:
                    // Skipping consumes the whole unknown value, nested contents included, so the
                    // next nextName lines up with the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace, so an object cut short
        // fails in the reader before any MapEntity is built.
        return builder.build();
    }
}
