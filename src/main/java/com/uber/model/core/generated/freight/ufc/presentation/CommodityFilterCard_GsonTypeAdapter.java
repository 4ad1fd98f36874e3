/*
 * Converts a CommodityFilterCard to and from a JSON object whose six keys match the card's
 * accessors. write emits every key in a fixed order, writing JSON null for absent parts, and hands
 * nested parts to adapters fetched from the shared Gson. read walks the keys in any order, fills a
 * CommodityFilterCard.Builder and returns builder.build(). Delegate adapters are fetched on first
 * use and cached in fields that both directions share, and one InfoLine adapter serves both
 * info-line keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.measurement.WeightScale;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class CommodityFilterCard_GsonTypeAdapter extends TypeAdapter<CommodityFilterCard> {
    private final Gson gson;
    /**
     * Delegate adapters start null and are filled by whichever method first needs them. volatile
     * makes a stored adapter visible across threads. Two threads racing may each fetch one, and
     * the later store is kept.
     */
    private volatile TypeAdapter<ImmutableList<CommodityFilterSelection>> immutableList__commodityFilterSelection_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;
    private volatile TypeAdapter<SliderInfo> sliderInfo_adapter;
    private volatile TypeAdapter<WeightScale> weightScale_adapter;

    public CommodityFilterCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommodityFilterCard serializable) throws IOException {
        // A null card becomes a bare JSON null rather than an empty object.
        if (serializable == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("commodityInfoLine");
        // Each absent part is written as an explicit null after its key. Whether that key survives
        // in the output depends on the JsonWriter's serializeNulls setting, which drops both the
        // name and the null when it is off.
        if (serializable.commodityInfoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, serializable.commodityInfoLine());
        }
        jsonWriter.name("exclusionsInfoLine");
        if (serializable.exclusionsInfoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, serializable.exclusionsInfoLine());
        }
        jsonWriter.name("exclusions");
        if (serializable.exclusions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__commodityFilterSelection_adapter == null) {
                // ImmutableList is generic, so the adapter is looked up with a parameterized
                // TypeToken for ImmutableList of CommodityFilterSelection and cast to the field's
                // declared type.
                this.immutableList__commodityFilterSelection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CommodityFilterSelection.class));
            }
            this.immutableList__commodityFilterSelection_adapter.write(jsonWriter, serializable.exclusions());
        }
        jsonWriter.name("weightTitle");
        // weightTitle is a plain string written directly, and a null title writes JSON null.
        jsonWriter.value(serializable.weightTitle());
        jsonWriter.name("weightSliderInfo");
        if (serializable.weightSliderInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sliderInfo_adapter == null) {
                this.sliderInfo_adapter = this.gson.getAdapter(SliderInfo.class);
            }
            this.sliderInfo_adapter.write(jsonWriter, serializable.weightSliderInfo());
        }
        jsonWriter.name("weightScale");
        if (serializable.weightScale() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.weightScale_adapter == null) {
                this.weightScale_adapter = this.gson.getAdapter(WeightScale.class);
            }
            this.weightScale_adapter.write(jsonWriter, serializable.weightScale());
        }
        jsonWriter.endObject();
    }

    @Override
    public CommodityFilterCard read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so a JSON null returns null and leaves the
        // builder unused.
        CommodityFilterCard.Builder builder = CommodityFilterCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and leaves the builder's field as it was,
            // so null and missing keys read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel that no case assigns, so any key outside the six known ones
                // falls through to skipValue below. For example, an extra key "rating": 5 is
                // skipped and reading continues with the next key.
                char c = 65535;
                switch (nextName) {
                    case "commodityInfoLine":
                        c = 0;
                        break;
                    case "exclusionsInfoLine":
                        c = 1;
                        break;
                    case "exclusions":
                        c = 2;
                        break;
                    case "weightTitle":
                        c = 3;
                        break;
                    case "weightSliderInfo":
                        c = 4;
                        break;
                    case "weightScale":
                        c = 5;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.infoLine_adapter == null) {
                        this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                    }
                    builder.commodityInfoLine(this.infoLine_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.infoLine_adapter == null) {
                        this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                    }
                    builder.exclusionsInfoLine(this.infoLine_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.immutableList__commodityFilterSelection_adapter == null) {
                        this.immutableList__commodityFilterSelection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CommodityFilterSelection.class));
                    }
                    builder.exclusions(this.immutableList__commodityFilterSelection_adapter.read(jsonReader));
                } else if (c == 3) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // an object, array or boolean.
                    builder.weightTitle(jsonReader.nextString());
                } else if (c == 4) {
                    if (this.sliderInfo_adapter == null) {
                        this.sliderInfo_adapter = this.gson.getAdapter(SliderInfo.class);
                    }
                    builder.weightSliderInfo(this.sliderInfo_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.weightScale_adapter == null) {
                        this.weightScale_adapter = this.gson.getAdapter(WeightScale.class);
                    }
                    // Unlike the other nested fields, a null WeightScale result is not passed to
                    // the builder, so the builder keeps whatever weightScale it already held.
                    WeightScale read = this.weightScale_adapter.read(jsonReader);
                    if (read != null) {
                        builder.weightScale(read);
                    }
                }
            }
        }
        // endObject needs every key in the object to have been consumed, and the skip branch
        // handles this for unknown keys.
        jsonReader.endObject();
        return builder.build();
    }
}
