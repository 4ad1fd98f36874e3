/*
 * Converts SupportedRequestInfo to and from a JSON object with the keys type, version and
 * timeoutMillis. write emits the three keys from the value's accessors. read maps each member name
 * to an index using nested hash tests, each confirmed by equals. It switches on that index to call
 * the matching builder setter and returns the result of build(). Unknown keys are skipped and JSON
 * nulls are consumed without being set.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SupportedRequestInfo_GsonTypeAdapter extends TypeAdapter<SupportedRequestInfo> {
    private final Gson gson;

    public SupportedRequestInfo_GsonTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    /**
     * Indices that the name lookup in read produces. The switch there uses the literals 0, 1 and
     * 2, so these values must keep matching those case labels.
     */
    private static final int TYPE_INDEX;
    private static final int VERSION_INDEX;
    private static final int TIMEOUTMILLIS_INDEX;

    static {
        TYPE_INDEX = 0;
        VERSION_INDEX = 1;
        TIMEOUTMILLIS_INDEX = 2;
    }

    @Override
    public void write(JsonWriter out, SupportedRequestInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("type");
        String type = value.type();
        // A null type or version is written as JSON null through out.value(String).
        out.value(type);
        out.name("version");
        String version = value.version();
        out.value(version);
        out.name("timeoutMillis");
        Integer timeoutMillis = value.timeoutMillis();
        // The boxed Integer selects the Number overload, so a null timeout is written as JSON
        // null.
        out.value(timeoutMillis);
        out.endObject();
    }

    @Override
    public SupportedRequestInfo read(JsonReader in) throws IOException {
        SupportedRequestInfo.Builder builder = SupportedRequestInfo.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext() == true) {
            String name = in.nextName();
            // An explicit null is consumed and never set, so it reads the same as a missing key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int nameHashCode = name.hashCode();
                int index = -1;
                // Each name reaches at most one equals call. A name whose hash matches none of the
                // three tested values keeps index -1 and is skipped.
                if (nameHashCode != 3575610) {
                    if (nameHashCode != 351608024) {
                        if (nameHashCode == 1188923143 && name.equals("timeoutMillis") != false) {
                            index = TIMEOUTMILLIS_INDEX;
                        }
                    } else if (name.equals("version") != false) {
                        index = VERSION_INDEX;
                    }
                } else if (name.equals("type") != false) {
                    index = TYPE_INDEX;
                }

                switch (index) {
                    case 0:
                        // nextString returns a number's text as well, but throws
                        // IllegalStateException for an object, array or boolean.
                        builder.type(in.nextString());
                        break;
                    case 1:
                        builder.version(in.nextString());
                        break;
                    case 2:
                        // nextInt throws NumberFormatException for a fraction or for a value
                        // outside int range.
                        builder.timeoutMillis(in.nextInt());
                        break;
                    default:
                        // The whole value is discarded, including any nested content.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // Fields that were never set are left at the builder's defaults.
        return builder.build();
    }
}
