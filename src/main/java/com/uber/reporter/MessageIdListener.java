package com.uber.reporter;

import java.util.List;

/**
 * Ids arrive either as a list or one at a time; an implementation must handle both.
 */
public interface MessageIdListener {
    void onMessageIds(List<String> ids);

    void onMessageId(String id);
}
