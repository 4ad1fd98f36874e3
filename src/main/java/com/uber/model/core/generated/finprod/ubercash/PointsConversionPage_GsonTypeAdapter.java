/*
 * Converts a PointsConversionPage to and from a JSON object with four keys: pointsBalance,
 * pointsConversionConfigs, title and bannerMessage. Three of the values go through adapters that
 * are looked up lazily from the shared Gson and cached in volatile fields. The configs value is
 * treated as an ImmutableList of PointsConversionConfig. bannerMessage is a plain string written
 * and read directly on the stream. Null handling follows the same pattern in both directions: null
 * fields are written as JSON null, and JSON nulls are skipped on read so those builder fields stay
 * unset.
 */
package com.uber.model.core.generated.finprod.ubercash;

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
final class PointsConversionPage_GsonTypeAdapter extends TypeAdapter<PointsConversionPage> {
    /**
     * Holds the list adapter. It is obtained through a parameterized TypeToken because a class
     * literal cannot carry the element type.
     */
    private volatile TypeAdapter<ImmutableList<PointsConversionConfig>> immutableList__pointsConversionConfig_adapter;
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<PointsBalanceDisplay> pointsBalanceDisplay_adapter;
    /**
     * Only used to resolve the nested adapters on demand.
     */
    private final Gson gson;

    public PointsConversionPage_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PointsConversionPage pointsConversionPage) throws IOException {
        if (pointsConversionPage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pointsBalance");
        // A null pointsBalance is written as JSON null rather than being omitted.
        if (pointsConversionPage.pointsBalance() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pointsBalanceDisplay_adapter == null) {
                this.pointsBalanceDisplay_adapter = this.gson.getAdapter(PointsBalanceDisplay.class);
            }
            this.pointsBalanceDisplay_adapter.write(jsonWriter, pointsConversionPage.pointsBalance());
        }
        jsonWriter.name("pointsConversionConfigs");
        if (pointsConversionPage.pointsConversionConfigs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__pointsConversionConfig_adapter == null) {
                // getParameterized builds the type ImmutableList<PointsConversionConfig> and asks
                // Gson for an adapter for it. The returned TypeAdapter<?> is cast without a check.
                this.immutableList__pointsConversionConfig_adapter = (TypeAdapter<ImmutableList<PointsConversionConfig>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PointsConversionConfig.class));
            }
            this.immutableList__pointsConversionConfig_adapter.write(jsonWriter, pointsConversionPage.pointsConversionConfigs());
        }
        jsonWriter.name("title");
        if (pointsConversionPage.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdown_adapter == null) {
                this.markdown_adapter = this.gson.getAdapter(Markdown.class);
            }
            this.markdown_adapter.write(jsonWriter, pointsConversionPage.title());
        }
        jsonWriter.name("bannerMessage");
        // No adapter is involved here. JsonWriter.value(String) writes JSON null when
        // bannerMessage is null, so the key is always present.
        jsonWriter.value(pointsConversionPage.bannerMessage());
        jsonWriter.endObject();
    }

    @Override
    public PointsConversionPage read(JsonReader jsonReader) throws IOException {
        PointsConversionPage.Builder builder = PointsConversionPage.builder();
        // A top-level JSON null yields a null page, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key set to null is consumed here, so its builder setter is never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The starting value matches no case, which routes unknown keys to skipValue.
                char c = 65535;
                switch (nextName) {
                    case "pointsBalance":
                        c = 0;
                        break;
                    case "pointsConversionConfigs":
                        c = 1;
                        break;
                    case "title":
                        c = 2;
                        break;
                    case "bannerMessage":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.pointsBalanceDisplay_adapter == null) {
                        this.pointsBalanceDisplay_adapter = this.gson.getAdapter(PointsBalanceDisplay.class);
                    }
                    builder.pointsBalance(this.pointsBalanceDisplay_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableList__pointsConversionConfig_adapter == null) {
                        this.immutableList__pointsConversionConfig_adapter = (TypeAdapter<ImmutableList<PointsConversionConfig>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PointsConversionConfig.class));
                    }
                    builder.pointsConversionConfigs(this.immutableList__pointsConversionConfig_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.markdown_adapter == null) {
                        this.markdown_adapter = this.gson.getAdapter(Markdown.class);
                    }
                    builder.title(this.markdown_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text. An object or
                    // array value throws IllegalStateException and aborts the read.
                    builder.bannerMessage(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
