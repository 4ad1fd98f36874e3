/*
 * Converts StoreRatingPayload values to and from JSON objects with six keys. Five of those keys
 * match the item-rating payload, and the sixth, storeRatingInputViewModel, is handled by an
 * InputViewModel adapter. write emits every key in a fixed order and uses JSON null for missing
 * values. read maps each key name to a slot, delegates the value to the cached adapter for that
 * slot's type, and feeds the result into a StoreRatingPayload.Builder. Null values and unknown
 * keys leave the builder untouched. Nested adapters are fetched from Gson on first use and shared
 * by both methods.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.InputViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class StoreRatingPayload_GsonTypeAdapter extends TypeAdapter<StoreRatingPayload> {
    /**
     * Raw-cast from the parameterized-token lookup, since getAdapter for a TypeToken built at
     * runtime is not typed to ImmutableList<RatingIdentifier>.
     */
    private volatile TypeAdapter<ImmutableList<RatingIdentifier>> immutableList__ratingIdentifier_adapter;
    private volatile TypeAdapter<InputViewModel> inputViewModel_adapter;
    /**
     * Source of all nested adapters; it is the single constructor argument declared by the
     * annotation.
     */
    private final Gson gson;
    private volatile TypeAdapter<RatingSchema> ratingSchema_adapter;
    /**
     * Shared by title and subtitle, so the first of the two to be handled fills it for the other.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<StoreUuid> storeUuid_adapter;

    public StoreRatingPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreRatingPayload storeRatingPayload) throws IOException {
        // A null payload yields JSON null, not an empty object.
        if (storeRatingPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        // All six keys are always emitted. A payload whose only value is a schema still writes
        // five explicit nulls around it.
        jsonWriter.beginObject();
        jsonWriter.name("storeUUID");
        if (storeRatingPayload.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeUuid_adapter == null) {
                this.storeUuid_adapter = this.gson.getAdapter(StoreUuid.class);
            }
            this.storeUuid_adapter.write(jsonWriter, storeRatingPayload.storeUUID());
        }
        jsonWriter.name("title");
        if (storeRatingPayload.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, storeRatingPayload.title());
        }
        jsonWriter.name("subtitle");
        if (storeRatingPayload.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, storeRatingPayload.subtitle());
        }
        jsonWriter.name("schema");
        if (storeRatingPayload.schema() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingSchema_adapter == null) {
                this.ratingSchema_adapter = this.gson.getAdapter(RatingSchema.class);
            }
            this.ratingSchema_adapter.write(jsonWriter, storeRatingPayload.schema());
        }
        jsonWriter.name("identifiers");
        if (storeRatingPayload.identifiers() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__ratingIdentifier_adapter == null) {
                // The element type is given explicitly through TypeToken, so Gson picks a
                // collection adapter that knows each element is a RatingIdentifier.
                this.immutableList__ratingIdentifier_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingIdentifier.class));
            }
            this.immutableList__ratingIdentifier_adapter.write(jsonWriter, storeRatingPayload.identifiers());
        }
        // The JSON key is storeRatingInputViewModel while the cached adapter is named for its
        // type. Renaming either side needs the matching change in the read mapping.
        jsonWriter.name("storeRatingInputViewModel");
        if (storeRatingPayload.storeRatingInputViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inputViewModel_adapter == null) {
                this.inputViewModel_adapter = this.gson.getAdapter(InputViewModel.class);
            }
            this.inputViewModel_adapter.write(jsonWriter, storeRatingPayload.storeRatingInputViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public StoreRatingPayload read(JsonReader jsonReader) throws IOException {
        // Created before the null check, and discarded if the value turns out to be null.
        StoreRatingPayload.Builder builder = StoreRatingPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed so the reader moves on, and the builder keeps
            // whatever it had for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Slots follow write order (storeUUID 0 up to storeRatingInputViewModel 5). -1
                // marks a name this adapter does not know.
                int obj = -1;
                switch (nextName) {
                    case "storeUUID":
                        obj = 0;
                        break;
                    case "storeRatingInputViewModel":
                        obj = 5;
                        break;
                    case "identifiers":
                        obj = 4;
                        break;
                    case "subtitle":
                        obj = 2;
                        break;
                    case "schema":
                        obj = 3;
                        break;
                    case "title":
                        obj = 1;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.storeUuid_adapter == null) {
                            this.storeUuid_adapter = this.gson.getAdapter(StoreUuid.class);
                        }
                        builder.storeUUID(this.storeUuid_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        // Slots 1 and 2 share the RichText adapter and differ only in which
                        // builder setter gets the value.
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subtitle(this.richText_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.ratingSchema_adapter == null) {
                            this.ratingSchema_adapter = this.gson.getAdapter(RatingSchema.class);
                        }
                        builder.schema(this.ratingSchema_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.immutableList__ratingIdentifier_adapter == null) {
                            this.immutableList__ratingIdentifier_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingIdentifier.class));
                        }
                        builder.identifiers(this.immutableList__ratingIdentifier_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.inputViewModel_adapter == null) {
                            this.inputViewModel_adapter = this.gson.getAdapter(InputViewModel.class);
                        }
                        builder.storeRatingInputViewModel(this.inputViewModel_adapter.read(jsonReader));
                        break;
                    // Unknown keys are skipped whole with skipValue, so the next nextName call
                    // lands on a key rather than inside a nested value.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Example: {"storeUUID":"...","identifiers":[...],"x":{}} sets storeUUID and identifiers,
        // skips x and builds.
        return builder.build();
    }
}
