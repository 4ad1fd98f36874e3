/*
 * Converts RatingInputPageV2 values to and from JSON objects with Gson streaming. The object holds
 * four nested sections, and each one is handed to the adapter Gson supplies for its type. write
 * always emits all four keys, writing JSON null for any absent section. read accepts keys in any
 * order, ignores nulls and unknown keys, and fills a RatingInputPageV2.Builder that is built once
 * the closing brace is consumed. Each nested adapter is looked up only when first needed, then
 * kept in a field that both directions share.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class RatingInputPageV2_GsonTypeAdapter extends TypeAdapter<RatingInputPageV2> {
    /**
     * Lazily filled caches of nested adapters, shared by write and read. volatile makes a stored
     * adapter visible to other threads, but two threads using the adapter for the first time at
     * once may each call getAdapter before either stores the result.
     */
    private volatile TypeAdapter<CourierRatingAndTipSectionPayload> courierRatingAndTipSectionPayload_adapter;
    /**
     * Source of every nested adapter; the constructor takes it as the single parameter the
     * annotation declares.
     */
    private final Gson gson;
    private volatile TypeAdapter<RatingInputPageHeader> ratingInputPageHeader_adapter;
    private volatile TypeAdapter<StoreItemsRatingPayload> storeItemsRatingPayload_adapter;
    private volatile TypeAdapter<StoreRatingPayload> storeRatingPayload_adapter;

    public RatingInputPageV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingInputPageV2 ratingInputPageV2) throws IOException {
        // A null page becomes a bare JSON null rather than an empty object.
        if (ratingInputPageV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null, so output always has four keys, e.g.
        // {"storeRatingPayload":null,"storeItemsRatingPayload":{...},"courierRatingTipSectionPayload":null,"ratingInputPageHeader":{...}}.
        jsonWriter.beginObject();
        jsonWriter.name("storeRatingPayload");
        if (ratingInputPageV2.storeRatingPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeRatingPayload_adapter == null) {
                this.storeRatingPayload_adapter = this.gson.getAdapter(StoreRatingPayload.class);
            }
            this.storeRatingPayload_adapter.write(jsonWriter, ratingInputPageV2.storeRatingPayload());
        }
        jsonWriter.name("storeItemsRatingPayload");
        if (ratingInputPageV2.storeItemsRatingPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeItemsRatingPayload_adapter == null) {
                this.storeItemsRatingPayload_adapter = this.gson.getAdapter(StoreItemsRatingPayload.class);
            }
            this.storeItemsRatingPayload_adapter.write(jsonWriter, ratingInputPageV2.storeItemsRatingPayload());
        }
        // The JSON key and accessor are courierRatingTipSectionPayload, while the cached adapter
        // field uses the type name CourierRatingAndTipSectionPayload; a rename must keep the key
        // string, the accessor and the read case in step.
        jsonWriter.name("courierRatingTipSectionPayload");
        if (ratingInputPageV2.courierRatingTipSectionPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.courierRatingAndTipSectionPayload_adapter == null) {
                this.courierRatingAndTipSectionPayload_adapter = this.gson.getAdapter(CourierRatingAndTipSectionPayload.class);
            }
            this.courierRatingAndTipSectionPayload_adapter.write(jsonWriter, ratingInputPageV2.courierRatingTipSectionPayload());
        }
        jsonWriter.name("ratingInputPageHeader");
        if (ratingInputPageV2.ratingInputPageHeader() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingInputPageHeader_adapter == null) {
                this.ratingInputPageHeader_adapter = this.gson.getAdapter(RatingInputPageHeader.class);
            }
            this.ratingInputPageHeader_adapter.write(jsonWriter, ratingInputPageV2.ratingInputPageHeader());
        }
        jsonWriter.endObject();
    }

    @Override
    public RatingInputPageV2 read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so on a null token it is simply dropped
        // and null is returned.
        RatingInputPageV2.Builder builder = RatingInputPageV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the builder setter is never called, so an explicit null
            // and a missing key give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is first mapped to a slot number, and the second switch reads the value
                // for that slot; -1 means the name is not known. A repeated key reaches its setter
                // again, so the later value is the one that is kept.
                int obj = -1;
                switch (nextName) {
                    case "courierRatingTipSectionPayload":
                        obj = 2;
                        break;
                    case "ratingInputPageHeader":
                        obj = 3;
                        break;
                    case "storeItemsRatingPayload":
                        obj = 1;
                        break;
                    case "storeRatingPayload":
                        obj = 0;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.storeRatingPayload_adapter == null) {
                            this.storeRatingPayload_adapter = this.gson.getAdapter(StoreRatingPayload.class);
                        }
                        builder.storeRatingPayload(this.storeRatingPayload_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.storeItemsRatingPayload_adapter == null) {
                            this.storeItemsRatingPayload_adapter = this.gson.getAdapter(StoreItemsRatingPayload.class);
                        }
                        builder.storeItemsRatingPayload(this.storeItemsRatingPayload_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.courierRatingAndTipSectionPayload_adapter == null) {
                            this.courierRatingAndTipSectionPayload_adapter = this.gson.getAdapter(CourierRatingAndTipSectionPayload.class);
                        }
                        builder.courierRatingTipSectionPayload(this.courierRatingAndTipSectionPayload_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.ratingInputPageHeader_adapter == null) {
                            this.ratingInputPageHeader_adapter = this.gson.getAdapter(RatingInputPageHeader.class);
                        }
                        builder.ratingInputPageHeader(this.ratingInputPageHeader_adapter.read(jsonReader));
                        break;
                    // Unknown keys are skipped with skipValue, which also consumes nested objects
                    // or arrays, so the reader stays aligned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Example: {"ratingInputPageHeader":{...},"extra":[1,2]} sets only the header, skips
        // "extra", and leaves the other three sections unset on the builder.
        return builder.build();
    }
}
