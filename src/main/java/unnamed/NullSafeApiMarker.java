package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/** Empty marker type that checks return values and treats parameters as non-null by default. */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NullSafeApiMarker {}
