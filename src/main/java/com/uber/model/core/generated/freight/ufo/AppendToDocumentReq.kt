/*
 * Holds an immutable request with three nullable fields and a mutable Builder for making changed
 * copies. toBuilder, builder or builderWithDefaults yields a Builder, its setters chain, and build
 * makes a new instance.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppendToDocumentReq_GsonTypeAdapter::class)
data class AppendToDocumentReq(
        @get:JvmName("documentUuid") val documentUuid: String? = null,
        @get:JvmName("index") val index: Int? = null,
        @get:JvmName("blob") val blob: DocumentBlob? = null
    ) {
    
    /**
     * Copies the current three values into a fresh Builder, so edits to that builder leave this
     * instance unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            documentUuid,
            index,
            blob
        )
    }
    /**
     * With an internal constructor, code outside the module gets a Builder only through builder()
     * or toBuilder().
     */
    class Builder internal constructor(
        private var documentUuid: String? = null,

        private var index: Int? = null,

        private var blob: DocumentBlob? = null
    ) {
        
        fun documentUuid(documentUuid: String?): Builder {
            this.documentUuid = documentUuid
            return this
        }
        
        fun index(index: Int?): Builder {
            this.index = index
            return this
        }
        
        fun blob(blob: DocumentBlob?): Builder {
            this.blob = blob
            return this
        }
        
        /**
         * Each call makes a new instance from the current values, with no checks, so any field may
         * be null.
         */
        fun build(): AppendToDocumentReq {
            return AppendToDocumentReq(
                documentUuid,
                index,
                blob
            )
        }
    }
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        /**
         * Each field gets a random value that may also be null, and blob comes from
         * DocumentBlob.stub().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .documentUuid(RandomUtil.nullableRandomString())
                .index(RandomUtil.nullableRandomInt())
                .blob(RandomUtil.nullableOf { DocumentBlob.stub() } as DocumentBlob?)
        }
        
        @JvmStatic
        fun stub(): AppendToDocumentReq {
            return builderWithDefaults().build()
        }
    }
}
