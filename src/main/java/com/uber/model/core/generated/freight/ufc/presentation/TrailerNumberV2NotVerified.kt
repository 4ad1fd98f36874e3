/*
 * Wraps one optional OnEvmeTiaModal as an immutable value, with its Gson type adapter named in the
 * annotation. toBuilder copies the modal into a mutable Builder, whose setter chains and whose
 * build returns a new instance. stub fills the modal through RandomUtil.nullableOf with
 * OnEvmeTiaModal's stub, and builderWithDefaults wraps that stub in a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrailerNumberV2NotVerified_GsonTypeAdapter::class)
data class TrailerNumberV2NotVerified(
    @get:JvmName("modal") val modal: OnEvmeTiaModal? = null
) {

    open fun toBuilder(): Builder = Builder(modal)

    open class Builder(
private var modal: OnEvmeTiaModal? = null
    ) {
        open fun modal(modal: OnEvmeTiaModal?): Builder = apply { this.modal = modal }
        open fun build(): TrailerNumberV2NotVerified {
            return TrailerNumberV2NotVerified(
modal = modal    
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic 
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TrailerNumberV2NotVerified {
            return TrailerNumberV2NotVerified(
modal = RandomUtil.nullableOf(OnEvmeTiaModal.Companion::stub)
            )
        }
    }
}
