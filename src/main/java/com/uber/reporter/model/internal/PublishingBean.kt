package com.uber.reporter.model.internal

/**
 * A message as the back end reports having published it; its kinds are the analytics and health
 * beans.
 */
sealed class PublishingBean {
    /** The reverse-geocoded place the back end attached, if any. */
    abstract val rgeo: GeoBean?
    abstract val tags: List<String>?
}
