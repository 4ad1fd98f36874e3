/*
 * Describes a web view screen: a required URL and QR code string, plus an optional permission list
 * and two optional on/off flags. The Builder holds every field as nullable so values can be set in
 * any order, and build then checks that both required fields were set and freezes the permission
 * list. toBuilder copies an instance back into a Builder. The companion offers an empty builder, a
 * RandomUtil-filled stub, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WebViewFeatureSpec_GsonTypeAdapter::class)
data class WebViewFeatureSpec(
        @get:JvmName("web_view_url") val web_view_url: URL,
        @get:JvmName("web_view_qrcode") val web_view_qrcode: String,
        @get:JvmName("required_permissions") val required_permissions: ImmutableList<WebViewPermission>? = null,
        @get:JvmName("should_show_exit_confirmation") val should_show_exit_confirmation: Boolean? = null,
        @get:JvmName("should_show_intro_screen") val should_show_intro_screen: Boolean? = null
) {

    fun toBuilder(): Builder = Builder(
            web_view_url = web_view_url,
            web_view_qrcode = web_view_qrcode,
            required_permissions = required_permissions,
            should_show_exit_confirmation = should_show_exit_confirmation,
            should_show_intro_screen = should_show_intro_screen
    )

    open class Builder(
 private var web_view_url: URL? = null 
, private var web_view_qrcode: String? = null 
, private var required_permissions: List<WebViewPermission>? = null 
, private var should_show_exit_confirmation: Boolean? = null 
, private var should_show_intro_screen: Boolean? = null 
) {

        // Takes a non-null URL, so this setter cannot clear the field back to null; only a Builder
        // started from builder() begins with it unset.
        open fun web_view_url(web_view_url: URL): com.uber.model.core.generated.rtapi.models.safety_identity.WebViewFeatureSpec.Builder {
			this.web_view_url = web_view_url
			return this
		}
		open fun web_view_qrcode(web_view_qrcode: String): com.uber.model.core.generated.rtapi.models.safety_identity.WebViewFeatureSpec.Builder {
			this.web_view_qrcode = web_view_qrcode
			return this
		}
		open fun required_permissions(required_permissions: List<WebViewPermission>?): com.uber.model.core.generated.rtapi.models.safety_identity.WebViewFeatureSpec.Builder {
			this.required_permissions = required_permissions
			return this
		}
		open fun should_show_exit_confirmation(should_show_exit_confirmation: Boolean?): com.uber.model.core.generated.rtapi.models.safety_identity.WebViewFeatureSpec.Builder {
			this.should_show_exit_confirmation = should_show_exit_confirmation
			return this
		}
		open fun should_show_intro_screen(should_show_intro_screen: Boolean?): com.uber.model.core.generated.rtapi.models.safety_identity.WebViewFeatureSpec.Builder {
			this.should_show_intro_screen = should_show_intro_screen
			return this
		}

        // Throws NullPointerException naming the missing field when web_view_url or
        // web_view_qrcode was never set. For example, builder().web_view_qrcode("x").build() fails
        // on web_view_url. builderWithDefaults avoids this because the stub sets both. A
        // permission list with a null element also throws here, in ImmutableList.copyOf.
        open fun build(): WebViewFeatureSpec = WebViewFeatureSpec(
            web_view_url = web_view_url ?: throw NullPointerException("web_view_url is null!"),
            web_view_qrcode = web_view_qrcode ?: throw NullPointerException("web_view_qrcode is null!"),
            required_permissions = required_permissions?.let { ImmutableList.copyOf(it) },
            should_show_exit_confirmation = should_show_exit_confirmation,
            should_show_intro_screen = should_show_intro_screen
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): WebViewFeatureSpec {
            // Both required fields get non-null values. Permissions, when a list comes back, are
            // members of WebViewPermission wrapped in an ImmutableList.
            return WebViewFeatureSpec(
                        web_view_url = RandomUtil.randomUrlTypedef(URL.Companion::wrap),
        web_view_qrcode = RandomUtil.randomString(),
        required_permissions = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(WebViewPermission::class.java) }?.let { ImmutableList.copyOf(it) },
        should_show_exit_confirmation = RandomUtil.nullableRandomBoolean(),
        should_show_intro_screen = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
