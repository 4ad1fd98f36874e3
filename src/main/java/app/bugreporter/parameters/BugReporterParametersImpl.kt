/*
 * Exposes the bug reporter's flags and limits as parameter objects, each built from the shared
 * ParameterProvider under the "bug_reporter_mobile" namespace with its own key. Every call runs
 * create again rather than returning a stored object. The numeric parameters pass a fallback value
 * to create; the boolean ones pass none.
 */
package app.bugreporter.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/**
 * cachedParameters is the single provider that every parameter below reads from.
 */
class BugReporterParametersImpl(private val cachedParameters: ParameterProvider) :
    BugReporterParameters {

    override fun reportNowDismissAfterDelay(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "reporting_parameter_report_now_dismiss_after_delay"
    )
    /**
     * 5L is the fallback passed to create for the dismiss delay.
     */
    override fun reportNowDismissAfterDelayInSeconds(): LongParameter = LongParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "reporting_parameter_report_now_dismiss_after_delay_in_seconds",
        5L
    )
    override fun enableFileAttachment(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "reporting_parameter_enable_file_attachment"
    )
    /**
     * 5L is the fallback passed to create for the attachment count limit.
     */
    override fun maximumFileAttachmentsAllowed(): LongParameter = LongParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "reporting_parameter_maximum_file_attachments_allowed",
        5L
    )
    /**
     * 25L is the fallback passed to create; the unit is not set here.
     */
    override fun maximumFileSizeAllowed(): LongParameter = LongParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "reporting_parameter_maximum_file_size_allowed",
        25L
    )
    override fun bugReporterOwnerFinder(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "bug_reporter_owner_finder"
    )
    override fun bugReporterOwnerFinderM1(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "bug_reporter_owner_finder_m1"
    )
    override fun advancedSettingsEnabled(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "advanced_settings_enabled"
    )

    override fun ticketOverrideKeyEnabled(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "ticket_override_key_enabled"
    )

    /**
     * 3L is the fallback passed to create for the minimum word count.
     */
    override fun bugReportMinWordCount(): LongParameter = LongParameter.create(
        cachedParameters,
        "bug_reporter_mobile",
        "bug_report_min_word_count",
        3L
    )
    override fun enableSimplifiedDesign(): BoolParameter = BoolParameter.create(
      cachedParameters,
      "bug_reporter_mobile",
      "enable_simplified_design"
    )
}
