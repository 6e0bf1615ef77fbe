package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface MessageLiteMarker
    extends GeneratedMessageLite.ExtendableMessageOrBuilder {}
