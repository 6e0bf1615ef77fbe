package unnamed

class AppConfig {
    companion object {

        const val videoPath = "/storage/emulated/0/movies/process.mp4"


        const val fps = 30

        /**
         * 调试模式
         */
        val debug = false


        /**
         * 模式
         */
        var mode = 1

        /**
         * 连接超时
         */
        val connectTimeout = 3000

        /**
         * 重试
         */
        val retryCount = 10

        /**
         * 读超时
         */
        val readTimeout = 3000

        /**
         * 最大等待
         */
        val maxWaitMs = 30000L
    }
}
