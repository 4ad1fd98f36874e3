/*
 * Holds an immutable details page of optional title, image, body and buttons, serialized by its
 * Gson adapter. Instances come from the constructor, from Builder, or from stub, which fills
 * fields through RandomUtil. toBuilder and builderWithDefaults seed a Builder from an existing or
 * stubbed page, so callers change only the fields they choose.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DetailsPage_GsonTypeAdapter::class)
data class DetailsPage(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("image") val image: URL? = null,
    @get:JvmName("body") val body: DetailsPageBody? = null,
    @get:JvmName("button") val button: ImmutableList<ButtonView>? = null
) {

    fun toBuilder() = Builder(title = title,image = image,body = body,button = button)

    open class Builder(private var title: RichText? = null
, private var image: URL? = null
, private var body: DetailsPageBody? = null
, private var button: List<ButtonView>? = null
) {

        open fun title(title: RichText?) = apply { this.title = title }
        open fun image(image: URL?) = apply { this.image = image }
        open fun body(body: DetailsPageBody?) = apply { this.body = body }
        open fun button(button: List<ButtonView>?) = apply { this.button = button }
        // build copies button with ImmutableList.copyOf, so later edits to the list passed in do
        // not reach the page; a null element in that list makes Guava throw NullPointerException.
        open fun build(): DetailsPage {
                        return DetailsPage(
                title = title
,
                image = image
,
                body = body
,
                button = button?.let { ImmutableList.copyOf(it) }
            )
            }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
                /**
                 * Returns a Builder preset with stub values rather than nulls.
                 */
                @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = DetailsPage(title = RandomUtil.nullableOf { RichText.stub() },
image = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
body = RandomUtil.nullableOf { DetailsPageBody.stub() },
button = RandomUtil.nullableRandomListOf { ButtonView.stub() }?.let { ImmutableList.copyOf(it) })
    }

}
