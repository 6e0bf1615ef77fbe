package unnamed;

/** An object an ObjectPool can hand out again: offer() returns it to its pool. */
public interface Poolable {
    void offer();
}
