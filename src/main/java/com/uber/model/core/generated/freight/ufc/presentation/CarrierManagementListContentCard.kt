/*
 * Defines an immutable card model with three optional parts: list content, a primary action and
 * metadata, plus a Gson adapter named in its annotation. Instances come from the constructor, from
 * a Builder via build(), or from stub(), which draws each part through RandomUtil. toBuilder()
 * copies an instance back into a Builder so a caller can change single fields and build again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierManagementListContentCard_GsonTypeAdapter::class)
data class CarrierManagementListContentCard(
    @get:JvmName("listContentViewModel") val listContentViewModel: ListContentViewModel? = null,
    @get:JvmName("primaryAction") val primaryAction: CarrierManagementListContentCardAction? = null,
    @get:JvmName("metadata") val metadata: CarrierManagementListContentCardMetadata? = null
) {

    /**
     * All three fields are optional, so a Builder created empty by builder() is already valid to
     * build.
     */
    open class Builder(
        private var listContentViewModel: ListContentViewModel? = null,
        private var primaryAction: CarrierManagementListContentCardAction? = null,
        private var metadata: CarrierManagementListContentCardMetadata? = null
    ) {

        open fun listContentViewModel(listContentViewModel: ListContentViewModel?) = apply { this.listContentViewModel = listContentViewModel }
        open fun primaryAction(primaryAction: CarrierManagementListContentCardAction?) = apply { this.primaryAction = primaryAction }
        open fun metadata(metadata: CarrierManagementListContentCardMetadata?) = apply { this.metadata = metadata }

        /**
         * No field is required, so this never throws, and any field left unset becomes null on the
         * card.
         */
        open fun build(): CarrierManagementListContentCard {
            val builder = this
            return CarrierManagementListContentCard(
                listContentViewModel = builder.listContentViewModel,
                primaryAction = builder.primaryAction,
                metadata = builder.metadata
            )
        }
    }

    /**
     * Values go in positionally and must follow the Builder constructor's order:
     * listContentViewModel, primaryAction, metadata.
     */
    fun toBuilder(): Builder {
        return Builder(
            this.listContentViewModel,
            this.primaryAction,
            this.metadata
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Starts from a random stub rather than nulls, so unset fields keep the stub's values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Each field is passed through RandomUtil.nullableOf with the nested type's own stub.
         */
        @JvmStatic
        fun stub(): CarrierManagementListContentCard {
            return CarrierManagementListContentCard(
                listContentViewModel = RandomUtil.nullableOf(ListContentViewModel.Companion::stub),
                primaryAction = RandomUtil.nullableOf(CarrierManagementListContentCardAction.Companion::stub),
                metadata = RandomUtil.nullableOf(CarrierManagementListContentCardMetadata.Companion::stub)
            )
        }
    }
}
