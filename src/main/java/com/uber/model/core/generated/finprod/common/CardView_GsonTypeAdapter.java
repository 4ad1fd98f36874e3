/*
 * Converts a CardView to and from a JSON object with ten members: title and description as
 * RichText, backgroundImageURL and iconURL as URL, logo and trailingImage as RichIllustration,
 * then cardCustomElements, buttons, actionRouting and displayProperties. Each nested value is
 * handed to an adapter that is looked up lazily from the shared Gson and kept in one of seven
 * volatile cache fields, so members of the same type share one cache. write emits the members in a
 * fixed order. read accepts them in any order, skips nulls and unknown names, and fills a
 * CardView.Builder that is built once the closing brace has been consumed.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * The count of 1 matches the single Gson parameter of the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardView_GsonTypeAdapter extends TypeAdapter<CardView> {
    /**
     * Every nested adapter comes from here; the constructor stores it, and both write and read
     * look adapters up through it.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled the first time a member of its type is non-null.
     * volatile makes a stored adapter visible to other threads. Two threads that race on first use
     * may each call getAdapter, and the later store is the one kept.
     */
    private volatile TypeAdapter<ActionRouting> actionRouting_adapter;
    private volatile TypeAdapter<CardCustomElements> cardCustomElements_adapter;
    private volatile TypeAdapter<CardDisplayProperties> cardDisplayProperties_adapter;
    private volatile TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter;
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<URL> url_adapter;

    /**
     * No adapter is looked up here, so the getAdapter cost is paid only when a member of that type
     * first carries a value.
     */
    public CardView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardView cardView) throws IOException {
        if (cardView == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null member goes through nullValue after its name. With Gson's JsonWriter, whether
        // that name/null pair appears in the output depends on the writer's serializeNulls
        // setting.
        if (cardView.title() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is read once into a local, so the null check, the store and the
            // write call all use the same reference.
            TypeAdapter<RichText> richText_adapter = this.richText_adapter;
            if (richText_adapter == null) {
                richText_adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = richText_adapter;
            }
            richText_adapter.write(jsonWriter, cardView.title());
        }
        jsonWriter.name("description");
        if (cardView.description() == null) {
            jsonWriter.nullValue();
        } else {
            // description shares the RichText cache with title, so this lookup is already done
            // when title was non-null.
            TypeAdapter<RichText> richText_adapter2 = this.richText_adapter;
            if (richText_adapter2 == null) {
                richText_adapter2 = this.gson.getAdapter(RichText.class);
                this.richText_adapter = richText_adapter2;
            }
            richText_adapter2.write(jsonWriter, cardView.description());
        }
        jsonWriter.name("backgroundImageURL");
        if (cardView.backgroundImageURL() == null) {
            jsonWriter.nullValue();
        } else {
            // backgroundImageURL and iconURL share this URL cache.
            TypeAdapter<URL> url_adapter = this.url_adapter;
            if (url_adapter == null) {
                url_adapter = this.gson.getAdapter(URL.class);
                this.url_adapter = url_adapter;
            }
            url_adapter.write(jsonWriter, cardView.backgroundImageURL());
        }
        jsonWriter.name("iconURL");
        if (cardView.iconURL() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<URL> url_adapter2 = this.url_adapter;
            if (url_adapter2 == null) {
                url_adapter2 = this.gson.getAdapter(URL.class);
                this.url_adapter = url_adapter2;
            }
            url_adapter2.write(jsonWriter, cardView.iconURL());
        }
        jsonWriter.name("logo");
        if (cardView.logo() == null) {
            jsonWriter.nullValue();
        } else {
            // logo and trailingImage share this RichIllustration cache.
            TypeAdapter<RichIllustration> richIllustration_adapter = this.richIllustration_adapter;
            if (richIllustration_adapter == null) {
                richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                this.richIllustration_adapter = richIllustration_adapter;
            }
            richIllustration_adapter.write(jsonWriter, cardView.logo());
        }
        jsonWriter.name("trailingImage");
        if (cardView.trailingImage() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichIllustration> richIllustration_adapter2 = this.richIllustration_adapter;
            if (richIllustration_adapter2 == null) {
                richIllustration_adapter2 = this.gson.getAdapter(RichIllustration.class);
                this.richIllustration_adapter = richIllustration_adapter2;
            }
            richIllustration_adapter2.write(jsonWriter, cardView.trailingImage());
        }
        jsonWriter.name("cardCustomElements");
        if (cardView.cardCustomElements() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CardCustomElements> cardCustomElements_adapter = this.cardCustomElements_adapter;
            if (cardCustomElements_adapter == null) {
                cardCustomElements_adapter = this.gson.getAdapter(CardCustomElements.class);
                this.cardCustomElements_adapter = cardCustomElements_adapter;
            }
            cardCustomElements_adapter.write(jsonWriter, cardView.cardCustomElements());
        }
        jsonWriter.name("buttons");
        if (cardView.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter = this.immutableList__buttonView_adapter;
            if (immutableList__buttonView_adapter == null) {
                // getParameterized builds the ImmutableList<ButtonView> type, so Gson supplies an
                // adapter that knows the element type. getAdapter on that TypeToken returns a
                // wildcard-typed adapter, which is why the cast is needed.
                immutableList__buttonView_adapter = (TypeAdapter<ImmutableList<ButtonView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonView.class));
                this.immutableList__buttonView_adapter = immutableList__buttonView_adapter;
            }
            immutableList__buttonView_adapter.write(jsonWriter, cardView.buttons());
        }
        jsonWriter.name("actionRouting");
        if (cardView.actionRouting() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActionRouting> actionRouting_adapter = this.actionRouting_adapter;
            if (actionRouting_adapter == null) {
                actionRouting_adapter = this.gson.getAdapter(ActionRouting.class);
                this.actionRouting_adapter = actionRouting_adapter;
            }
            actionRouting_adapter.write(jsonWriter, cardView.actionRouting());
        }
        jsonWriter.name("displayProperties");
        if (cardView.displayProperties() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CardDisplayProperties> cardDisplayProperties_adapter = this.cardDisplayProperties_adapter;
            if (cardDisplayProperties_adapter == null) {
                cardDisplayProperties_adapter = this.gson.getAdapter(CardDisplayProperties.class);
                this.cardDisplayProperties_adapter = cardDisplayProperties_adapter;
            }
            cardDisplayProperties_adapter.write(jsonWriter, cardView.displayProperties());
        }
        // Closes the object opened by beginObject above, after the tenth member.
        jsonWriter.endObject();
    }

    @Override
    public CardView read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input simply discards it.
        CardView.Builder builder = CardView.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object, for example a bare string or an
        // array.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name has to be consumed before peek can see the token of its value.
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and no setter is called, so {"title":null} gives the
            // same builder state as leaving title out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // A name that appears twice calls its setter twice, each time with the value read
                // at that point.
                switch (nextName) {
                    case "title":
                        TypeAdapter<RichText> richText_adapter = this.richText_adapter;
                        if (richText_adapter == null) {
                            richText_adapter = this.gson.getAdapter(RichText.class);
                            this.richText_adapter = richText_adapter;
                        }
                        // The nested adapter consumes the whole value, which leaves the reader on
                        // the next name or on the closing brace.
                        builder.title(richText_adapter.read(jsonReader));
                        break;
                    case "description":
                        TypeAdapter<RichText> richText_adapter2 = this.richText_adapter;
                        if (richText_adapter2 == null) {
                            richText_adapter2 = this.gson.getAdapter(RichText.class);
                            this.richText_adapter = richText_adapter2;
                        }
                        builder.description(richText_adapter2.read(jsonReader));
                        break;
                    case "backgroundImageURL":
                        TypeAdapter<URL> url_adapter = this.url_adapter;
                        if (url_adapter == null) {
                            url_adapter = this.gson.getAdapter(URL.class);
                            this.url_adapter = url_adapter;
                        }
                        builder.backgroundImageURL(url_adapter.read(jsonReader));
                        break;
                    case "iconURL":
                        TypeAdapter<URL> url_adapter2 = this.url_adapter;
                        if (url_adapter2 == null) {
                            url_adapter2 = this.gson.getAdapter(URL.class);
                            this.url_adapter = url_adapter2;
                        }
                        builder.iconURL(url_adapter2.read(jsonReader));
                        break;
                    case "logo":
                        TypeAdapter<RichIllustration> richIllustration_adapter = this.richIllustration_adapter;
                        if (richIllustration_adapter == null) {
                            richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                            this.richIllustration_adapter = richIllustration_adapter;
                        }
                        builder.logo(richIllustration_adapter.read(jsonReader));
                        break;
                    case "trailingImage":
                        TypeAdapter<RichIllustration> richIllustration_adapter2 = this.richIllustration_adapter;
                        if (richIllustration_adapter2 == null) {
                            richIllustration_adapter2 = this.gson.getAdapter(RichIllustration.class);
                            this.richIllustration_adapter = richIllustration_adapter2;
                        }
                        builder.trailingImage(richIllustration_adapter2.read(jsonReader));
                        break;
                    case "cardCustomElements":
                        TypeAdapter<CardCustomElements> cardCustomElements_adapter = this.cardCustomElements_adapter;
                        if (cardCustomElements_adapter == null) {
                            cardCustomElements_adapter = this.gson.getAdapter(CardCustomElements.class);
                            this.cardCustomElements_adapter = cardCustomElements_adapter;
                        }
                        builder.cardCustomElements(cardCustomElements_adapter.read(jsonReader));
                        break;
                    case "buttons":
                        TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter = this.immutableList__buttonView_adapter;
                        if (immutableList__buttonView_adapter == null) {
                            immutableList__buttonView_adapter = (TypeAdapter<ImmutableList<ButtonView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonView.class));
                            this.immutableList__buttonView_adapter = immutableList__buttonView_adapter;
                        }
                        builder.buttons(immutableList__buttonView_adapter.read(jsonReader));
                        break;
                    case "actionRouting":
                        TypeAdapter<ActionRouting> actionRouting_adapter = this.actionRouting_adapter;
                        if (actionRouting_adapter == null) {
                            actionRouting_adapter = this.gson.getAdapter(ActionRouting.class);
                            this.actionRouting_adapter = actionRouting_adapter;
                        }
                        builder.actionRouting(actionRouting_adapter.read(jsonReader));
                        break;
                    case "displayProperties":
                        TypeAdapter<CardDisplayProperties> cardDisplayProperties_adapter = this.cardDisplayProperties_adapter;
                        if (cardDisplayProperties_adapter == null) {
                            cardDisplayProperties_adapter = this.gson.getAdapter(CardDisplayProperties.class);
                            this.cardDisplayProperties_adapter = cardDisplayProperties_adapter;
                        }
                        builder.displayProperties(cardDisplayProperties_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the full value, nested objects and arrays included,
                        // so an unknown member such as {"extra":{"a":1}} does not throw the loop
                        // out of step.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing structure resumes right
        // after this object.
        jsonReader.endObject();
        // The builder is built only after the whole object has been read, so for each name it
        // holds the last value read.
        return builder.build();
    }
}
