/*
 * Converts an ItemThumbnailTagsPayload to and from a JSON object whose only key, tags, holds an
 * array of TagViewModel values. Both directions use a single list adapter, obtained from the
 * shared Gson through a parameterised type and cached after first use. read leaves tags at the
 * builder default when the key is missing, null, or the object is empty, and it skips any other
 * key.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ItemThumbnailTagsPayload_GsonTypeAdapter extends TypeAdapter<ItemThumbnailTagsPayload> {
    /**
     * Typed for the full generic list so that the element type survives erasure; looking up
     * ImmutableList.class alone would not tell Gson that the elements are TagViewModel.
     */
    private volatile TypeAdapter<ImmutableList<TagViewModel>> immutableList__tagViewModel_adapter;
    private final Gson gson;

    public ItemThumbnailTagsPayload_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final ItemThumbnailTagsPayload object) throws IOException {
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("tags");
            // Only a null list takes this branch. An empty list is not null, so it goes to the
            // list adapter like any other list.
            if (object.tags() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.immutableList__tagViewModel_adapter == null) {
                    // getAdapter on a TypeToken built at run time returns a wildcard-typed
                    // adapter, hence the unchecked cast to the list type.
                    this.immutableList__tagViewModel_adapter = (TypeAdapter<ImmutableList<TagViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagViewModel.class));
                }
                this.immutableList__tagViewModel_adapter.write(objectWriter, object.tags());
            }
            objectWriter.endObject();
        }
    }

    @Override
    public ItemThumbnailTagsPayload read(final JsonReader objectReader) throws IOException {
        final ItemThumbnailTagsPayload.Builder builderWithDefaults = ItemThumbnailTagsPayload.builder();
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // Only one name is recognised, and the hash switch still guards the equals check.
                // A near miss such as "tag" stays at n = -1 and is skipped.
                switch (s.hashCode()) {
                    case 3552281: {
                        if (s.equals("tags")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.immutableList__tagViewModel_adapter == null) {
                            this.immutableList__tagViewModel_adapter = (TypeAdapter<ImmutableList<TagViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagViewModel.class));
                        }
                        builderWithDefaults.tags(this.immutableList__tagViewModel_adapter.read(objectReader));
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
