/*
 * Converts TitleWithIllustrationProductCardSection to and from a JSON object holding an
 * illustration and a title. write emits both keys in that order and passes each non-null value to
 * a PlatformIllustration or RichText adapter, which is fetched from the shared Gson instance the
 * first time it is needed. read walks the members in any order and sets the matching builder
 * fields through the same cached adapters. It skips unknown members and builds the result when the
 * object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TitleWithIllustrationProductCardSection_GsonTypeAdapter extends TypeAdapter<TitleWithIllustrationProductCardSection> {
    private final Gson gson;
    /**
     * Each of the two adapter fields starts null and is stored after its first lookup. It is
     * volatile so other threads see the stored adapter, and a race at worst repeats the lookup.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustrationAdapter;
    private volatile TypeAdapter<RichText> richTextAdapter;

    public TitleWithIllustrationProductCardSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TitleWithIllustrationProductCardSection titleWithIllustrationProductCardSection) throws IOException {
        // A null section is written as a JSON null rather than an empty object.
        if (titleWithIllustrationProductCardSection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("illustration");
        // A null illustration is written as null without looking up its adapter.
        if (titleWithIllustrationProductCardSection.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIllustration> typeAdapter = this.platformIllustrationAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PlatformIllustration.class);
                this.platformIllustrationAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, titleWithIllustrationProductCardSection.illustration());
        }
        jsonWriter.name("title");
        // The title goes through the RichText adapter and not JsonWriter.value, so it is written
        // as whatever structure RichText serializes to.
        if (titleWithIllustrationProductCardSection.title() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> typeAdapter2 = this.richTextAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(RichText.class);
                this.richTextAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, titleWithIllustrationProductCardSection.title());
        }
        jsonWriter.endObject();
    }

    @Override
    public TitleWithIllustrationProductCardSection read(JsonReader jsonReader) throws IOException {
        int c;
        TitleWithIllustrationProductCardSection.Builder builder = TitleWithIllustrationProductCardSection.builder();
        // A top-level JSON null is consumed and yields null, so a caller reading a nullable member
        // gets null back.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and leaves that builder field unset, the same as
            // an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names must match exactly, including case. For {"title":{…},"Title":{…}}, the
                // first member maps to 1 and sets the title, while "Title" maps to -1 and is
                // skipped.
                switch (nextName) {
                    case "illustration":
                        c = 0;
                        break;
                    case "title":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<PlatformIllustration> typeAdapter = this.platformIllustrationAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PlatformIllustration.class);
                        this.platformIllustrationAdapter = typeAdapter;
                    }
                    // The nested adapter consumes exactly one value, so the loop resumes at the
                    // next name.
                    builder.illustration(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<RichText> typeAdapter2 = this.richTextAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(RichText.class);
                        this.richTextAdapter = typeAdapter2;
                    }
                    builder.title(typeAdapter2.read(jsonReader));
                } else {
                    // The whole unknown value is skipped, including any nested content, so parsing
                    // continues at the next member.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Only members that were present and non-null reach the builder before build is called.
        return builder.build();
    }
}
