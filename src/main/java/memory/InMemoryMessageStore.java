/*
 * Keeps messages in memory, keyed by message UUID. It answers several queries: ungrouped messages
 * of one type to poll, the group with the newest sealed time that is not excluded, and all
 * messages of a group. It also removes messages by group or by UUID. Group and tag updates rebuild
 * a model and put it back under the same key. Each read streams over an ImmutableList snapshot of
 * the values rather than the live map; fromConfig picks a bounded, insertion-ordered map when
 * capping is on, and createDefault uses an unbounded ConcurrentHashMap.
 */
package memory;

import logging.Logger;

import reporter.convert.MessageDigestFactory;

import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.ReporterErrorCode;
import com.uber.reporter.LogCategory;
import com.uber.reporter.model.internal.AbsentMessageGroupUuid;
import com.uber.reporter.model.internal.DiskQueryContext;
import com.uber.reporter.model.internal.FetchedMessageGroupUuid;
import com.uber.reporter.model.internal.GroupTime;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageGroupUuid;
import com.uber.reporter.model.internal.MessageGroupUuidUpdateData;
import com.uber.reporter.model.internal.MessageGroupUuidUpdateParam;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.MessageTagUpdateParam;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.PersistedMessageModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.common.collect.ImmutableList;

public class InMemoryMessageStore {

  private final Map<String, MessageModel> messagesByUuid;

  /**
   * Used only for logging. Actual eviction is done by BoundedLinkedMap when capping is on; with
   * createDefault the value 1000 shows up in debug logs but is never enforced, because capping is
   * off.
   */
  private final int maxSize;

  private final boolean cappingEnabled;

  private InMemoryMessageStore(
          boolean cappingEnabled, int maxSize, Map<String, MessageModel> messagesByUuid) {

    this.cappingEnabled = cappingEnabled;
    this.maxSize = maxSize;
    this.messagesByUuid = messagesByUuid;
  }

  public static InMemoryMessageStore fromConfig(ReporterConfigProvider config) {
    // synchronizedMap guards single calls such as put, get and remove. With capping on, the
    // BoundedLinkedMap evicts the oldest-inserted message as soon as a put exceeds the configured
    // capacity.
    return new InMemoryMessageStore(
            config.isInMemoryCapEnabled(),
            config.getInMemoryCapacity(),
            Collections.synchronizedMap(
                    config.isInMemoryCapEnabled()
                            ? new BoundedLinkedMap<>(config.getInMemoryCapacity())
                            : new LinkedHashMap<>()));
  }

  public static InMemoryMessageStore createDefault() {
    // ConcurrentHashMap has no defined iteration order, so here polled and grouped results do not
    // follow insertion order as they do with fromConfig.
    return new InMemoryMessageStore(false,1000, new ConcurrentHashMap<>());
  }

  private List<MessageModel> filterMessages(final Predicate<MessageModel> predicate) {
    return allMessages().stream().filter(predicate).collect(Collectors.toList());
  }

  private ImmutableList<MessageModel> allMessages() {
    // Copying the values first gives callers a fixed snapshot; streaming a synchronizedMap's
    // values view directly would iterate without holding the map's lock while other threads put or
    // remove.
    return ImmutableList.copyOf(messagesByUuid.values());
  }

  public List<PersistedMessageModel> getMessagesByGroup(final String groupUuid) {
    return allMessages()
            .stream()
            .filter(MessageGroupFilters.hasGroupUuid(groupUuid))
            .map(InMemoryMessageStore::toPersisted)
            .collect(Collectors.toList());
  }

  private static PersistedMessageModel toPersisted(MessageModel model) {
    return PersistedMessageModel.create(MessageDigestFactory.toProperties(model), model.messageBean(), null);
  }

  /**
   * Returns the group with the latest sealed time whose UUID is not in the context's exclusion
   * set. When no message has a group, or every group is excluded, it returns an
   * AbsentMessageGroupUuid. Example: groups A sealed at 100 and B sealed at 200, with B excluded,
   * yields A.
   */
  public MessageGroupUuid findGroupUuid(DiskQueryContext context) {
    return sortedGroupTimes()
            .filter((time) -> isNotExcluded(context, time))
            .map((groupTime) -> toGroupUuid(context, groupTime))
            .findFirst()
            .orElse(absentGroupUuid(context));
  }

