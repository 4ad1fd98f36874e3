/*
 * Converts ShareEducationCard to and from a JSON object with educationType, buttonTitle and
 * description. The two strings are written and read directly. educationType goes through the
 * EducationType adapter from the shared Gson, cached on first use. read walks the object member by
 * member, mapping each known name to an index and then to a builder call.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ShareEducationCard_GsonTypeAdapter extends TypeAdapter<ShareEducationCard> {
    /**
     * Cached lazily by whichever of write or read needs it first; volatile makes the cached
     * reference visible across threads.
     */
    private volatile TypeAdapter<EducationType> educationType_adapter;
    private final Gson gson;

    public ShareEducationCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ShareEducationCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("educationType");
        // Null is written directly, so the nested adapter is never handed a null educationType.
        if (value.educationType() == null) {
            out.nullValue();
        } else {
            if (this.educationType_adapter == null) {
                this.educationType_adapter = this.gson.getAdapter(EducationType.class);
            }
            this.educationType_adapter.write(out, value.educationType());
        }
        out.name("buttonTitle");
        out.value(value.buttonTitle());
        out.name("description");
        out.value(value.description());
        out.endObject();
    }

    @Override
    public ShareEducationCard read(JsonReader in) throws IOException {
        ShareEducationCard.Builder builder = ShareEducationCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Nulls are consumed and ignored for all three members, leaving the builder untouched.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int index = -1;
                // Dispatch takes two steps: the hash switch picks a candidate and equals confirms
                // it. The resulting index (0 educationType, 1 buttonTitle, 2 description) drives
                // the second switch, and -1 means unknown.
                switch (nextName.hashCode()) {
                    case -1769883066:
                        if (nextName.equals("buttonTitle")) {
                            index = 1;
                            break;
                        }
                        break;
                    case -1724546052:
                        if (nextName.equals("description")) {
                            index = 2;
                            break;
                        }
                        break;
                    case 1443321602:
                        if (nextName.equals("educationType")) {
                            index = 0;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.educationType_adapter == null) {
                            this.educationType_adapter = this.gson.getAdapter(EducationType.class);
                        }
                        EducationType educationType_ = this.educationType_adapter.read(in);
                        // Unlike the string fields, a null result from the nested adapter is not
                        // passed on, so the builder keeps its own educationType instead of
                        // receiving null.
                        if (educationType_ != null) {
                            builder.educationType(educationType_);
                            break;
                        } else {
                            break;
                        }
                    case 1:
                        builder.buttonTitle(in.nextString());
                        break;
                    case 2:
                        builder.description(in.nextString());
                        break;
                    default:
                        // Unknown members are skipped whole, so an object carrying an extra
                        // "extra":[1,2] still parses its known fields.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
