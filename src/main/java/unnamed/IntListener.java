package unnamed;

/**
 * 通用的int事件监听接口，事件的内容由具体使用时自行定义
 */
public interface IntListener {
    void onEvent(int event);

    class IntListeners {
        /**
         * 包装 handler：handler 抛出异常时，把事件交给 eventListener（可为 null）
         */
        public static IntListener catchErrorsWith(
                final ErrorConsumer<Throwable> handler,
                final IntListener eventListener
        ) {
            return new IntListener() {
                @Override
                public void onEvent(int event) {
                    try {
                        handler.accept(event);
                    } catch (Throwable error) {
                        if (eventListener != null) {
                            eventListener.onEvent(event);
                        }
                    }
                }
            };
        }

        public static IntListener catchErrors(
                final ErrorConsumer<Throwable> handler
        ) {
            return catchErrorsWith(handler, null);
        }



        public static IntListener combine(final IntListener listener1, final IntListener listener2) {
            return new IntListener() {
                @Override
                public void onEvent(int what) {
                    listener1.onEvent(what);
                    listener2.onEvent(what);
                }
            };
        }
    }
}
