package unnamed;

import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.iterator.IndexedIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteringIterator3<T> implements Iterator<T> {

    public final IndexedIterator<? extends T> source;
    public final IndexedPredicate<? super T> predicate;

    public boolean peeked;
    public boolean hasMatch;
    public T current;

    public FilteringIterator3(IndexedIterator<? extends T> source,
                              IndexedPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return hasMatch;
    }

    @Override
    public T next() {
        if (!peeked) {
            hasMatch = hasNext();
        }
        if (!hasMatch) {
            throw new NoSuchElementException();
        }
        peeked = false;
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    public final void advance() {
        while (source.hasNext()) {
            int index = source.getIndex();
            current = source.next();
            if (predicate.test(index, current)) {
                hasMatch = true;
                return;
            }
        }
        hasMatch = false;
    }
}
