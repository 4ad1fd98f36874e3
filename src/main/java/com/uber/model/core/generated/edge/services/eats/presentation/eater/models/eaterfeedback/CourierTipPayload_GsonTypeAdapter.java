/*
 * Turns a CourierTipPayload into a JSON object with seven members and builds one back from such an
 * object. Six members are nested values and one is the plain string editCustomTipTitle. Each
 * nested type goes through an adapter looked up on the stored Gson instance the first time a
 * non-null value of that field is written or read, and that adapter is then kept in a volatile
 * field. The plain string goes straight through JsonWriter and JsonReader. For a non-null value,
 * write emits all seven names in a fixed order; read takes them in any order and skips names it
 * does not list.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes CourierTipPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CourierTipPayload_GsonTypeAdapter extends TypeAdapter<CourierTipPayload> {
    private final Gson gson;
    /**
     * Each field here caches one nested adapter. title_adapter and subtitle_adapter hold the same
     * type, RichText, but are filled separately, so the lookup runs once for each of those fields
     * that is actually used.
     */
    private volatile TypeAdapter<CourierUuid> courierUUID_adapter;
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<RichText> subtitle_adapter;
    private volatile TypeAdapter<TipPayload> tipPayload_adapter;
    private volatile TypeAdapter<RushJobUuid> deliveryJobUUID_adapter;
    private volatile TypeAdapter<com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload> tipEditPayload_adapter;

    public CourierTipPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CourierTipPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("courierUUID");
        if (value.courierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is checked and assigned directly, with no local copy. Two threads
            // may both see null and both call getAdapter, and the later store stays; each thread
            // still writes with an adapter for the right type.
            if (courierUUID_adapter == null) {
                courierUUID_adapter = gson.getAdapter(CourierUuid.class);
            }
            courierUUID_adapter.write(jsonWriter, value.courierUUID());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(RichText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("tipPayload");
        if (value.tipPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (tipPayload_adapter == null) {
                tipPayload_adapter = gson.getAdapter(TipPayload.class);
            }
            tipPayload_adapter.write(jsonWriter, value.tipPayload());
        }
        // JsonWriter.value(String) writes a null string as JSON null, so editCustomTipTitle needs
        // no null branch of its own here.
        jsonWriter.name("editCustomTipTitle");
        jsonWriter.value(value.editCustomTipTitle());
        jsonWriter.name("deliveryJobUUID");
        if (value.deliveryJobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryJobUUID_adapter == null) {
                deliveryJobUUID_adapter = gson.getAdapter(RushJobUuid.class);
            }
            deliveryJobUUID_adapter.write(jsonWriter, value.deliveryJobUUID());
        }
        jsonWriter.name("tipEditPayload");
        if (value.tipEditPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (tipEditPayload_adapter == null) {
                tipEditPayload_adapter = gson.getAdapter(com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload.class);
            }
            tipEditPayload_adapter.write(jsonWriter, value.tipEditPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CourierTipPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException when the next token is not an object, so an
        // array or bare string fails here before any builder is created.
        jsonReader.beginObject();
        CourierTipPayload.Builder builder = CourierTipPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a JSON null for every name, known or not, so no case below ever sees a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "courierUUID":
                    if (courierUUID_adapter == null) {
                        courierUUID_adapter = gson.getAdapter(CourierUuid.class);
                    }
                    builder.courierUUID(courierUUID_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "tipPayload":
                    if (tipPayload_adapter == null) {
                        tipPayload_adapter = gson.getAdapter(TipPayload.class);
                    }
                    builder.tipPayload(tipPayload_adapter.read(jsonReader));
                    break;
                case "editCustomTipTitle":
                    // nextString also returns a JSON number as its text, so 5 is stored as "5". It
                    // throws IllegalStateException on an object, array or boolean.
                    builder.editCustomTipTitle(jsonReader.nextString());
                    break;
                case "deliveryJobUUID":
                    if (deliveryJobUUID_adapter == null) {
                        deliveryJobUUID_adapter = gson.getAdapter(RushJobUuid.class);
                    }
                    builder.deliveryJobUUID(deliveryJobUUID_adapter.read(jsonReader));
                    break;
                case "tipEditPayload":
                    if (tipEditPayload_adapter == null) {
                        tipEditPayload_adapter = gson.getAdapter(com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.TipEditPayload.class);
                    }
                    builder.tipEditPayload(tipEditPayload_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value under an unknown name, including nested
                    // structures, so the next nextName call lines up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For an empty object {} the loop body never runs, and build receives a builder on which
        // no setter was called.
        return builder.build();
    }
}
