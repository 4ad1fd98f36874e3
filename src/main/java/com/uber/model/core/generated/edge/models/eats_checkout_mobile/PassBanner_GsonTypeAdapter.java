/*
 * Converts PassBanner to and from a JSON object of nine members: three Badge lines, a
 * SemanticBackgroundColor, a nested PassBannerMetadata and four strings. Nested values go through
 * adapters taken from the shared Gson instance on first use and cached in volatile fields, one per
 * type, so the three lines share one Badge adapter. write emits every name in a fixed order with
 * JSON null for absent values, and read accepts members in any order, skipping nulls and
 * unrecognized names before building.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PassBanner_GsonTypeAdapter extends TypeAdapter<PassBanner> {
    /**
     * One cached adapter serves topLine, middleLine and bottomLine; whichever of them is first
     * handled with a non-null value fetches it.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<PassBannerMetadata> passBannerMetadata_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private final Gson gson;

    public PassBanner_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PassBanner value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("topLine");
        if (value.topLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badge_adapter == null) {
                this.badge_adapter = this.gson.getAdapter(Badge.class);
            }
            this.badge_adapter.write(jsonWriter, value.topLine());
        }
        jsonWriter.name("middleLine");
        if (value.middleLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badge_adapter == null) {
                this.badge_adapter = this.gson.getAdapter(Badge.class);
            }
            this.badge_adapter.write(jsonWriter, value.middleLine());
        }
        jsonWriter.name("bottomLine");
        if (value.bottomLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badge_adapter == null) {
                this.badge_adapter = this.gson.getAdapter(Badge.class);
            }
            this.badge_adapter.write(jsonWriter, value.bottomLine());
        }
        jsonWriter.name("iconURL");
        // Plain string members go straight to JsonWriter.value; a null string there becomes JSON
        // null, just as the explicit checks produce for nested values.
        jsonWriter.value(value.iconURL());
        jsonWriter.name("linkURL");
        jsonWriter.value(value.linkURL());
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBackgroundColor_adapter == null) {
                this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("savingsAmountWithCurrencySymbol");
        jsonWriter.value(value.savingsAmountWithCurrencySymbol());
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.passBannerMetadata_adapter == null) {
                // The metadata value is written under the metadata name by whatever adapter Gson
                // supplies for PassBannerMetadata.
                this.passBannerMetadata_adapter = this.gson.getAdapter(PassBannerMetadata.class);
            }
            this.passBannerMetadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.name("lobSpecificMetadata");
        jsonWriter.value(value.lobSpecificMetadata());
        jsonWriter.endObject();
    }

    @Override
    public PassBanner read(JsonReader jsonReader) throws IOException {
        PassBanner.Builder typeBuilder = PassBanner.builder();
        // A JSON null for the whole banner is consumed before returning null, leaving the reader
        // past that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // A null member is consumed and skipped, so the field keeps the builder's default; a
            // value written as null and read back calls no setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The String switch matches exact, case-sensitive names; for example "iconUrl" is
                // not "iconURL" and lands in default.
                switch (propertyName) {
                    case "topLine":
                        if (this.badge_adapter == null) {
                            this.badge_adapter = this.gson.getAdapter(Badge.class);
                        }
                        typeBuilder.topLine(this.badge_adapter.read(jsonReader));
                        break;
                    case "middleLine":
                        if (this.badge_adapter == null) {
                            this.badge_adapter = this.gson.getAdapter(Badge.class);
                        }
                        typeBuilder.middleLine(this.badge_adapter.read(jsonReader));
                        break;
                    case "bottomLine":
                        if (this.badge_adapter == null) {
                            this.badge_adapter = this.gson.getAdapter(Badge.class);
                        }
                        typeBuilder.bottomLine(this.badge_adapter.read(jsonReader));
                        break;
                    case "iconURL":
                        // The four string members use nextString, which takes a JSON string or
                        // number and throws IllegalStateException on an object, array or boolean.
                        typeBuilder.iconURL(jsonReader.nextString());
                        break;
                    case "linkURL":
                        typeBuilder.linkURL(jsonReader.nextString());
                        break;
                    case "backgroundColor":
                        if (this.semanticBackgroundColor_adapter == null) {
                            this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                        }
                        typeBuilder.backgroundColor(this.semanticBackgroundColor_adapter.read(jsonReader));
                        break;
                    case "savingsAmountWithCurrencySymbol":
                        typeBuilder.savingsAmountWithCurrencySymbol(jsonReader.nextString());
                        break;
                    case "metadata":
                        if (this.passBannerMetadata_adapter == null) {
                            this.passBannerMetadata_adapter = this.gson.getAdapter(PassBannerMetadata.class);
                        }
                        typeBuilder.metadata(this.passBannerMetadata_adapter.read(jsonReader));
                        break;
                    case "lobSpecificMetadata":
                        typeBuilder.lobSpecificMetadata(jsonReader.nextString());
                        break;
                    default:
                        // skipValue discards an unrecognized member's whole value, including
                        // nested objects or arrays, so extra members do not stop the read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return typeBuilder.build();
    }
}
