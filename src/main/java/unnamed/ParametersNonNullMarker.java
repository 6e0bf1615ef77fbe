/*
 * Empty interface carrying JSR-305's ParametersAreNonnullByDefault annotation, nothing else.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ParametersNonNullMarker {}
