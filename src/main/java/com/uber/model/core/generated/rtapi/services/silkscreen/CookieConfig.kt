/*
 * Holds one cookie's attributes as an immutable value in which every field may be null. A mutable
 * Builder edits it: toBuilder copies the fields out, chained setters change them, and build
 * returns a new instance, leaving the original untouched. The annotation names the Gson adapter
 * class for this type.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

/**
 * Each JvmName makes Java callers use name() and value() instead of getName(); since all fields
 * default to null, CookieConfig() yields an all-null value.
 */
@GsonSerializable(CookieConfig_GsonTypeAdapter::class)
data class CookieConfig(
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("value") val value: String? = null,
    @get:JvmName("domain") val domain: String? = null,
    @get:JvmName("expiresAtMs") val expiresAtMs: Instant? = null,
    @get:JvmName("path") val path: String? = null,
    @get:JvmName("secure") val secure: Boolean? = null,
    @get:JvmName("httponly") val httponly: Boolean? = null
) {
    /**
     * Arguments are positional, so their order must match the Builder constructor; a new field
     * must be added here, in Builder and in build together.
     */
    fun toBuilder(): Builder = Builder(name, value, domain, expiresAtMs, path, secure, httponly)

    /**
     * Each setter returns this Builder through apply, so calls chain, e.g.
     * builder().name("a").secure(true).build(); the open members allow overriding.
     */
    open class Builder(
        private var name: String? = null,
        private var value: String? = null,
        private var domain: String? = null,
        private var expiresAtMs: Instant? = null,
        private var path: String? = null,
        private var secure: Boolean? = null,
        private var httponly: Boolean? = null
    ) {
        open fun name(name: String?) = apply { this.name = name }
        open fun value(value: String?) = apply { this.value = value }
        open fun domain(domain: String?) = apply { this.domain = domain }
        open fun expiresAtMs(expiresAtMs: Instant?) = apply { this.expiresAtMs = expiresAtMs }
        open fun path(path: String?) = apply { this.path = path }
        open fun secure(secure: Boolean?) = apply { this.secure = secure }
        open fun httponly(httponly: Boolean?) = apply { this.httponly = httponly }
        // Copies the current fields into a fresh CookieConfig, so later setter calls never change
        // instances already built.
        open fun build(): CookieConfig {
            return CookieConfig(
                name = name,
                value = value,
                domain = domain,
                expiresAtMs = expiresAtMs,
                path = path,
                secure = secure,
                httponly = httponly
            )
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * expiresAtMs takes the long from randomLongWithBounds(0L) as epoch milliseconds, wrapped
         * in nullableOf like the other fields' nullable helpers.
         */
        @JvmStatic fun stub(): CookieConfig {
            return CookieConfig(
                name = RandomUtil.nullableRandomString(),
                value = RandomUtil.nullableRandomString(),
                domain = RandomUtil.nullableRandomString(),
                expiresAtMs = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
                path = RandomUtil.nullableRandomString(),
                secure = RandomUtil.nullableRandomBoolean(),
                httponly = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
