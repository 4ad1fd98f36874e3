package com.uber.user_identifier.model

/**
 * The user identifiers one store holds, with the kind of store they came from.
 */
data class UserIdentifierWrapper(
    val userIdentifierList: List<UserIdentifier>,
    val storeType: UserIdentifierStoreType,
)
