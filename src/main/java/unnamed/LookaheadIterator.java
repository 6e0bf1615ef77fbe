/*
 * hasNext() calls computeNext() once on first use, and next() returns the held element and then
 * computes the following one, so exactly one element stays buffered. remove() always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that computes its next element ahead: subclasses set next and hasNext in
 * computeNext(); peeked tells whether an element has been computed before.
 */
public abstract class LookaheadIterator<T> implements Iterator<T> {
    protected T next;
    protected boolean hasNext;
    protected boolean peeked;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (!peeked) {
            computeNext();
            peeked = true;
        }
        return hasNext;
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        T result = next;
        // The following element is computed before this one is returned, so computeNext() also
        // runs after the last element, where it must set hasNext to false.
        computeNext();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
