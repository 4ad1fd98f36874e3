/*
 * Immutable value holding a user UUID, three SSO flags and a latest-usage number, with generated
 * equality and copy.
 */
package com.uber.firstpartysso.model

data class SSO(val userUuid: String, val ssoEnabled: Boolean, val inUse: Boolean, val skipAddSsoId: Boolean, val latestUsage: Long)
