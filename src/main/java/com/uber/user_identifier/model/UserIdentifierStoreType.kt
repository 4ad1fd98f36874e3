package com.uber.user_identifier.model

/**
 * Where user identifiers are kept: the app's own storage or Google's Block Store.
 */
enum class UserIdentifierStoreType {
    LOCAL,
    BLOCKSTORE,
}
