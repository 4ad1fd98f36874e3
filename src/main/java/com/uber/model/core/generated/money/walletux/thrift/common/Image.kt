package com.uber.model.core.generated.money.walletux.thrift.common

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class Image {
    companion object {
        @JvmStatic
        fun stub(): Image = Image()
    }
}
