/*
 * Immutable value object bundling app, device and bridge library metadata for a handshake, with
 * value-based equality and a Builder for staged construction. The Builder collects the three parts
 * in nullable slots, and build() turns them into an instance only when all three are present.
 * toBuilder() and copy() both start from an existing instance's values. The companion supplies an
 * empty builder, a builder seeded from stub(), and stub() itself, which delegates to each part
 * type's own stub().
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HandshakeMetadata_GsonTypeAdapter::class)
open class HandshakeMetadata(
    private val app: AppMetadata,
    private val device: DeviceMetadata,
    private val bridge: PresidioBridgeLibraryMetadata
) {

    open fun app(): AppMetadata = app

    open fun device(): DeviceMetadata = device

    open fun bridge(): PresidioBridgeLibraryMetadata = bridge

    /**
     * Seeds the builder with all three current values, so build() on the result succeeds without
     * any further setter call.
     */
    open fun toBuilder(): Builder {
        return Builder(app(), device(), bridge())
    }

    operator fun component1(): AppMetadata = app()

    operator fun component2(): DeviceMetadata = device()

    operator fun component3(): PresidioBridgeLibraryMetadata = bridge()

    fun copy(
        app: AppMetadata = this.app(),
        device: DeviceMetadata = this.device(),
        bridge: PresidioBridgeLibraryMetadata = this.bridge()
    ): HandshakeMetadata {
        return HandshakeMetadata(app, device, bridge)
    }

    /**
     * Compares through the accessors rather than the fields, so a subclass that overrides an
     * accessor changes what counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HandshakeMetadata) {
            return false
        }
        if (app() != other.app()) {
            return false
        }
        if (device() != other.device()) {
            return false
        }
        if (bridge() != other.bridge()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination: with part hashes 1, 2 and 3 it yields
        // (1*31+2)*31+3 = 1026. Int arithmetic wraps on overflow.
        return (app().hashCode() * 31 + device().hashCode()) * 31 + bridge().hashCode()
    }

    override fun toString(): String {
        return "HandshakeMetadata(app=${app()}, device=${device()}, bridge=${bridge()})"
    }

    open class Builder(
        private var app: AppMetadata? = null,
        private var device: DeviceMetadata? = null,
        private var bridge: PresidioBridgeLibraryMetadata? = null) {

        open fun app(app: AppMetadata): Builder {
            this.app = app
            return this
        }

        open fun device(device: DeviceMetadata): Builder {
            this.device = device
            return this
        }

        open fun bridge(bridge: PresidioBridgeLibraryMetadata): Builder {
            this.bridge = bridge
            return this
        }

        /**
         * Checks app, then device, then bridge, so when several are unset the exception names the
         * first of them in that order.
         */
        open fun build(): HandshakeMetadata {
            val appNonNull = app ?: throw NullPointerException("app is null!")

            val deviceNonNull = device ?: throw NullPointerException("device is null!")

            val bridgeNonNull = bridge ?: throw NullPointerException("bridge is null!")

            return HandshakeMetadata(appNonNull, deviceNonNull, bridgeNonNull)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because stub() fills every part, a builder from here can be built at once, and
            // callers override only the parts they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HandshakeMetadata {
            return HandshakeMetadata(
                app = AppMetadata.stub(),
                device = DeviceMetadata.stub(),
                bridge = PresidioBridgeLibraryMetadata.stub()
            )
        }
    }
}
