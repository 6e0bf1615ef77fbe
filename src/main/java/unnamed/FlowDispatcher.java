/*
 * Routes each MessageSnapshot to one of a fixed set of single-thread workers, which pass it to the
 * shared receiver. All snapshots of a task id that are still pending go to the same worker, so
 * they are received in order. Each worker's taskIds list is guarded by a lock on flows: dispatch
 * adds an id and the worker's runnable removes it after delivery.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FlowDispatcher {
    public final MessageSnapshotFlow.MessageReceiver callback;
    public final List<FlowWorker> flows;

    public FlowDispatcher(int flowCount, MessageSnapshotFlow.MessageReceiver callbackRef) {
        this.callback = callbackRef;
        this.flows = new ArrayList<>();
        // The number of workers is fixed here and never changes afterwards.
        for (int i = 0; i < flowCount; i++) {
            this.flows.add(new FlowWorker(i));
        }
    }

    public void dispatch(MessageSnapshot messageSnapshot) {
        FlowWorker flowWorker = null;
        try {
            // Uses the same lock as the removal in FlowWorker.enqueue, so the choice of worker
            // sees a consistent set of pending ids.
            synchronized (this.flows) {
                int taskId = messageSnapshot.getId();
                for (FlowWorker next : this.flows) {
                    // A worker that still has a pending snapshot for this task keeps getting that
                    // task's snapshots, so they run in order on its single thread.
                    if (next.taskIds.contains(Integer.valueOf(taskId))) {
                        flowWorker = next;
                        break;
                    }
                }
                if (flowWorker == null) {
                    // pick an idle flow, otherwise the one with the fewest queued tasks
                    int i = 0;
                    // For example, with pending counts 3, 1 and 2, the loop first takes worker 0
                    // (i=3), then worker 1 (1<3, i=1), and skips worker 2 because 2 is not less
                    // than 1.
                    for (FlowWorker next2 : this.flows) {
                        if (next2.taskIds.size() <= 0) {
                            flowWorker = next2;
                            break;
                        } else if (i == 0 || next2.taskIds.size() < i) {
                            i = next2.taskIds.size();
                            flowWorker = next2;
                        }
                    }
                }
                // One entry is added per snapshot, so a task can appear several times. Each
                // completed run removes one entry, and the task stays tied to this worker until
                // all its snapshots are done.
                flowWorker.addTaskId(taskId);
            }
        } finally {
            // Enqueueing happens after the lock is released.
            flowWorker.enqueue(messageSnapshot);
        }
    }

    public class FlowWorker {
        public final Executor executor;
        public final List<Integer> taskIds = new ArrayList<>();

        public FlowWorker(int index) {
            // A pool of one thread runs this worker's snapshots one at a time, in the order they
            // were enqueued.
            this.executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
        }

        public void enqueue(final MessageSnapshot messageSnapshot) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.receive(messageSnapshot);
                    synchronized (flows) {
                        // Integer.valueOf makes this call remove(Object), which removes one
                        // matching id, rather than remove(int), which removes by index.
                        FlowWorker.this.taskIds.remove(Integer.valueOf(messageSnapshot.getId()));
                    }
                }
            });
        }

        public void addTaskId(int taskId) {
            this.taskIds.add(Integer.valueOf(taskId));
        }
    }
}
