/*
 * Priority queue of pending tooltip requests, with removal by key or by tag. The comparator reads
 * a per-key priority table that TooltipManager fills at registration. The queue itself does not
 * check for duplicates; TooltipManager calls containsRequest before enqueueing.
 */
package ftue.tooltip;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;

public class TooltipQueue {

    /**
     * Ordered by compareRequests. A PriorityQueue fixes an element's position when it is added, so
     * priorities must be set before requests for that key are enqueued.
     */
    final PriorityQueue<TooltipRequest> queue;
    final Map<TooltipKey2, Integer> priorities = new HashMap<>();

    public TooltipQueue() {
        // The initial capacity is the registered tooltip count. PriorityQueue rejects a capacity
        // below 1, so an empty list makes this constructor throw IllegalArgumentException;
        // otherwise the capacity grows as needed.
        this.queue = new PriorityQueue<>(HealthlineConfig.TOOLTIPS.size(), (r1, r2) -> {
            return this.compareRequests(r1, r2);
        });
    }

    // Lower priority values come first; within the same priority the newest request comes first.
    private int compareRequests(TooltipRequest r1, TooltipRequest r2) {
        int priorityDiff = this.getPriority(r1.getKey()) - this.getPriority(r2.getKey());
        // For keys with priorities 1 and 3 the difference is -2, so the first request sorts ahead.
        // With equal priorities and times 4 and 7 it returns 1, putting the request with time 7
        // first. Equal times give -1, never 0.
        return priorityDiff != 0 ? priorityDiff : (r1.getRequestTime() < r2.getRequestTime() ? 1 : -1);
    }

    public synchronized void removeByKey(TooltipKey2 key) {
        Iterator<TooltipRequest> iterator = this.queue.iterator();

        while(iterator.hasNext()) {
            TooltipRequest request = (TooltipRequest)iterator.next();
            // Enum constants are singletons, so identity comparison matches keys.
            if (key == request.getKey()) {
                iterator.remove();
            }
        }

    }

    public synchronized void removeByTag(String tag) {
        for(Iterator<TooltipRequest> iterator = this.queue.iterator(); iterator.hasNext(); ) {
            TooltipRequest request = (TooltipRequest)iterator.next();
            // A null tag argument throws NullPointerException on the first queued request.
            if (tag.equals(request.getTag())) {
                iterator.remove();
            }
        }

    }

    public void setPriority(TooltipKey2 key, int priority) {
        this.priorities.put(key, priority);
    }

    public boolean containsRequest(TooltipKey2 key, String tag) {
        Iterator localIterator = this.queue.iterator();

        TooltipRequest request;
        do {
            if (!localIterator.hasNext()) {
                return false;
            }

            request = (TooltipRequest)localIterator.next();
        } while(!tag.equals(request.getTag()) || key != request.getKey());

        return true;
    }

    public void enqueue(TooltipRequest request) {
        this.queue.add(request);
    }

    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public TooltipRequest dequeue() {
        // Returns null when the queue is empty.
        return (TooltipRequest)this.queue.poll();
    }

    public void clear() {
        this.queue.clear();
    }

    // Keys without a registered priority sort after all registered ones.
    private int getPriority(TooltipKey2 key) {
        return this.priorities.containsKey(key) ? this.priorities.get(key) : 1000;
    }

}
