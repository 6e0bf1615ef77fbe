package unnamed;

/** The result-bearing task a Continuation returns (gms tasks' Task, as a type). */
public interface PendingTask<TResult> {
}
