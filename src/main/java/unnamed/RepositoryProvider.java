/*
 * Base provider that must also return a non-null Repository.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RepositoryProvider extends BaseProvider {

  @NotNull
  Repository getRepository();
}
