package com.uber.model.core.generated.u4b.swingline

/**
 * The older form of a rider's business profile, kept beside the current one. Part of a model that
 * no code in this app reads, so it carries no fields; Gson fills it reflectively and skips the
 * server's keys.
 */
open class Profile
