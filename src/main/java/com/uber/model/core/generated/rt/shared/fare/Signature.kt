/*
 * Holds two timestamps plus signature and version text as an immutable value; the Builder gathers
 * them in any order, build() snapshots the current values, and stub() returns an instance with all
 * four unset.
 */
package com.uber.model.core.generated.rt.shared.fare

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rt.shared.base.TimestampInSec

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Signature_GsonTypeAdapter::class)
open class Signature(
    private val expiresAt: TimestampInSec? = null,
    private val issuedAt: TimestampInSec? = null,
    private val signature: String? = null,
    private val version: String? = null
) {
    /**
     * Nothing here checks expiresAt against issuedAt or the current time; both are returned
     * exactly as stored, possibly null.
     */
    open fun expiresAt(): TimestampInSec? = expiresAt
    open fun issuedAt(): TimestampInSec? = issuedAt
    open fun signature(): String? = signature
    open fun version(): String? = version

    /**
     * The timestamp fields compare through TimestampInSec's own equals, so how two timestamps
     * match is decided by that type.
     */
    override fun equals(other: Any?): Boolean = other is Signature && expiresAt == other.expiresAt && issuedAt == other.issuedAt && signature == other.signature && version == other.version

    override fun hashCode(): Int = java.util.Objects.hash(expiresAt, issuedAt, signature, version)

    override fun toString(): String = "Signature(expiresAt=$expiresAt, issuedAt=$issuedAt, signature=$signature, version=$version)"

    /**
     * One Builder can call build() repeatedly; each call makes a new Signature from the values set
     * so far, and later setter calls leave earlier results unchanged.
     */
    open class Builder(
        private var expiresAt: TimestampInSec? = null,
        private var issuedAt: TimestampInSec? = null,
        private var signature: String? = null,
        private var version: String? = null
    ) {
        open fun expiresAt(expiresAt: TimestampInSec?) = apply { this.expiresAt = expiresAt }
        open fun issuedAt(issuedAt: TimestampInSec?) = apply { this.issuedAt = issuedAt }
        open fun signature(signature: String?) = apply { this.signature = signature }
        open fun version(version: String?) = apply { this.version = version }
        open fun build(): Signature = Signature(expiresAt, issuedAt, signature, version)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Signature = Signature()
    }
}
