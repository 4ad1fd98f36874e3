/*
 * Converts DistantDropoffBlockerContent to and from a flat JSON object with three strings: title,
 * subtitle and warning. write emits them in a fixed order, with null for absent values. read
 * accepts the keys in any order, skips unknown keys and JSON nulls, and builds the model once the
 * object closes.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DistantDropoffBlockerContent_GsonTypeAdapter extends TypeAdapter<DistantDropoffBlockerContent> {
    private final Gson gson;

    public DistantDropoffBlockerContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DistantDropoffBlockerContent value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("blockerTitle");
        // A null string here is written as JSON null, so all three keys are always present.
        out.value(value.blockerTitle());
        out.name("blockerSubtitle");
        out.value(value.blockerSubtitle());
        out.name("blockerWarning");
        out.value(value.blockerWarning());
        out.endObject();
    }

    @Override
    public DistantDropoffBlockerContent read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DistantDropoffBlockerContent.Builder builder = DistantDropoffBlockerContent.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null is consumed without a setter call, so that field keeps the builder's
            // starting value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash narrows the name to one candidate and equals confirms it. Any other
                // name keeps 65535 and reaches default.
                switch (name.hashCode()) {
                    case -2099505086:
                        if (name.equals("blockerWarning")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 370703486:
                        if (name.equals("blockerTitle")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1076230194:
                        if (name.equals("blockerSubtitle")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        // nextString also takes a JSON number as its text, so 5 becomes "5". A
                        // JSON boolean, however, makes it throw.
                        builder.blockerTitle(in.nextString());
                        break;
                    case 1:
                        builder.blockerSubtitle(in.nextString());
                        break;
                    case 2:
                        builder.blockerWarning(in.nextString());
                        break;
                    default:
                        // Unrecognised keys are skipped whole.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
