/*
 * Builds the channel list once, when the object is first used, and init hands the application to
 * each channel in list order; a channel that throws in init stops the ones after it.
 */
package unnamed

import android.app.Application
import com.quaronia.finevideo.service.impl.VivoPushServiceImpl

/**
 * The push registry: the vendor channels the app carries (each a [PushProvider]). [init] starts
 * them all; a channel registers only on a phone that has its vendor's push service, and reports
 * its token to the backend itself (see VivoPushServiceImpl).
 */
object PushService {
    private val providers: List<PushProvider> = listOf(HuaweiPushPlugin(), MeizuPushService(), VivoPushServiceImpl())

    fun init(application: Application) {
        providers.forEach { it.init(application) }
    }
}
