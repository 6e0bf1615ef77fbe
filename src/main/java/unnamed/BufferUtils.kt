package unnamed

import java.nio.Buffer

/** 若 Buffer 可释放则释放它 */
fun Buffer.disposeBuffer() {
    if (this is Disposable) dispose()
}
