/*
 * Assembles the text of a feedback task description in its own markup: ==title== headings, ** bold
 * and fenced code blocks. First comes a task-info section with a bold creator line and the user's
 * text. Then comes a developer-info section with named blocks for client info, experiments, cached
 * data and additional info. A closing attachments heading ends the text. Labels come from string
 * resources through StringResolver, and two helpers build the markup.
 */
package app.feedback.report;

import android.content.Context;

import com.zalrilix.presidio.freight.R;
import app.strings.StringResolver;

import com.zalrilix.feedback.optional.phabs.model.Metadata;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskDescriptionBuilder {
    public String buildDescription(Metadata metadata, String optUserText, Context context, String cachedData) {
        StringBuilder descriptionBuilder = new StringBuilder();

        // The lazy prefix plus the greedy class capture the first run of characters free of @, +,
        // space and comma; for name+tag@host that is name. A null email throws
        // NullPointerException here.
        Matcher m = Pattern.compile("^.*?([^@+ ,]+).*?$").matcher(metadata.getUserEmail());
        // When nothing matches, for example an email made only of "@", userName is null and the
        // creator line shows "@null".
        String userName = m.matches() ? m.group(1) : null;

        appendSection(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_task_info));
        descriptionBuilder.append("**");
        descriptionBuilder.append(StringResolver.resolve(context,
                R.string.presidio_appfeedback_task_desc_dev_info_created_by,
                new Object[]{"@" + userName, metadata.getUserEmail()}));
        descriptionBuilder.append("**");
        descriptionBuilder.append("\n");
        descriptionBuilder.append("\n");
        // The user text is appended unchanged; a null value appears as the text "null".
        descriptionBuilder.append(optUserText);
        descriptionBuilder.append("\n");

        appendSection(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_dev_info));
        // Each block goes through formatCodeBlock, so the resolved label becomes the block name
        // and null content prints as "null".
        appendCodeBlock(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_task_info_client),
                metadata.getClientInfo());
        appendCodeBlock(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_task_info_experiments),
                metadata.getExperiments());
        appendCodeBlock(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_task_info_cached_data),
                cachedData);
        appendCodeBlock(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_task_info_additional),
                metadata.getAdditionalInfo());
        // The attachments heading is the last thing written, with nothing after it.
        appendSection(descriptionBuilder,
                StringResolver.resolve(context, R.string.presidio_appfeedback_task_desc_attachments));

        return descriptionBuilder.toString();
    }

    public static String formatCodeBlock(String name, String content) {
        // Wraps the content in a fence whose header carries name= and lines=10; for example, name
        // Client and content x give "\n```name=Client,lines=10\nx\n```".
        return "\n```name=" + name + ",lines=10\n" + content + "\n```";
    }

    private static void appendCodeBlock(StringBuilder sb, String name, String content) {
        sb.append(formatCodeBlock(name, content));
    }

    /**
     * Puts each heading on its own line, for example "\n==Title==\n".
     */
    private static void appendSection(StringBuilder sb, String title) {
        sb.append("\n");
        sb.append("==");
        sb.append(title);
        sb.append("==");
        sb.append("\n");
    }
}
