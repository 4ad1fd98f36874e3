/*
 * Defines an immutable value for one waypoint in a job summary, together with a fluent builder and
 * helpers that fill it with random data. The first eight constructor properties are required and
 * non-null, and the remaining ten are optional and default to null. Values flow either straight
 * into the constructor or through Builder, whose build() checks the required fields and turns
 * incoming lists into ImmutableList. toBuilder() goes the other way, seeding a new Builder from an
 * existing instance so single fields can be changed. stub() and builderWithDefaults() use
 * RandomUtil to make a fully populated instance or builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufjob.WaypointStatus
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobSummaryWaypoint_GsonTypeAdapter::class)
data class JobSummaryWaypoint(
    @get:JvmName("waypointUUID") val waypointUUID: UUID,
    @get:JvmName("taskTypeText") val taskTypeText: String,
    @get:JvmName("locationText") val locationText: String,
    @get:JvmName("appointmentText") val appointmentText: String,
    @get:JvmName("tasks") val tasks: ImmutableList<JobSummaryWaypointTask>,
    @get:JvmName("status") val status: WaypointStatus,
    @get:JvmName("businessName") val businessName: String,
    @get:JvmName("avgRating") val avgRating: String,
    @get:JvmName("distanceToNextText") val distanceToNextText: String? = null,
    @get:JvmName("taskTypeSubheaders") val taskTypeSubheaders: ImmutableList<String>? = null,
    @get:JvmName("noticeMessage") val noticeMessage: NoticeMessage? = null,
    @get:JvmName("reminderMessage") val reminderMessage: ReminderMessage? = null,
    @get:JvmName("pendingWaypointStatus") val pendingWaypointStatus: PendingWaypointStatus? = null,
    @get:JvmName("hasFacilityInformation") val hasFacilityInformation: Boolean? = null,
    @get:JvmName("loadTypeAnnotation") val loadTypeAnnotation: BadgeViewModel? = null,
    @get:JvmName("leadTime") val leadTime: RichText? = null,
    @get:JvmName("dwellTime") val dwellTime: RichText? = null,
    @get:JvmName("loadTypeAnnotations") val loadTypeAnnotations: ImmutableList<LoadTypeAnnotation>? = null
) {
    /**
     * Passes all eighteen current values positionally into a new Builder, so the argument order
     * must match Builder's constructor exactly. Setting fields on the returned builder never
     * changes this instance.
     */
    open fun toBuilder(): Builder {
      return Builder(
          waypointUUID, taskTypeText, locationText, appointmentText, tasks, status, businessName, avgRating,
          distanceToNextText, taskTypeSubheaders, noticeMessage, reminderMessage, pendingWaypointStatus,
          hasFacilityInformation, loadTypeAnnotation, leadTime, dwellTime, loadTypeAnnotations)
    }
    
    /**
     * Every field is nullable here, even those required by JobSummaryWaypoint, so a builder can
     * sit half-filled. Missing required values are detected only when build() runs. List fields
     * are typed as plain List so that callers can pass any list.
     */
    open class Builder(
        private var waypointUUID: UUID? = null,
        private var taskTypeText: String? = null,
        private var locationText: String? = null,
        private var appointmentText: String? = null,
        private var tasks: List<JobSummaryWaypointTask>? = null,
        private var status: WaypointStatus? = null,
        private var businessName: String? = null,
        private var avgRating: String? = null,
        private var distanceToNextText: String? = null,
        private var taskTypeSubheaders: List<String>? = null,
        private var noticeMessage: NoticeMessage? = null,
        private var reminderMessage: ReminderMessage? = null,
        private var pendingWaypointStatus: PendingWaypointStatus? = null,
        private var hasFacilityInformation: Boolean? = null,
        private var loadTypeAnnotation: BadgeViewModel? = null,
        private var leadTime: RichText? = null,
        private var dwellTime: RichText? = null,
        private var loadTypeAnnotations: List<LoadTypeAnnotation>? = null
    ) {
    
        /**
         * Each setter stores its argument and returns the same builder for chaining. Setters for
         * required fields take non-null types, so a null passed from Java fails at the call
         * through Kotlin's parameter check rather than later in build().
         */
        open fun waypointUUID(waypointUUID: UUID): Builder {
          this.waypointUUID = waypointUUID
          return this
        }
    
        open fun taskTypeText(taskTypeText: String): Builder {
          this.taskTypeText = taskTypeText
          return this
        }
    
        open fun locationText(locationText: String): Builder {
          this.locationText = locationText
          return this
        }
    
        open fun appointmentText(appointmentText: String): Builder {
          this.appointmentText = appointmentText
          return this
        }
    
        open fun tasks(tasks: List<JobSummaryWaypointTask>): Builder {
          this.tasks = tasks
          return this
        }
    
        open fun status(status: WaypointStatus): Builder {
          this.status = status
          return this
        }
    
        open fun businessName(businessName: String): Builder {
          this.businessName = businessName
          return this
        }
    
        open fun avgRating(avgRating: String): Builder {
          this.avgRating = avgRating
          return this
        }
    
        /**
         * Setters for optional fields accept null, which clears a value, for example one copied in
         * by toBuilder().
         */
        open fun distanceToNextText(distanceToNextText: String?): Builder {
          this.distanceToNextText = distanceToNextText
          return this
        }
    
        open fun taskTypeSubheaders(taskTypeSubheaders: List<String>?): Builder {
          this.taskTypeSubheaders = taskTypeSubheaders
          return this
        }
    
        open fun noticeMessage(noticeMessage: NoticeMessage?): Builder {
          this.noticeMessage = noticeMessage
          return this
        }
    
        open fun reminderMessage(reminderMessage: ReminderMessage?): Builder {
          this.reminderMessage = reminderMessage
          return this
        }
    
        open fun pendingWaypointStatus(pendingWaypointStatus: PendingWaypointStatus?): Builder {
          this.pendingWaypointStatus = pendingWaypointStatus
          return this
        }
    
        open fun hasFacilityInformation(hasFacilityInformation: Boolean?): Builder {
          this.hasFacilityInformation = hasFacilityInformation
          return this
        }
    
        open fun loadTypeAnnotation(loadTypeAnnotation: BadgeViewModel?): Builder {
          this.loadTypeAnnotation = loadTypeAnnotation
          return this
        }
    
        open fun leadTime(leadTime: RichText?): Builder {
          this.leadTime = leadTime
          return this
        }
    
        open fun dwellTime(dwellTime: RichText?): Builder {
          this.dwellTime = dwellTime
          return this
        }
    
        open fun loadTypeAnnotations(loadTypeAnnotations: List<LoadTypeAnnotation>?): Builder {
          this.loadTypeAnnotations = loadTypeAnnotations
          return this
        }
    
        /**
         * Unwraps the required fields in declaration order and throws NullPointerException at the
         * first one that is unset. For example, if both waypointUUID and status are missing, the
         * message is "waypointUUID is null!". Optional fields pass through unchanged.
         */
        open fun build(): JobSummaryWaypoint {
          val waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!")
          val taskTypeText = taskTypeText ?: throw NullPointerException("taskTypeText is null!")
          val locationText = locationText ?: throw NullPointerException("locationText is null!")
          val appointmentText = appointmentText ?: throw NullPointerException("appointmentText is null!")
          // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
          // reach the built object. Guava's copyOf also rejects null elements with a
          // NullPointerException.
          val tasks: ImmutableList<JobSummaryWaypointTask> =
              tasks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("tasks is null!")
          val status = status ?: throw NullPointerException("status is null!")
          val businessName = businessName ?: throw NullPointerException("businessName is null!")
          val avgRating = avgRating ?: throw NullPointerException("avgRating is null!")
          val distanceToNextText = distanceToNextText
          // An unset optional list stays null instead of becoming an empty list, so consumers can
          // tell an absent value from an empty one.
          val taskTypeSubheaders = taskTypeSubheaders?.let { ImmutableList.copyOf(it) }
          val noticeMessage = noticeMessage
          val reminderMessage = reminderMessage
          val pendingWaypointStatus = pendingWaypointStatus
          val hasFacilityInformation = hasFacilityInformation
          val loadTypeAnnotation = loadTypeAnnotation
          val leadTime = leadTime
          val dwellTime = dwellTime
          // The built object keeps no reference to the builder, so the same builder can be changed
          // and built again to produce independent instances.
          val loadTypeAnnotations = loadTypeAnnotations?.let { ImmutableList.copyOf(it) }
          return JobSummaryWaypoint(
              waypointUUID, taskTypeText, locationText, appointmentText, tasks, status, businessName, avgRating, distanceToNextText, taskTypeSubheaders, noticeMessage, reminderMessage, pendingWaypointStatus, hasFacilityInformation, loadTypeAnnotation, leadTime, dwellTime, loadTypeAnnotations)
        }
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
          // Returns a builder with every field null, so all eight required setters must be called
          // before build() succeeds.
          return Builder()
        }
    
        // Builds an instance whose fields are filled with random values.
        @JvmStatic
        fun stub(): JobSummaryWaypoint {
          // Arguments follow the constructor's positional order. Required slots use plain
          // RandomUtil generators, and optional slots use the nullable variants. The two optional
          // lists are wrapped in ImmutableList only when the generator returns a non-null list.
          // Nested values such as tasks and notice messages come from their own types' stub()
          // methods.
          return JobSummaryWaypoint(
              RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
              RandomUtil.randomString(),
              RandomUtil.randomString(),
              RandomUtil.randomString(),
              ImmutableList.copyOf(RandomUtil.randomListOf(JobSummaryWaypointTask.Companion::stub)),
              RandomUtil.randomMemberOf(WaypointStatus::class.java),
              RandomUtil.randomString(),
              RandomUtil.randomString(),
              RandomUtil.nullableRandomString(),
              RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
              RandomUtil.nullableOf(NoticeMessage.Companion::stub),
              RandomUtil.nullableOf(ReminderMessage.Companion::stub),
              RandomUtil.nullableRandomMemberOf(PendingWaypointStatus::class.java),
              RandomUtil.nullableRandomBoolean(),
              RandomUtil.nullableOf(BadgeViewModel.Companion::stub),
              RandomUtil.nullableOf(RichText.Companion::stub),
              RandomUtil.nullableOf(RichText.Companion::stub),
              RandomUtil.nullableRandomListOf(LoadTypeAnnotation.Companion::stub)?.let { ImmutableList.copyOf(it) })
        }
    
        /**
         * Because stub() fills every required field with a non-null value, build() on the returned
         * builder does not fail on required fields, even if the caller sets nothing. The starting
         * values are random rather than fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults() : Builder {
          return stub().toBuilder()
        }
    
    }
}
