/*
 * Holds the contacts returned by a get-contacts call as an immutable list. A builder assembles it,
 * and stub produces a random instance.
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetContactsResponse_GsonTypeAdapter::class)
data class GetContactsResponse(
    private val contacts: ImmutableList<Contact>
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetContactsResponse(
            contacts = ImmutableList.copyOf(RandomUtil.randomListOf { Contact.stub() })
        )
    }


    fun contacts(): ImmutableList<Contact> {
        return contacts
    }


    /**
     * Hands the current immutable list to a new builder; build later copies whatever list the
     * builder holds into a fresh ImmutableList.
     */
    fun toBuilder(): Builder {
        return Builder(contacts())
    }

    class Builder(
        private var contacts: List<Contact>? = null
    ) {
        fun contacts(contacts: List<Contact>): Builder {
            this.contacts = contacts
            return this
        }

        /**
         * A builder that was never given contacts throws NullPointerException here instead of
         * producing an empty list.
         */
        fun build(): GetContactsResponse {
            return GetContactsResponse(
                contacts = contacts?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("contacts is null!")
            )
        }
    }
}
