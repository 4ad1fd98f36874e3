/*
 * Declares the single store key under which BugReportStore keeps every report. It carries the Type
 * HashMap<String, ArrayList<FeedbackReport>>, which matches the casts BugReportStore applies to
 * the stored value.
 */
package app.feedback;

import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.keyvaluestore.core.p_2;
import com.zalrilix.bug_reporter.model.FeedbackReport;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import reflection.Types;

@StoreKeyPrefix(a = "bug-key")
public enum BugReportStoreKey implements p_2 {
    KEY_BUG_REPORT(
            Types.newParameterizedType(
                HashMap.class,
                String.class,
                Types.newParameterizedType(ArrayList.class, FeedbackReport.class)));

    private final Type type;

    BugReportStoreKey(Type type) {
        this.type = type;
    }

    public Type type() {
        return type;
    }
}
