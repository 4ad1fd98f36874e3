/*
 * Converts between the protobuf Session message and the model Session, treating proto default
 * values as absent. A proto equal to the default instance maps to null, and a null model maps back
 * to that default instance, so null survives a round trip. Otherwise each field is copied one by
 * one: on the way in, helper extensions turn defaults into null, and on the way out, nulls become
 * false, 0L or the string helper's result.
 */
package com.uber.reporter

import com.uber.uflurry.v2.protos.model.Session

/** [Session] to Flurry proto [Session] mapper and vice versa. */
object SessionProtoMapper {

    /**
     * This is built only once. Protobuf messages compare by value, so any message whose fields all
     * hold defaults equals this instance and makes fromProto return null.
     */
    private val defaultSession = Session.newBuilder().build()

    /** Map Flurry proto message [Session] to data object [Session]. */
    fun fromProto(proto: Session): com.uber.reporter.model.meta.Session? {
        return if (proto == defaultSession) {
            null
        } else {
            com.uber.reporter.model.meta.Session.builder()
                .setIsAdminUser(proto.isAdminUser.nullIfFalseBoolean())
                .setTenancy(proto.tenancy.nullIfEmptyString())
                .setUserUuid(proto.userUuid.nullIfEmptyString())
                .setSessionId(proto.sessionId.nullIfEmptyString())
                .setSessionCookie(proto.sessionCookie.nullIfEmptyString())
                .setSessionStartTimeMs(proto.sessionStartTimeMs.nullIfZeroLong())
                .setAppLifecycleState(proto.appLifecycleState.nullIfEmptyString())
                .setForegroundStartTimeMs(proto.foregroundStartTimeMs.nullIfZeroLong())
                .setColdLaunchId(proto.coldLaunchId.nullIfEmptyString())
                .setHotLaunchId(proto.hotLaunchId.nullIfEmptyString())
                .build()
        }
    }

    /** Map data [Session] object to Flurry proto message [Session]. */
    fun toProto(session: com.uber.reporter.model.meta.Session?): Session {
        // Returning the shared default here means fromProto's equality check matches it, so
        // toProto(null) maps back to null.
        return if (session == null) {
            defaultSession
        } else {
            // A null isAdminUser and a false one both become false, and a null start time becomes
            // 0L, so these pairs cannot be told apart once they are in the proto.
            Session.newBuilder()
                .setIsAdminUser(session.isAdminUser() ?: false)
                .setTenancy(session.tenancy().emptyIfNullString())
                .setUserUuid(session.userUuid().emptyIfNullString())
                .setSessionId(session.sessionId().emptyIfNullString())
                .setSessionCookie(session.sessionCookie().emptyIfNullString())
                .setSessionStartTimeMs(session.sessionStartTimeMs() ?: 0L)
                .setAppLifecycleState(session.appLifecycleState().emptyIfNullString())
                .setForegroundStartTimeMs(session.foregroundStartTimeMs() ?: 0L)
                .setColdLaunchId(session.coldLaunchId().emptyIfNullString())
                .setHotLaunchId(session.hotLaunchId().emptyIfNullString())
                .build()
        }
    }
}
