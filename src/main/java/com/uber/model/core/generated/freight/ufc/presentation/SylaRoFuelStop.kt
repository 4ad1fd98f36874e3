/*
 * Describes one fuel stop entry as an immutable value that pairs an optional identifier with a
 * list content view model and a SylaRoFuelStopMetadata, all of them nullable. The Builder keeps
 * mutable copies of the same three fields. Each setter returns the builder for chaining, and
 * build() creates a new instance from whatever has been set, leaving unset fields null.
 * toBuilder() seeds a Builder from an existing value, so edits produce a new object and leave the
 * original unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SylaRoFuelStop_GsonTypeAdapter::class)
data class SylaRoFuelStop @JvmOverloads constructor(
        @get:JvmName("identifier") val identifier: String? = null,
        @get:JvmName("listContentViewModel") val listContentViewModel: ListContentViewModel? = null,
        @get:JvmName("metadata") val metadata: SylaRoFuelStopMetadata? = null
) {
    open class Builder(
            private var identifier: String? = null,
            private var listContentViewModel: ListContentViewModel? = null,
            private var metadata: SylaRoFuelStopMetadata? = null
    ) {
        open fun identifier(identifier: String?) = apply { this.identifier = identifier }
        open fun listContentViewModel(listContentViewModel: ListContentViewModel?) = apply { this.listContentViewModel = listContentViewModel }
        open fun metadata(metadata: SylaRoFuelStopMetadata?) = apply { this.metadata = metadata }
        open fun build(): SylaRoFuelStop {
            return SylaRoFuelStop(
                    identifier = identifier,
                    listContentViewModel = listContentViewModel,
                    metadata = metadata
            )
        }
    }
    fun toBuilder(): Builder {
        return Builder(
                identifier = identifier,
                listContentViewModel = listContentViewModel,
                metadata = metadata
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return SylaRoFuelStop.stub().toBuilder()
        }
        /**
         * Each field is filled through a RandomUtil helper. The nested values use their own stub()
         * functions, so the metadata stub is produced in the same way.
         */
        @JvmStatic
        fun stub() = SylaRoFuelStop(
                identifier = RandomUtil.nullableRandomString(),
                listContentViewModel = RandomUtil.nullableOf(ListContentViewModel.Companion::stub),
                metadata = RandomUtil.nullableOf(SylaRoFuelStopMetadata.Companion::stub)
        )

    }
}
