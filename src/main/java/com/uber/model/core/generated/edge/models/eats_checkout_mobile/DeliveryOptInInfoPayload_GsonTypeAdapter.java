/*
 * Converts a DeliveryOptInInfoPayload to and from JSON by passing its two lists and its header and
 * footer to adapters taken from the shared Gson. Each nested adapter is looked up on its first use
 * and then cached in a volatile field. write emits the four keys in a fixed order. read accepts
 * the keys in any order and feeds each one to the builder.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import java.io.IOException;

/**
 * Reads and writes DeliveryOptInInfoPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryOptInInfoPayload_GsonTypeAdapter extends TypeAdapter<DeliveryOptInInfoPayload> {
    private final Gson gson;
    /**
     * Cached adapter for the displayInfos list. It stays null until its accessor first runs, and
     * volatile makes an adapter stored by one thread visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<OptInDisplayInfo>> immutableList__optInDisplayInfo_adapter;
    private volatile TypeAdapter<ImmutableList<ActionableBanner>> immutableList__actionableBanner_adapter;
    /**
     * Serves both header and footer because they share a type, so one lookup covers both keys.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;

    public DeliveryOptInInfoPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<OptInDisplayInfo>> immutableList__optInDisplayInfo_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value. Two threads that arrive while it is null may both look up an adapter, and
        // the one stored last is kept.
        TypeAdapter<ImmutableList<OptInDisplayInfo>> adapter = this.immutableList__optInDisplayInfo_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<OptInDisplayInfo> so Gson picks an
            // adapter that knows the element type. The wildcard result needs the unchecked cast
            // that the annotation permits.
            adapter = (TypeAdapter<ImmutableList<OptInDisplayInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OptInDisplayInfo.class));
            this.immutableList__optInDisplayInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ActionableBanner>> immutableList__actionableBanner_adapter() {
        TypeAdapter<ImmutableList<ActionableBanner>> adapter = this.immutableList__actionableBanner_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<ActionableBanner>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionableBanner.class));
            this.immutableList__actionableBanner_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListContentViewModel> listContentViewModel_adapter() {
        TypeAdapter<ListContentViewModel> adapter = this.listContentViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListContentViewModel.class);
            this.listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryOptInInfoPayload value) throws IOException {
        // A null payload becomes a bare JSON null, not an empty object, and read turns that token
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("displayInfos");
        if (value.displayInfos() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__optInDisplayInfo_adapter().write(jsonWriter, value.displayInfos());
        }
        jsonWriter.name("disclaimerBanners");
        if (value.disclaimerBanners() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__actionableBanner_adapter().write(jsonWriter, value.disclaimerBanners());
        }
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            listContentViewModel_adapter().write(jsonWriter, value.header());
        }
        jsonWriter.name("footer");
        if (value.footer() == null) {
            jsonWriter.nullValue();
        } else {
            // Uses the same cached adapter as header, so footer costs no second lookup.
            listContentViewModel_adapter().write(jsonWriter, value.footer());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeliveryOptInInfoPayload read(JsonReader jsonReader) throws IOException {
        // Consumes a null that stands for the whole object with nextNull, which keeps the
        // enclosing reader in position, and returns null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DeliveryOptInInfoPayload.Builder builder = DeliveryOptInInfoPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch so that no field adapter ever sees a null token. The null
            // is consumed and that key's setter is never called, which gives the same result as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "displayInfos":
                    builder.displayInfos(immutableList__optInDisplayInfo_adapter().read(jsonReader));
                    break;
                case "disclaimerBanners":
                    builder.disclaimerBanners(immutableList__actionableBanner_adapter().read(jsonReader));
                    break;
                case "header":
                    builder.header(listContentViewModel_adapter().read(jsonReader));
                    break;
                case "footer":
                    builder.footer(listContentViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value must still be consumed, or the next nextName call
                    // would land on a value instead of a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys may arrive in any order. A key repeated in the input calls its setter once for each
        // occurrence before build runs.
        return builder.build();
    }
}
