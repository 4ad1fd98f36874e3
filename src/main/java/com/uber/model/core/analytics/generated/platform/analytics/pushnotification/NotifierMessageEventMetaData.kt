package com.uber.model.core.analytics.generated.platform.analytics.pushnotification

import app.analytics4.BaseEvent

/**
 * Analytics payload of a shown message push: its title, text and link. Every field is optional.
 */
data class NotifierMessageEventMetaData(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("text") val text: String? = null,
    @get:JvmName("url") val url: String? = null
) : BaseEvent() {

    /**
     * Keys are the prefix joined directly to the property name. Null fields are left out.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        if (title != null) map[prefix + "title"] = title
        if (text != null) map[prefix + "text"] = text
        if (url != null) map[prefix + "url"] = url
    }

    override fun schemaName() = this::class.java.simpleName

    open class Builder(
        private var title: String? = null,
        private var text: String? = null,
        private var url: String? = null
    ) {
        open fun title(title: String?) = apply { this.title = title }
        open fun text(text: String?) = apply { this.text = text }
        open fun url(url: String?) = apply { this.url = url }
        open fun build() = NotifierMessageEventMetaData(title, text, url)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
