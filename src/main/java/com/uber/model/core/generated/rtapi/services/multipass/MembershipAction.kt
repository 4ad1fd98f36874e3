package com.uber.model.core.generated.rtapi.services.multipass

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class MembershipAction {
    open class Builder {
        open fun build(): MembershipAction = MembershipAction()
    }

    open fun toBuilder(): Builder = Builder()

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MembershipAction = MembershipAction()
    }
}
