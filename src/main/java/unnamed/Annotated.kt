/*
 * Declares a type that exposes its Java annotations as a list.
 */
package unnamed

import java.lang.annotation.Annotation

public interface Annotated {
    public val annotations: List<Annotation>
}
