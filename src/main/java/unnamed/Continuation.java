package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public interface Continuation<TResult, TContinuationResult> {
  @NonNull
  PendingTask<TContinuationResult> then(@RecentlyNonNull TResult result) throws Exception;
}
