package unnamed;

public class FileDownloadLog {

    /**
     * Static and mutable. Every log call goes to whichever printer customizeLogger installed last.
     */
    public static LogPrinter logger = new DefaultLogPrinter();

    public static void error(String str, Throwable th) {
        logger.error(str, th);
    }

    public static void warn(String str, Throwable th) {
        logger.warn(str, th);
    }

    public static void info(String str, Throwable th) {
        logger.info(str, th);
    }

    public static void debug(String str) {
        logger.debug(str);
    }

    public static void verbose(String str) {
        logger.verbose(str);
    }

    /**
     * Replaces the printer for all later calls. Passing null makes every later log call throw
     * NullPointerException.
     */
    public static void customizeLogger(LogPrinter customizeLogger) {
        logger = customizeLogger;
    }
}
