/*
 * Converts a QuickAddConfig to and from a JSON object with two boolean flags, shouldShow and
 * isInteractionEnabled, and an enum position. write emits the two flags directly. It passes
 * position to a lazily cached QuickAddOverImagePosition adapter, or writes JSON null. read maps
 * each key by hash and equality to an index, reads the flags with nextBoolean and position through
 * the cached adapter, and returns the builder's result. Anything missing, null or unknown keeps
 * the builder's default.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class QuickAddConfig_GsonTypeAdapter extends TypeAdapter<QuickAddConfig> {
    /**
     * Lazily set holder for the enum's adapter; only position uses it.
     */
    private volatile TypeAdapter<QuickAddOverImagePosition> quickAddOverImagePosition_adapter;
    private final Gson gson;

    public QuickAddConfig_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final QuickAddConfig object) throws IOException {
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("shouldShow");
            // The flags are written with no null branch, unlike position.
            objectWriter.value(object.shouldShow());
            objectWriter.name("isInteractionEnabled");
            objectWriter.value(object.isInteractionEnabled());
            objectWriter.name("position");
            if (object.position() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.quickAddOverImagePosition_adapter == null) {
                    this.quickAddOverImagePosition_adapter = this.gson.getAdapter(QuickAddOverImagePosition.class);
                }
                this.quickAddOverImagePosition_adapter.write(objectWriter, object.position());
            }
            objectWriter.endObject();
        }
    }

    @Override
    public QuickAddConfig read(final JsonReader objectReader) throws IOException {
        final QuickAddConfig.Builder builderWithDefaults = QuickAddConfig.builder();
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            // Because nulls are consumed here, the position adapter never sees a JSON null. A null
            // position in the input leaves the builder default instead.
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                switch (s.hashCode()) {
                    // Indices are assigned per name, not by case order: shouldShow is 0,
                    // isInteractionEnabled 1 and position 2. A name such as "Position" matches no
                    // case and is skipped.
                    case -291876016: {
                        if (s.equals("shouldShow")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case 747804969: {
                        if (s.equals("position")) {
                            n = 2;
                            break;
                        }
                        break;
                    }
                    case 1287475097: {
                        if (s.equals("isInteractionEnabled")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        // nextBoolean needs a literal true or false. The quoted string "true"
                        // makes it throw IllegalStateException.
                        builderWithDefaults.shouldShow(objectReader.nextBoolean());
                        continue;
                    }
                    case 1: {
                        builderWithDefaults.isInteractionEnabled(objectReader.nextBoolean());
                        continue;
                    }
                    case 2: {
                        if (this.quickAddOverImagePosition_adapter == null) {
                            this.quickAddOverImagePosition_adapter = this.gson.getAdapter(QuickAddOverImagePosition.class);
                        }
                        builderWithDefaults.position(this.quickAddOverImagePosition_adapter.read(objectReader));
                        continue;
                    }
                    default: {
                        objectReader.skipValue();
                        continue;
                    }
                }
            }
        }
        objectReader.endObject();
        return builderWithDefaults.build();
    }
}
