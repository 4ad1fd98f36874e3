/*
 * Builds predicates that match messages by group UUID. Objects.equals lets a null group UUID match
 * exactly the messages that have no group, instead of throwing.
 */
package memory;

import com.uber.reporter.model.internal.MessageModel;

import java.util.Objects;
import java.util.function.Predicate;

public class MessageGroupFilters {
  public static Predicate<MessageModel> hasGroupUuid(final String groupUuid) {
    return (model) -> {
      return matchesGroupUuid(groupUuid, model);
    };
  }

  private static boolean matchesGroupUuid(String groupUuid, MessageModel model) {
    String modelGroupUuid = model.groupUuid();
    return Objects.equals(groupUuid, modelGroupUuid);
  }
}
