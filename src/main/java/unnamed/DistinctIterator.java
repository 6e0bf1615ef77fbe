package unnamed;

import com.annimon.stream.function.Function;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T, K> extends LookaheadIterator<T> {
    public final Iterator<? extends T> source;
    public final Function<? super T, ? extends K> keyExtractor;
    public final Set<K> seenKeys;

    public DistinctIterator(Iterator<? extends T> source, Function<? super T, ? extends K> keyExtractor) {
        this.source = source;
        this.keyExtractor = keyExtractor;
        this.seenKeys = new HashSet<K>();
    }

    @Override
    public void computeNext() {
        // 跳过键已出现过的元素
        while (hasNext = source.hasNext()) {
            T next = source.next();
            this.next = next;
            K key = keyExtractor.apply(next);
            if (seenKeys.add(key)) {
                break;
            }
        }
    }
}
