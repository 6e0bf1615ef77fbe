/*
 * Reuses objects: acquire takes one from the queue or creates one when it is empty, and release
 * keeps at most 20, dropping any beyond that.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

    public static final int MAX_POOL_SIZE = 20;
    public final Queue<T> pool = Util.createQueue(MAX_POOL_SIZE);

    public abstract T create();

    public void release(T item) {
        if (pool.size() < MAX_POOL_SIZE) {
            pool.offer(item);
        }
    }

    public T acquire() {
        T item = pool.poll();
        if (item == null) {
            item = create();
        }
        return item;
    }
}
