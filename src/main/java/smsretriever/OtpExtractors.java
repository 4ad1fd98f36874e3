package smsretriever;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the one-time code out of a retrieved SMS: phoneExtractor keeps the message text before the
 * app's hash line, codeExtractor finds the first run of 4 to 8 digits in it.
 */
public final class OtpExtractors {

    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,8})\\b");

    public static final Function<String, String> phoneExtractor = OtpExtractors::messageBody;

    public static final Function<String, Optional<String>> codeExtractor = OtpExtractors::findCode;

    private OtpExtractors() {
    }

    private static String messageBody(String message) {
        int end = message.lastIndexOf('\n');
        return (end > 0 ? message.substring(0, end) : message).trim();
    }

    private static Optional<String> findCode(String body) {
        Matcher matcher = CODE.matcher(body);
        return matcher.find() ? Optional.of(matcher.group(1)) : Optional.absent();
    }
}
