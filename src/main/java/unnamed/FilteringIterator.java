package unnamed;

import com.annimon.stream.function.Predicate;

import java.util.Iterator;

public class FilteringIterator<T> extends LookaheadIterator<T> {
    public final Iterator<? extends T> source;
    public final Predicate<? super T> predicate;

    public FilteringIterator(Iterator<? extends T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // 上一个元素满足条件后停止迭代
        hasNext = source.hasNext() && (!peeked || !predicate.test(next));
        if (hasNext) {
            next = source.next();
        }
    }
}
