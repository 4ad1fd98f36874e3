/*
 * Writes StatusPresentation as a JSON object with indicatorColor and indicatorIsPulsing, and reads
 * it back through its builder. The color goes to a SemanticIconColor adapter obtained lazily from
 * the Gson passed in. The pulsing flag is written and read directly as a JSON boolean. Unknown
 * keys are skipped, and JSON null members leave the builder field unset.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class StatusPresentation_GsonTypeAdapter extends TypeAdapter<StatusPresentation> {
    /**
     * Looked up on first use and then cached; volatile so other threads see the stored reference.
     */
    private volatile TypeAdapter<SemanticIconColor> semanticIconColor_adapter;
    private final Gson gson;

    public StatusPresentation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, StatusPresentation value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("indicatorColor");
        if (value.indicatorColor() == null) {
            out.nullValue();
        } else {
            if (this.semanticIconColor_adapter == null) {
                this.semanticIconColor_adapter = this.gson.getAdapter(SemanticIconColor.class);
            }
            this.semanticIconColor_adapter.write(out, value.indicatorColor());
        }
        out.name("indicatorIsPulsing");
        // Unlike indicatorColor, this member has no null branch; the accessor's result goes
        // straight to the writer.
        out.value(value.indicatorIsPulsing());
        out.endObject();
    }

    @Override
    public StatusPresentation read(JsonReader in) throws IOException {
        StatusPresentation.Builder builder = StatusPresentation.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A JSON null value is consumed and ignored here. So "indicatorIsPulsing": null keeps
            // the builder's own default and never reaches nextBoolean.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 stays set when neither key matches, which routes the value to skipValue in
                // the second switch.
                char c = 65535;
                switch (_name.hashCode()) {
                    case -1575751020:
                        if (_name.equals("indicatorColor")) {
                            c = 0;
                        }
                        break;
                    case 352305213:
                        if (_name.equals("indicatorIsPulsing")) {
                            c = 1;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.semanticIconColor_adapter == null) {
                            this.semanticIconColor_adapter = this.gson.getAdapter(SemanticIconColor.class);
                        }
                        builder.indicatorColor(this.semanticIconColor_adapter.read(in));
                        break;
                    case 1:
                        // nextBoolean needs a JSON true or false token; a quoted string such as
                        // "true" is rejected with an exception.
                        builder.indicatorIsPulsing(in.nextBoolean());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
