/*
 * Converts FiveStarQuestionInfo to and from a JSON object with two string properties,
 * "postSubtitle" and "ratingDescription". No nested adapters are involved: writing emits both
 * strings in that order and reading copies each matching string into a FiveStarQuestionInfo
 * builder. Unknown keys are skipped, explicit nulls are ignored, and a top-level null reads as
 * null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FiveStarQuestionInfo_GsonTypeAdapter extends TypeAdapter<FiveStarQuestionInfo> {
    /**
     * Kept because the constructor takes a Gson, but neither write nor read uses it.
     */
    private final Gson gson;
    
    public FiveStarQuestionInfo_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final FiveStarQuestionInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("postSubtitle");
        // A null subtitle or description is written as a JSON null, so both keys are always
        // present.
        out.value(value.postSubtitle());
        out.name("ratingDescription");
        out.value(value.ratingDescription());
        out.endObject();
    }
    
    @Override
    public FiveStarQuestionInfo read(final JsonReader in) throws IOException {
        final FiveStarQuestionInfo.Builder builder = FiveStarQuestionInfo.builder();
        // Checked before beginObject so that a bare null is returned as null instead of failing as
        // a missing object.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String name = in.nextName();
            if (in.peek() != JsonToken.NULL) {
                int index = -1;
                // Keys are first bucketed by hashCode and then confirmed with equals, so index
                // stays -1 for anything but the two exact names.
                switch (name.hashCode()) {
                    case 1642834136: {
                        if (name.equals("postSubtitle")) {
                            index = 0;
                        }
                        break;
                    }
                    case 1353926175: {
                        if (name.equals("ratingDescription")) {
                            index = 1;
                        }
                        break;
                    }
                }
                switch (index) {
                    case 0: {
                        // nextString also returns the text of a JSON number, so a numeric subtitle
                        // is read as its digits.
                        builder.postSubtitle(in.nextString());
                        break;
                    }
                    case 1: {
                        builder.ratingDescription(in.nextString());
                        break;
                    }
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            else {
                // The null is consumed so the next nextName call finds a key; the builder field is
                // untouched.
                in.nextNull();
            }
        }
        in.endObject();
        return builder.build();
    }
}
