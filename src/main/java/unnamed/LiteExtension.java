/*
 * Adds nothing to the protobuf lite extendable message-or-builder interface it extends.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface LiteExtension extends GeneratedMessageLite.ExtendableMessageOrBuilder {

}
