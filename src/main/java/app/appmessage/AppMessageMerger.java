/*
 * Combines two app-message responses into one. Messages from the first response come before those
 * of the second. The summary is taken from the first response only when it has both an offer
 * expiry timer and a non-empty title. Otherwise a title-only summary is built from the merged
 * message count.
 */
package app.appmessage;

import android.content.Context;

import strings.StringResolver;

import util.ListUtils;
import util.StringUtils;

import com.uber.model.core.generated.freight.ufc.presentation.AppMessageSummaryV2;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;

import java.util.ArrayList;

import com.zalrilix.presidio.freight.R;

/** AppMessageMerger merges two GetAppMessageRes objects. */
public final class AppMessageMerger {

  /**
   * Both responses are dereferenced, so neither argument may be null. A list that ListUtils
   * reports as empty adds nothing, so two empty responses give an empty list and a summary built
   * for a count of zero.
   */
  public static GetAppMessageRes mergeAppMessages(
      GetAppMessageRes getAppMessageRes,
      GetAppMessageRes gettimizeAppMessages,
      Context context) {
    GetAppMessageRes.Builder builder = GetAppMessageRes.builder();
    ArrayList appMessages = new ArrayList<>();

    if (!ListUtils.isEmpty(getAppMessageRes.appMessages())) {
      appMessages.addAll(getAppMessageRes.appMessages());
    }

    if (!ListUtils.isEmpty(gettimizeAppMessages.appMessages())) {
      appMessages.addAll(gettimizeAppMessages.appMessages());
    }

    builder.appMessages(appMessages);

    // The summary is reused only when all three checks pass. The second response's summary is
    // never looked at.
    if (getAppMessageRes.appMessageSummary() != null
        && getAppMessageRes.appMessageSummary().offerExpiryTimer() != null
        && !StringUtils.isEmpty(getAppMessageRes.appMessageSummary().titleText())) {
      builder.appMessageSummary(getAppMessageRes.appMessageSummary());
    } else {
      // For example, with 1 + 2 messages and no usable summary, the count passed is 3, which picks
      // the plural string.
      builder.appMessageSummary(buildMessageSummary(appMessages.size(), context));
    }

    return builder.build();
  }

  private static AppMessageSummaryV2 buildMessageSummary(int messagesSize, Context context) {

    AppMessageSummaryV2.Builder builder = AppMessageSummaryV2.builder();
    // Counts 0 and 1 both use the singular resource. Either string also receives the count as a
    // format argument.
    if (messagesSize < 2) {
      builder.titleText(StringResolver.getString(context, null,
          R.string.message_summary_single, messagesSize));
    } else {
      builder.titleText(StringResolver.getString(context, null,
          R.string.message_summary_multiple, messagesSize));
    }

    return builder.build();
  }
}
