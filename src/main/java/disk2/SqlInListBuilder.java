/*
 * Builds the body of a SQL IN (...) list by quoting each value and joining the results with
 * commas.
 */
package disk2;

import java.util.Collection;
import java.util.Locale;

public class SqlInListBuilder {
    public static String joinQuoted(Collection<String> quotedValues) {
        return stripLeadingComma(quoteAndJoin(quotedValues));
    }

    private static String stripLeadingComma(String value) {
        // Drops the leading comma left by the reduce: [a, b] gives ",'a','b'" and then "'a','b'".
        // An empty input gives "" and stays "" because min(1, 0) is 0.
        return value.substring(Math.min(1, value.length()));
    }

    private static String quoteAndJoin(Collection<String> raw) {
        // format - ,'uuid1','uuid2',..,'uuidX'
        return raw.stream()
                .map(SqlInListBuilder::quote)
                .reduce("", SqlInListBuilder::joinWithComma);
    }

    private static String quote(String v) {
        // single quotes are doubled so a value cannot break out of the SQL literal
        return String.format(Locale.US, "\'%s\'", v == null ? null : v.replace("'", "''"));
    }

    private static String joinWithComma(String left, String right) {
        return left + "," + right;
    }
}