  private static boolean isNotExcluded(DiskQueryContext context, GroupTime time) {
    return !context.getToBeExcludedGroupUuid().contains(time.groupUuid().value());
  }

  private static MessageGroupUuid toGroupUuid(DiskQueryContext context, GroupTime groupTime) {
    return toFetchedGroupUuid(groupTime, context);
  }

  private static MessageGroupUuid toFetchedGroupUuid(GroupTime groupTime, DiskQueryContext context) {
    return new FetchedMessageGroupUuid(groupTime, context);
  }

  private static MessageGroupUuid absentGroupUuid(DiskQueryContext context) {
    return new AbsentMessageGroupUuid(context);
  }

  /**
   * Each grouped message maps to its own GroupTime, and distinct relies on GroupTime equality to
   * collapse the repeats coming from messages of the same group.
   */
  private Stream<GroupTime> sortedGroupTimes() {
    return allMessages()
            .stream()
            .map(InMemoryMessageStore::toGroupTime)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .distinct()
            .sorted(
                    (lhs, rhs) -> {
                      return InMemoryMessageStore.compareSealedTime(lhs, rhs);
                    });
  }

  // Orders group times by sealed time, newest first.
  private static int compareSealedTime(GroupTime lhs, GroupTime rhs) {
    long rhsSealedTime = rhs.sealedTimeMs();
    long lhsSealedTime = lhs.sealedTimeMs();
    // Comparing values instead of subtracting them keeps large millisecond timestamps from
    // overflowing into a wrong sign. Example: lhs 300 and rhs 200 returns -1, so 300 sorts first.
    if (rhsSealedTime < lhsSealedTime) {
      return -1;
    }
    return rhsSealedTime == lhsSealedTime ? 0 : 1;
  }

  private static Optional<GroupTime> toGroupTime(MessageModel model) {
    // The sealed time is read before the group null check, so messageTime() must be non-null even
    // for ungrouped messages.
    final long sealedTimeMs = model.messageBean().messageTime().sealedTimeMs();
    // Messages without a group UUID yield empty here and are dropped by sortedGroupTimes.
    return Optional.ofNullable(model.groupUuid()).map(s -> createGroupTime(sealedTimeMs, s));
  }

  private static GroupTime createGroupTime(long sealedTimeMs, String groupUuid) {
    return GroupTime.create(groupUuid, sealedTimeMs);
  }

  public void add(MessageModel model) {
    addMessage(model);
  }

  /**
   * put replaces any model with the same UUID. In a BoundedLinkedMap a replaced key keeps its
   * original insertion position, so updating a message does not move it away from eviction.
   */
  public void addMessage(MessageModel model) {
    String messageUuid = model.messageUuid();

    messagesByUuid.put(messageUuid, model);

    int size = messagesByUuid.size();

    if (size > maxSize && cappingEnabled) {
      Logger.create(ReporterErrorCode.UR_MEMORY_MESSAGE_CAPPED)
              .log("size:%s,max:%s", size, maxSize);
    }

    ReporterDebugLog.debug(
            LogCategory.MESSAGE,
            "[%s][added_in_memory][size:%s][cap:%s].",
            messageUuid,
            messagesByUuid.size(),
            maxSize);
  }

  /**
   * The count is the size before minus the size after; for example, 10 messages with 3 in the
   * group gives 10 - 7 = 3, and an unknown group gives 0.
   */
  public int removeGroupAndCount(final String groupUuid) {
    int originalSize = messagesByUuid.keySet().size();
    removeGroup(groupUuid);
    return originalSize - messagesByUuid.size();
  }

  private void removeGroup(final String groupUuid) {
    // UUIDs are collected from a snapshot first and then removed from the live map one by one, so
    // the map is never modified while it is being iterated.
    allMessages()
            .stream()
            .filter(MessageGroupFilters.hasGroupUuid(groupUuid))
            .map(MessageModel::messageUuid)
            .forEachOrdered(messagesByUuid::remove);
  }

