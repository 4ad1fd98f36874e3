/*
 * Holds the four nullable values of a phone-number form field as an immutable data class, with
 * every value defaulting to null. Instances are made directly, through builder() or
 * builderWithDefaults(), or copied for editing with toBuilder(). Builder setters change private
 * vars and return the same builder for chaining until build() creates the instance.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PhoneFormField_GsonTypeAdapter::class)
data class PhoneFormField constructor(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("placeholder") val placeholder: String? = null,
    @get:JvmName("phoneNumber") val phoneNumber: String? = null,
    @get:JvmName("fillFromContactsButtonTitle") val fillFromContactsButtonTitle: RichText? = null
)
{
    open fun toBuilder(): Builder {
        // Arguments are positional and must follow the Builder constructor order; placeholder and
        // phoneNumber are both String?, so swapping them would still compile but exchange their
        // values.
        return Builder(title, placeholder, phoneNumber, fillFromContactsButtonTitle)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), where every field starts null, this starts from a stub() instance,
            // so fields not set afterwards keep the stub's values.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PhoneFormField {
            return PhoneFormField(
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                placeholder = RandomUtil.nullableRandomString(),
                phoneNumber = RandomUtil.nullableRandomString(),
                fillFromContactsButtonTitle = RandomUtil.nullableOf(RichText.Companion::stub)
            )
        }
    }

    open class Builder(
        private var title: RichText? = null,
        private var placeholder: String? = null,
        private var phoneNumber: String? = null,
        private var fillFromContactsButtonTitle: RichText? = null
    ) {
        open fun title(title: RichText?): Builder {
            this.title = title
            return this
        }
        open fun placeholder(placeholder: String?): Builder {
            this.placeholder = placeholder
            return this
        }
        open fun phoneNumber(phoneNumber: String?): Builder {
            this.phoneNumber = phoneNumber
            return this
        }
        open fun fillFromContactsButtonTitle(fillFromContactsButtonTitle: RichText?): Builder {
            this.fillFromContactsButtonTitle = fillFromContactsButtonTitle
            return this
        }
        /**
         * Each call creates a new instance from the current values, so later setter calls leave
         * instances already built unchanged.
         */
        open fun build(): PhoneFormField {
            return PhoneFormField(
                title = title,
                placeholder = placeholder,
                phoneNumber = phoneNumber,
                fillFromContactsButtonTitle = fillFromContactsButtonTitle
            )
        }
    }
}
