/*
 * Holds an optional immutable list of IntroMetaData with a Builder to change it: toBuilder copies
 * the current list into a Builder, the setter replaces it, and build wraps it back into an
 * ImmutableList. The companion offers an empty builder, a stub built from RandomUtil values, and a
 * builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TitlesMetaData_GsonTypeAdapter::class)
data class TitlesMetaData(
        @get:JvmName("localizedIntroMeta") val localizedIntroMeta: ImmutableList<IntroMetaData>? = null
) {

    fun toBuilder(): Builder = Builder(
            localizedIntroMeta = localizedIntroMeta
    )

    open class Builder(
 private var localizedIntroMeta: List<IntroMetaData>? = null 
) {

        open fun localizedIntroMeta(localizedIntroMeta: List<IntroMetaData>?): com.uber.model.core.generated.rtapi.models.safety_identity.TitlesMetaData.Builder {
			this.localizedIntroMeta = localizedIntroMeta
			return this
		}

        // ImmutableList.copyOf keeps later edits to the caller's list out of the built value and
        // throws on null elements; a null list stays null.
        open fun build(): TitlesMetaData = TitlesMetaData(
            localizedIntroMeta = localizedIntroMeta?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): TitlesMetaData {
            return TitlesMetaData(
        localizedIntroMeta = RandomUtil.nullableRandomListOf(IntroMetaData.Companion::stub)?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
