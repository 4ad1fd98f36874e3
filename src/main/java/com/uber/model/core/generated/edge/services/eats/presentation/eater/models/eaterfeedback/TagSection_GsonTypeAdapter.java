/*
 * Converts TagSection values to and from JSON objects with three keys: a list of tags, a subject
 * type and a set of rating identifiers. write always emits all three keys, using JSON null for
 * absent ones. read matches each key by its hash and then by an equals check, delegates the value
 * to a Gson adapter cached on first use, and collects results in a TagSection.Builder. Null values
 * and unknown keys are consumed without setting anything.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class TagSection_GsonTypeAdapter extends TypeAdapter<TagSection> {
    /**
     * Nested adapter caches filled on first use, shared by write and read. The two collection
     * caches receive raw-cast results of parameterized TypeToken lookups.
     */
    private volatile TypeAdapter<ImmutableList<Tag>> immutableList__tag_adapter;
    /**
     * ratingIdentifiers is typed as an ImmutableSet, unlike the list-typed identifiers used by the
     * payload adapters, so its adapter is fetched with ImmutableSet as the raw type.
     */
    private volatile TypeAdapter<ImmutableSet<RatingIdentifier>> immutableSet__ratingIdentifier_adapter;
    private final Gson gson;
    private volatile TypeAdapter<SubjectType> subjectType_adapter;

    public TagSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagSection tagSection) throws IOException {
        // A null section is written as a bare JSON null.
        if (tagSection == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written in the order tags, type, ratingIdentifiers, each being null
        // when absent.
        jsonWriter.beginObject();
        jsonWriter.name("tags");
        if (tagSection.tags() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__tag_adapter == null) {
                this.immutableList__tag_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Tag.class));
            }
            this.immutableList__tag_adapter.write(jsonWriter, tagSection.tags());
        }
        jsonWriter.name("type");
        if (tagSection.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.subjectType_adapter == null) {
                this.subjectType_adapter = this.gson.getAdapter(SubjectType.class);
            }
            this.subjectType_adapter.write(jsonWriter, tagSection.type());
        }
        jsonWriter.name("ratingIdentifiers");
        if (tagSection.ratingIdentifiers() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableSet__ratingIdentifier_adapter == null) {
                this.immutableSet__ratingIdentifier_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, RatingIdentifier.class));
            }
            this.immutableSet__ratingIdentifier_adapter.write(jsonWriter, tagSection.ratingIdentifiers());
        }
        jsonWriter.endObject();
    }

    @Override
    public TagSection read(JsonReader jsonReader) throws IOException {
        // Made before the null check and dropped when the whole value is null.
        TagSection.Builder builder = TagSection.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and its field stays unset, the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int obj = -1;
                // The hash only narrows the candidates. Each branch also calls equals with the key
                // text, so a different name with a colliding hash keeps obj at -1 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 3552281) {
                    if (hashCode != 3575610) {
                        if (hashCode == 151694093 && nextName.equals("ratingIdentifiers")) {
                            obj = 2;
                        }
                    } else if (nextName.equals("type")) {
                        obj = 1;
                    }
                } else if (nextName.equals("tags")) {
                    obj = 0;
                }
                // Slots follow write order: tags 0, type 1, ratingIdentifiers 2.
                switch (obj) {
                    case 0:
                        if (this.immutableList__tag_adapter == null) {
                            this.immutableList__tag_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Tag.class));
                        }
                        builder.tags(this.immutableList__tag_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.subjectType_adapter == null) {
                            this.subjectType_adapter = this.gson.getAdapter(SubjectType.class);
                        }
                        builder.type(this.subjectType_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableSet__ratingIdentifier_adapter == null) {
                            this.immutableSet__ratingIdentifier_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, RatingIdentifier.class));
                        }
                        builder.ratingIdentifiers(this.immutableSet__ratingIdentifier_adapter.read(jsonReader));
                        break;
                    // Unmatched names are skipped whole so the reader stays positioned on the next
                    // key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Example: {"type":"STORE","tags":null} consumes the null tags, reads type through the
        // SubjectType adapter, and builds with tags and ratingIdentifiers unset.
        return builder.build();
    }
}
