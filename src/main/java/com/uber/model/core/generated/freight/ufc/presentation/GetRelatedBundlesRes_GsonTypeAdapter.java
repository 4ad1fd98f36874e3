/*
 * Converts GetRelatedBundlesRes values to and from JSON objects carrying title, feedCardGroup and
 * continuousToken. write emits the three keys in that order, writing an explicit JSON null when
 * feedCardGroup is absent; read takes the keys in any order and fills the response builder. The
 * FeedCardGroup adapter is fetched from the shared Gson on first need by either method and cached
 * in a field.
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
final class GetRelatedBundlesRes_GsonTypeAdapter extends TypeAdapter<GetRelatedBundlesRes> {
    /**
     * Cached after the first getAdapter call; volatile publishes the stored adapter to other
     * threads.
     */
    private volatile TypeAdapter<FeedCardGroup> feedCardGroup_adapter;
    private final Gson gson;

    public GetRelatedBundlesRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetRelatedBundlesRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("feedCardGroup");
        if (value.feedCardGroup() == null) {
            out.nullValue();
        } else {
            if (this.feedCardGroup_adapter == null) {
                this.feedCardGroup_adapter = this.gson.getAdapter(FeedCardGroup.class);
            }
            this.feedCardGroup_adapter.write(out, value.feedCardGroup());
        }
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.endObject();
    }

    @Override
    public GetRelatedBundlesRes read(JsonReader in) throws IOException {
        GetRelatedBundlesRes.Builder builder = GetRelatedBundlesRes.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks an unrecognised key and leads to skipValue below.
                char c = 65535;
                // The hash only narrows which name to test; equals must still match, so a
                // different name with the same hash keeps 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1548115631) {
                    if (hashCode != 110371416) {
                        if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("feedCardGroup")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws.
                    builder.title(in.nextString());
                } else if (c == 1) {
                    if (this.feedCardGroup_adapter == null) {
                        this.feedCardGroup_adapter = this.gson.getAdapter(FeedCardGroup.class);
                    }
                    builder.feedCardGroup(this.feedCardGroup_adapter.read(in));
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    builder.continuousToken(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
