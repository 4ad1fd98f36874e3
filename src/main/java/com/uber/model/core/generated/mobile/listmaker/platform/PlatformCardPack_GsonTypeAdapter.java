/*
 * Maps PlatformCardPack, which holds eleven card fields plus a type tag, to a flat JSON object and
 * back. Each field is handed to the adapter Gson supplies for its class. Those twelve adapters are
 * fetched lazily and cached in volatile fields that write and read share, so whichever runs first
 * does the lookup. The write side emits the twelve keys in a fixed order ending with "type", and
 * the read side accepts them in any order and collects them in a builder. Each field travels on
 * its own, so the type tag and the cards reach the builder exactly as the JSON gives them.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PlatformCardPack as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformCardPack_GsonTypeAdapter extends TypeAdapter<PlatformCardPack> {
    /**
     * This Gson resolves every nested adapter below, so each instance of this adapter serves the
     * configuration of the Gson it was built with.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts as null and is set the first time write or read needs it;
     * volatile makes the assignment visible across threads, and a race on first use only costs a
     * duplicate getAdapter call.
     */
    private volatile TypeAdapter<ListHeadingCard> listHeadingCard_adapter;
    private volatile TypeAdapter<ListContentCard> listContentCard_adapter;
    private volatile TypeAdapter<DividerCard> dividerCard_adapter;
    private volatile TypeAdapter<LabelCard> labelCard_adapter;
    private volatile TypeAdapter<ButtonCard> buttonCard_adapter;
    private volatile TypeAdapter<IllustrationCard> illustrationCard_adapter;
    private volatile TypeAdapter<MideNexFeatureCard> mideNexFeatureCard_adapter;
    private volatile TypeAdapter<WebContentCard> webContentCard_adapter;
    private volatile TypeAdapter<SpinnerLoadingCard> spinnerLoadingCard_adapter;
    private volatile TypeAdapter<BannerCard> bannerCard_adapter;
    private volatile TypeAdapter<ButtonGroupCard> buttonGroupCard_adapter;
    /**
     * The enum's GsonSerializable annotation names PlatformCardPackUnionType_GsonTypeAdapter, the
     * adapter that reads an unknown tag as UNKNOWN.
     */
    private volatile TypeAdapter<PlatformCardPackUnionType> type_adapter;

    public PlatformCardPack_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PlatformCardPack value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every branch below follows the same pattern: write the name, then either call
        // nullValue() or hand the value to the cached adapter. A pack holding only labelCard and
        // type LABEL_CARD therefore sends ten names to nullValue() and two through adapters;
        // whether those ten names appear in the output depends on the writer's serializeNulls
        // setting.
        jsonWriter.name("listHeadingCard");
        if (value.listHeadingCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits until a non-null card of this type is written, so an adapter that
            // never meets a listHeadingCard never resolves that adapter.
            if (listHeadingCard_adapter == null) {
                listHeadingCard_adapter = gson.getAdapter(ListHeadingCard.class);
            }
            listHeadingCard_adapter.write(jsonWriter, value.listHeadingCard());
        }
        jsonWriter.name("listContentCard");
        if (value.listContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (listContentCard_adapter == null) {
                listContentCard_adapter = gson.getAdapter(ListContentCard.class);
            }
            listContentCard_adapter.write(jsonWriter, value.listContentCard());
        }
        jsonWriter.name("dividerCard");
        if (value.dividerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (dividerCard_adapter == null) {
                dividerCard_adapter = gson.getAdapter(DividerCard.class);
            }
            dividerCard_adapter.write(jsonWriter, value.dividerCard());
        }
        jsonWriter.name("labelCard");
        if (value.labelCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (labelCard_adapter == null) {
                labelCard_adapter = gson.getAdapter(LabelCard.class);
            }
            labelCard_adapter.write(jsonWriter, value.labelCard());
        }
        jsonWriter.name("buttonCard");
        if (value.buttonCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonCard_adapter == null) {
                buttonCard_adapter = gson.getAdapter(ButtonCard.class);
            }
            buttonCard_adapter.write(jsonWriter, value.buttonCard());
        }
        jsonWriter.name("illustrationCard");
        if (value.illustrationCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (illustrationCard_adapter == null) {
                illustrationCard_adapter = gson.getAdapter(IllustrationCard.class);
            }
            illustrationCard_adapter.write(jsonWriter, value.illustrationCard());
        }
        jsonWriter.name("mideNexFeatureCard");
        if (value.mideNexFeatureCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (mideNexFeatureCard_adapter == null) {
                mideNexFeatureCard_adapter = gson.getAdapter(MideNexFeatureCard.class);
            }
            mideNexFeatureCard_adapter.write(jsonWriter, value.mideNexFeatureCard());
        }
        jsonWriter.name("webContentCard");
        if (value.webContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (webContentCard_adapter == null) {
                webContentCard_adapter = gson.getAdapter(WebContentCard.class);
            }
            webContentCard_adapter.write(jsonWriter, value.webContentCard());
        }
        jsonWriter.name("spinnerLoadingCard");
        if (value.spinnerLoadingCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (spinnerLoadingCard_adapter == null) {
                spinnerLoadingCard_adapter = gson.getAdapter(SpinnerLoadingCard.class);
            }
            spinnerLoadingCard_adapter.write(jsonWriter, value.spinnerLoadingCard());
        }
        jsonWriter.name("bannerCard");
        if (value.bannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (bannerCard_adapter == null) {
                bannerCard_adapter = gson.getAdapter(BannerCard.class);
            }
            bannerCard_adapter.write(jsonWriter, value.bannerCard());
        }
        jsonWriter.name("buttonGroupCard");
        if (value.buttonGroupCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonGroupCard_adapter == null) {
                buttonGroupCard_adapter = gson.getAdapter(ButtonGroupCard.class);
            }
            buttonGroupCard_adapter.write(jsonWriter, value.buttonGroupCard());
        }
        // "type" is written last, after every card, and is null-checked like the cards, so the
        // union adapter's own null handling is never reached from here.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(PlatformCardPackUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        // endObject closes the one object opened above; each branch wrote exactly one value after
        // its name, which JsonWriter requires before the next name.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformCardPack read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null means there is no pack at all, so the result is null rather than a
        // pack built from an empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder starts with every field unset, and only keys that are present with a
        // non-null value change it. For example, {"type":"LABEL_CARD"} builds a pack whose eleven
        // card fields all stay at the builder defaults.
        PlatformCardPack.Builder builder = PlatformCardPack.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed before the switch, so a nested adapter only ever starts on
            // a real value; a key given as null cannot be told apart from a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key seen twice reaches its builder setter twice, the second time with the later
            // value.
            switch (name) {
                case "listHeadingCard":
                    if (listHeadingCard_adapter == null) {
                        listHeadingCard_adapter = gson.getAdapter(ListHeadingCard.class);
                    }
                    builder.listHeadingCard(listHeadingCard_adapter.read(jsonReader));
                    break;
                case "listContentCard":
                    if (listContentCard_adapter == null) {
                        listContentCard_adapter = gson.getAdapter(ListContentCard.class);
                    }
                    builder.listContentCard(listContentCard_adapter.read(jsonReader));
                    break;
                case "dividerCard":
                    if (dividerCard_adapter == null) {
                        dividerCard_adapter = gson.getAdapter(DividerCard.class);
                    }
                    builder.dividerCard(dividerCard_adapter.read(jsonReader));
                    break;
                case "labelCard":
                    if (labelCard_adapter == null) {
                        labelCard_adapter = gson.getAdapter(LabelCard.class);
                    }
                    builder.labelCard(labelCard_adapter.read(jsonReader));
                    break;
                case "buttonCard":
                    if (buttonCard_adapter == null) {
                        buttonCard_adapter = gson.getAdapter(ButtonCard.class);
                    }
                    builder.buttonCard(buttonCard_adapter.read(jsonReader));
                    break;
                case "illustrationCard":
                    if (illustrationCard_adapter == null) {
                        illustrationCard_adapter = gson.getAdapter(IllustrationCard.class);
                    }
                    builder.illustrationCard(illustrationCard_adapter.read(jsonReader));
                    break;
                case "mideNexFeatureCard":
                    if (mideNexFeatureCard_adapter == null) {
                        mideNexFeatureCard_adapter = gson.getAdapter(MideNexFeatureCard.class);
                    }
                    builder.mideNexFeatureCard(mideNexFeatureCard_adapter.read(jsonReader));
                    break;
                case "webContentCard":
                    if (webContentCard_adapter == null) {
                        webContentCard_adapter = gson.getAdapter(WebContentCard.class);
                    }
                    builder.webContentCard(webContentCard_adapter.read(jsonReader));
                    break;
                case "spinnerLoadingCard":
                    if (spinnerLoadingCard_adapter == null) {
                        spinnerLoadingCard_adapter = gson.getAdapter(SpinnerLoadingCard.class);
                    }
                    builder.spinnerLoadingCard(spinnerLoadingCard_adapter.read(jsonReader));
                    break;
                case "bannerCard":
                    if (bannerCard_adapter == null) {
                        bannerCard_adapter = gson.getAdapter(BannerCard.class);
                    }
                    builder.bannerCard(bannerCard_adapter.read(jsonReader));
                    break;
                case "buttonGroupCard":
                    if (buttonGroupCard_adapter == null) {
                        buttonGroupCard_adapter = gson.getAdapter(ButtonGroupCard.class);
                    }
                    builder.buttonGroupCard(buttonGroupCard_adapter.read(jsonReader));
                    break;
                // "type" may come before or after the cards; it is read into the builder on its
                // own and is not compared with the card fields.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(PlatformCardPackUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                // skipValue discards a whole nested object or array as well as a scalar, which
                // leaves the reader on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must match the beginObject above; an object cut off before its closing brace
        // makes the reader throw rather than return a partly filled pack.
        jsonReader.endObject();
        return builder.build();
    }
}
