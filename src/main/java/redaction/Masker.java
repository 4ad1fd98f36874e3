package redaction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Masks the string values of a JSON body, keeping keys, punctuation and lengths. A body with no
 * such value is handed back as the same instance.
 */
public class Masker {
    private static final Pattern VALUE = Pattern.compile("(\"(?:[^\"\\\\]|\\\\.)*\"\\s*:\\s*)\"((?:[^\"\\\\]|\\\\.)*)\"");

    public String mask(String text) {
        Matcher matcher = VALUE.matcher(text);
        if (!matcher.find()) {
            return text;
        }
        StringBuffer masked = new StringBuffer();
        do {
            String stars = matcher.group(2).replaceAll(".", "*");
            matcher.appendReplacement(masked, Matcher.quoteReplacement(matcher.group(1) + "\"" + stars + "\""));
        } while (matcher.find());
        matcher.appendTail(masked);
        return masked.toString();
    }
}
