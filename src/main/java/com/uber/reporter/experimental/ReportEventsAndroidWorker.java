/*
 * Uploads queued reporter messages in one batch as an RxWorker. Work succeeds at once when every
 * priority queue is empty. Otherwise the first Result built from the event stream decides: a
 * non-START event gives success, while START collects all queues plus a health message and uploads
 * them. After a successful upload the sent messages are deleted from the store; the store is
 * written only after that success.
 */
package com.uber.reporter.experimental;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.uber.reporter.SearchHelper;
import com.uber.reporter.model.Meta;
import com.uber.reporter.model.data.Health;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageImpl;

import gi.n_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportEventsAndroidWorker extends RxWorker {
    /**
     * The first upload option is true only when every key of the batch map is in this set.
     */
    private static final Set<Message.MessageType> allowedMessageTypes = new HashSet(Arrays.asList(new Message.MessageType[]{Message.Priority.TRACE, Message.Priority.CONNECTIVITY_METRICS, Message.Priority.REQUEST_INFO, Message.Priority.NETWORK_TRACES}));
    private final Observable<SearchClient> eventStream;
    private final SearchHelper messageStore;
    private final String workerTag = "report_worker";
    private final SearchRepository uploader;

    public ReportEventsAndroidWorker(Observable<SearchClient> eventStream, SearchRepository uploader, SearchHelper messageStore, Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.eventStream = eventStream;
        this.messageStore = messageStore;
        this.uploader = uploader;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Checking the store first means the event stream is never subscribed when there is
        // nothing to send.
        if (isQueueEmpty()) {
            return Single.just(ListenableWorker.Result.success());
        }
        // Subscribes on Schedulers.b(); firstOrError ends the Single with the first Result, or
        // with an error if the stream completes before emitting one.
        return this.eventStream.subscribeOn(Schedulers.b()).map(event -> isStartEvent(event)).flatMap(shouldContinue -> handleStartResult(shouldContinue)).firstOrError();
    }

    private static Boolean isStartEvent(SearchClient event) throws Exception {
        if (event == SearchClient.START) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }

    private ObservableSource<ListenableWorker.Result> handleStartResult(Boolean shouldContinue) throws Exception {
        // A non-START event ends the work without reading or deleting anything in the store.
        if (!shouldContinue.booleanValue()) {
            return Observable.just(ListenableWorker.Result.success());
        }
        Map<Message.MessageType, List<Message>> messages = collectMessages();
        return this.uploader.upload(messages, new UploadConfig.Options(containsOnlyAllowedTypes(messages), true)).flatMap(result -> handleUploadResult(result));
    }

    private ObservableSource<ListenableWorker.Result> handleUploadResult(SearchInteractor result) throws Exception {
        // Only messages the result lists as sent are deleted, so anything not listed stays queued
        // for a later run.
        if (result.isSuccess()) {
            deleteMessages(result.getSentMessages());
            return Observable.just(ListenableWorker.Result.success());
        }
        // The store is left untouched on failure.
        return Observable.just(ListenableWorker.Result.c());
    }

    private boolean isQueueEmpty() {
        // One non-empty queue is enough to return false.
        for (Message.Priority priority : Message.Priority.values()) {
            if (!this.messageStore.isEmpty(priority.getMessageId())) {
                return false;
            }
        }
        return true;
    }

    // Reads every priority queue and adds a health message that summarises the batch.
    protected Map<Message.MessageType, List<Message>> collectMessages() {
        Map<Message.MessageType, List<Message>> messages = new HashMap();
        Meta messageMeta = null;
        int messagesCount = 0;
        for (Message.Priority priority : Message.Priority.values()) {
            // Each queue is read up to its own maximum size, ordered by queued time.
            List<Message> data = this.messageStore.getMessages(priority.getMessageId(), priority.getMaxQueueSize().intValue(), new Message.QueuedTimeComparator());
            // The Meta of the first message that has one, scanning queues in Priority order, is
            // reused for the health message; if none has Meta, null is passed.
            if (messageMeta == null) {
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    Message message = (Message) it.next();
                    if (message.getMeta() != null) {
                        messageMeta = message.getMeta();
                        break;
                    }
                }
            }
            // Sums all list sizes, e.g. 3 trace and 2 request-info messages give 5.
            messagesCount += data.size();
            messages.put(priority, data);
        }
        // The health entry sits under a Status key, so it never replaces a Priority list.
        messages.put(MessageImpl.Status.HEALTH, n_2.a(createHealthMessage(messageMeta, messagesCount)));
        return messages;
    }

    private boolean containsOnlyAllowedTypes(Map<Message.MessageType, List<Message>> messages) {
        for (Message.MessageType type : messages.keySet()) {
            if (!allowedMessageTypes.contains(type)) {
                return false;
            }
        }
        return true;
    }

    // Removes sent messages from their queues; the generated health entry is not stored there.
    private void deleteMessages(Map<Message.MessageType, List<Message>> messages) {
        for (Map.Entry<Message.MessageType, List<Message>> entry : messages.entrySet()) {
            // Each message is deleted from its Priority queue by its uuid.
            if (!(entry.getKey() instanceof MessageImpl.Status)) {
                for (Message message : entry.getValue()) {
                    this.messageStore.delete(entry.getKey().getMessageId(), message.getUuid());
                }
            }
        }
    }

    private Message createHealthMessage(Meta meta, int messagesCount) {
        // messagesCount fills both the third and fourth arguments; the other numeric fields are
        // zero.
        Health health = Health.create("report_worker", Integer.valueOf(0), messagesCount, messagesCount, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), 0L, Integer.valueOf(0));
        MessageImpl.Data messageData = new MessageImpl.Data(health, MessageImpl.Status.HEALTH, false, 0);
        Set<String> tags = health.getTags();
        // An empty tag set is passed as null rather than as an empty set.
        return MessageImpl.create(messageData, meta, tags.isEmpty() ? null : tags);
    }
}
