/*
 * Callback that drops message identifiers, either one at a time or as a list.
 */
package com.uber.reporter;

import java.util.List;

public interface MessageIdListener {
    void removeAll(List<String> ids);

    void remove(String id);
}
