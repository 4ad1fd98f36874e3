/*
 * Describes one selectable store location in a chain: the store's UUID, the view elements that
 * render it and whether it can be chosen, each nullable. LocationSwitchData carries a list of
 * these, and its stub fills that list with this type's stub(). An immutable data class is paired
 * with a chainable Builder, and build() turns viewElements into an ImmutableList. stub() builds a
 * randomly filled instance.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoreChainLocationOption_GsonTypeAdapter::class)
data class StoreChainLocationOption(
    @get:JvmName("storeUUID") val storeUUID: UUID? = null,
    @get:JvmName("viewElements") val viewElements: ImmutableList<ChainLocationOptionViewElement>? = null,
    val isEnabled: Boolean? = null
) {
    /**
     * viewElements is handed over as a List and wrapped again through ImmutableList.copyOf only when build()
     * runs.
     */
    fun toBuilder(): Builder = Builder(
            storeUUID = storeUUID,
            viewElements = viewElements,
            isEnabled = isEnabled
    )

    /**
     * Open, with private mutable fields; setters overwrite without validation, so calling one
     * twice keeps the last value and passing null clears the field.
     */
    open class Builder(
        private var storeUUID: UUID? = null,
        private var viewElements: List<ChainLocationOptionViewElement>? = null,
        private var isEnabled: Boolean? = null
    ) {

        fun storeUUID(storeUUID: UUID?): Builder {
            this.storeUUID = storeUUID
            return this
        }

        fun viewElements(viewElements: List<ChainLocationOptionViewElement>?): Builder {
            this.viewElements = viewElements
            return this
        }

        // Takes a Boolean?, so null is a third state apart from false and is passed through
        // build() unchanged.
        fun isEnabled(isEnabled: Boolean?): Builder {
            this.isEnabled = isEnabled
            return this
        }

        // Taken into a local before wrapping. A null viewElements stays null rather than becoming
        // an empty ImmutableList.
        fun build(): StoreChainLocationOption {
            val viewElements = this.viewElements
            return StoreChainLocationOption(
                    storeUUID = storeUUID,
                    viewElements = viewElements?.let { ImmutableList.copyOf(it) },
                    isEnabled = isEnabled
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is drawn independently: storeUUID wraps a random value through UUID.wrap, and
         * viewElements, when not null, is filled with ChainLocationOptionViewElement stubs.
         */
        @JvmStatic
        fun stub() = StoreChainLocationOption(
                storeUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                viewElements = RandomUtil.nullableRandomListOf { ChainLocationOptionViewElement.stub() }?.let { ImmutableList.copyOf(it) },
                isEnabled = RandomUtil.nullableRandomBoolean()
        )
    }
}