  /**
   * Returns 1 if a message was removed and 0 if the UUID was absent, so removeMessages can add up
   * the results.
   */
  private int removeMessage(final String messageUuid) {
    MessageModel removed = messagesByUuid.remove(messageUuid);
    logIfRemoved(removed);
    return removed == null ? 0 : 1;
  }

  private void logIfRemoved(final MessageModel removed) {
    if (removed != null) {
      logDeleted(removed);
    }
  }

  private void logDeleted(MessageModel model) {
    String messageUuid = model.messageUuid();
    ReporterDebugLog.debug(
            LogCategory.MESSAGE,
            "[%s][deleted_in_memory][size:%s].",
            messageUuid,
            messagesByUuid.size());
  }

  /**
   * An empty list returns 0. A duplicate UUID counts once, because the second remove finds
   * nothing.
   */
  public int removeMessages(final List<String> messageUuids) {
    return messageUuids
            .stream()
            .map(this::removeMessage)
            .reduce(0, Integer::sum);
  }

  private Predicate<MessageModel> ofType(MessageType messageType) {
    return (messageModel) -> {
      return hasType(messageType, messageModel);
    };
  }

  private static boolean hasType(MessageType messageType, MessageModel messageModel) {
    MessageType modelType = messageModel.messageType();
    return modelType.equals(messageType);
  }

  /**
   * Returns up to limit messages of the given priority that have no group and whose UUID is not in
   * set, in the map's iteration order. A limit of 0 gives an empty list, and a negative limit
   * makes Stream.limit throw IllegalArgumentException.
   */
  public List<MessageModel> pollMessages(
          MessageTypePriority messageTypePriority, Set<String> set, int limit) {
    return filterMessages(ofType(messageTypePriority))
            .stream()
            .filter((model) -> {
              return InMemoryMessageStore.hasNoGroup(model);
            })
            .filter((model) -> {
              return isNotInSet(set, model);
            })
            .limit(limit)
            .collect(Collectors.toList());
  }

  private boolean isNotInSet(Set set, MessageModel model) {
    return isUuidAbsent(model, set);
  }

  private boolean isUuidAbsent(MessageModel model, Set<String> set) {
    return !set.contains(model.messageUuid());
  }

  private static boolean hasNoGroup(MessageModel model) {
    return model.groupUuid() == null;
  }

  /**
   * Each update entry assigns its group UUID to the listed messages; UUIDs that are no longer in
   * the store are skipped.
   */
  public void updateGroups(final MessageGroupUuidUpdateParam param) {
    param.getList().forEach(this::applyGroupUpdate);
  }

  public void updateTags(final MessageTagUpdateParam param) {
    MessageBean bean = param.getBeanWithNewTags();
    replaceBean(bean);
  }

  /**
   * The message is looked up by bean.uuid(), and only a message still present is updated. The
   * rebuilt model goes through addMessage, so it replaces the old entry under the same key and is
   * logged.
   */
  private void replaceBean(final MessageBean bean) {
    MessageModel messageModel =  messagesByUuid.get(bean.uuid());

    if(messageModel != null) {
      MessageModel updated = messageModel.toBuilder()
              .messageBean(bean).build();

      addMessage(updated);
    }
  }

  private void applyGroupUpdate(MessageGroupUuidUpdateData data) {
    data.getMessageUuidList()
            .stream()
            .map(this::findMessage)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .map((message) -> withGroup(data, message))
            .forEach(this::addMessage);
  }

  private Optional<MessageModel> findMessage(String messageUuid) {
    MessageModel messageModel = messagesByUuid.get(messageUuid);
    return Optional.ofNullable(messageModel);
  }

  private static MessageModel withGroup(MessageGroupUuidUpdateData data, MessageModel message) {
    return withGroupUuid(message, data.getGroupUuid());
  }

  private static MessageModel withGroupUuid(MessageModel message, String groupUuid) {
    return message.toBuilder().groupUuid(groupUuid).build();
  }
}
