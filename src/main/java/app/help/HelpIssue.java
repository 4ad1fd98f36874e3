/*
 * Help-screen error codes with a single constant; entries holds Kotlin EnumEntries built from
 * values().
 */
package app.help;

import monitoring.ErrorCode;

/**
 * Help related issues.
 */
public enum HelpIssue implements ErrorCode {

  INFO_SCREEN_HELP_ISSUE_NOT_FOUND;

  private static final kotlin.enums.EnumEntries<HelpIssue> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
