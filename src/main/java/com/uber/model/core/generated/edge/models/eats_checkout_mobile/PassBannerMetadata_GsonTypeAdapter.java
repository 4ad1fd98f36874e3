/*
 * Converts PassBannerMetadata to and from a JSON object with two string members, feature and
 * promoUuid. write emits both names in a fixed order, and read accepts them in any order, passing
 * each into a builder and building once the object closes. A JSON null in place of the whole
 * object returns null, and a JSON null for either member leaves that builder field unset.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PassBannerMetadata_GsonTypeAdapter extends TypeAdapter<PassBannerMetadata> {
    private final Gson gson;

    public PassBannerMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PassBannerMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feature");
        // JsonWriter.value with a null String writes a JSON null, so an absent feature still
        // appears as "feature": null unless the writer is set to drop nulls.
        jsonWriter.value(value.feature());
        jsonWriter.name("promoUuid");
        jsonWriter.value(value.promoUuid());
        jsonWriter.endObject();
    }

    @Override
    public PassBannerMetadata read(JsonReader jsonReader) throws IOException {
        PassBannerMetadata.Builder typeBuilder = PassBannerMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // A null member is consumed and ignored, so the builder keeps its default for that
            // field and no setter is called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // 65535 matches no case label in the second switch, so a name the first switch does
            // not confirm falls to default and its value is skipped.
            char c = 65535;
            // A case is entered by hash and then confirmed with equals, because distinct names can
            // share a hash; an unrelated name that collides with a case value still leaves c at
            // 65535.
            switch (propertyName.hashCode()) {
                case -979207434:
                    if (propertyName.equals("feature")) {
                        c = 0;
                        break;
                    }
                    break;
                case -800124566:
                    if (propertyName.equals("promoUuid")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    // nextString also accepts a JSON number and returns its text, but throws
                    // IllegalStateException on an object, array or boolean.
                    typeBuilder.feature(jsonReader.nextString());
                    break;
                case 1:
                    typeBuilder.promoUuid(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return typeBuilder.build();
    }
}
