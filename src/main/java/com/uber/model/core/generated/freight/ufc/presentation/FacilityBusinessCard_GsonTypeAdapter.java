/*
 * Converts FacilityBusinessCard values to and from JSON objects with six keys: businessName as a
 * plain string, locationTextLines as a list of strings, coordinate, loadTypeAnnotation as a
 * BadgeViewModel, and leadTime and dwellTime as RichText. write emits the keys in that fixed order
 * and writes JSON null for any absent nested value. read takes the keys in any order through a
 * string switch, skips unknown keys and explicit nulls, and fills FacilityBusinessCard.Builder.
 * Nested adapters come from the shared Gson and are cached in fields on first use, and leadTime
 * and dwellTime share one RichText adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityBusinessCard_GsonTypeAdapter extends TypeAdapter<FacilityBusinessCard> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is set the first time write or read meets a non-null
     * value of its type.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public FacilityBusinessCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FacilityBusinessCard facilityBusinessCard) throws IOException {
        if (facilityBusinessCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("businessName");
        // businessName goes straight to the writer without the null branch that the nested fields
        // below use.
        jsonWriter.value(facilityBusinessCard.businessName());
        jsonWriter.name("locationTextLines");
        if (facilityBusinessCard.locationTextLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // The parameterized TypeToken asks Gson for an ImmutableList<String> adapter;
                // getAdapter returns a wildcard type, hence the cast.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, facilityBusinessCard.locationTextLines());
        }
        jsonWriter.name("coordinate");
        if (facilityBusinessCard.coordinate() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, facilityBusinessCard.coordinate());
        }
        jsonWriter.name("loadTypeAnnotation");
        if (facilityBusinessCard.loadTypeAnnotation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, facilityBusinessCard.loadTypeAnnotation());
        }
        jsonWriter.name("leadTime");
        if (facilityBusinessCard.leadTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, facilityBusinessCard.leadTime());
        }
        jsonWriter.name("dwellTime");
        if (facilityBusinessCard.dwellTime() == null) {
            jsonWriter.nullValue();
        } else {
            // The check is repeated because leadTime may have been null, leaving the shared
            // RichText adapter unset until dwellTime needs it.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, facilityBusinessCard.dwellTime());
        }
        jsonWriter.endObject();
    }

    @Override
    public FacilityBusinessCard read(JsonReader jsonReader) throws IOException {
        FacilityBusinessCard.Builder builder = FacilityBusinessCard.builder();
        // A top-level JSON null returns null, and the builder created above is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed and leaves that field unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c maps each known key to the index of its branch below, in write order from
                // businessName as 0 to dwellTime as 5; for example, coordinate gives 2. Any other
                // name leaves c at 65535.
                char c = 65535;
                switch (nextName) {
                    case "loadTypeAnnotation":
                        c = 3;
                        break;
                    case "dwellTime":
                        c = 5;
                        break;
                    case "businessName":
                        c = 0;
                        break;
                    case "coordinate":
                        c = 2;
                        break;
                    case "locationTextLines":
                        c = 1;
                        break;
                    case "leadTime":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // an object or array.
                    builder.businessName(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.locationTextLines(this.immutableList__string_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.coordinate(this.coordinate_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.badgeViewModel_adapter == null) {
                        this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                    }
                    builder.loadTypeAnnotation(this.badgeViewModel_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.leadTime(this.richText_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.dwellTime(this.richText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
