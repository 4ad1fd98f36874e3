/*
 * Defines an immutable value holding a required title and an optional subtitle. A mutable Builder
 * sets fields one at a time, and toBuilder copies an existing value back into a builder so fields
 * can be changed. Builders are checked only at build time: title may stay null while fields are
 * being set, but build throws if it is still missing.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/** Holds the title and optional subtitle text for ID verification. */
@GsonSerializable(IdVerificationText_GsonTypeAdapter::class)
@ThriftElement
data class IdVerificationText(
    @Property
    val title: String,
    @Property
    val subtitle: String? = null
) {

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null
    ) {
        fun title(title: String) = this.apply { this.title = title }
        fun subtitle(subtitle: String?) = this.apply { this.subtitle = subtitle }

        @RequiredMethods("title")
        fun build(): IdVerificationText {
            // Throws NullPointerException when title() was never called, and passes subtitle
            // through as is, so an unset subtitle stays null.
            return IdVerificationText(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        title = title,
        subtitle = subtitle
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Fills in a random title and a subtitle that may be null, and stub builds from these, so
        // a stub never fails the title check.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .title(RandomUtil.randomString())
            .subtitle(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): IdVerificationText = builderWithDefaults().build()
    }
}
