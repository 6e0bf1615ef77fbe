package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 定义了日志组装的过程
 */
public class LogEntry {

	public String tag = null;
	public String category = "HA";
	public int level = 0;
	public long timestamp = 0L;
	public long threadId = 0L;
	public int processId;
	public String fileName;
	public int lineNumber;
	public int stackDepth = 0;
	public final StringBuilder messageBuilder = new StringBuilder();

	public LogEntry(int backtrace_deep, String tag, int level, String category) {
		this.stackDepth = backtrace_deep;
		this.tag = tag;
		this.level = level;
		if (category != null) {
			this.category = category;
		}
		captureCaller(); // 堆栈定位
	}

	public final StringBuilder appendHeader(StringBuilder str) {
		SimpleDateFormat formatTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

		String timeStamp = formatTimestamp.format(timestamp);
		String levelName = LogLevel.getLevelName(level);

		str.append('[');
		str.append(timeStamp);
		str.append(' ');
		str.append(levelName);
		str.append('/');
		str.append(tag);
		str.append('/');
		str.append(category);
		str.append(' ');
		str.append(processId);
		str.append(':');
		str.append(threadId);
		str.append(' ');
		str.append(fileName);
		str.append(':');
		str.append(lineNumber);
		str.append(']');

		return str;
	}

	public final LogEntry captureCaller() {
		timestamp = System.currentTimeMillis();
		Thread thread = Thread.currentThread();
		threadId = thread.getId();
		processId = android.os.Process.myPid();

		StackTraceElement[] elements = thread.getStackTrace();
		if (elements.length > stackDepth) {
			StackTraceElement element = elements[stackDepth];

			fileName = element.getFileName();
			lineNumber = element.getLineNumber();
		}
		return this;
	}

	public String getHeader() {
		StringBuilder str = new StringBuilder();
		appendHeader(str);
		return str.toString();
	}

	public <T> LogEntry append(T obj) {
		messageBuilder.append(obj);
		return this;
	}

	public final StringBuilder appendMessage(StringBuilder str) {
		str.append(' ');
		str.append(messageBuilder.toString());
		return str;
	}

	public String getMessage() {
		StringBuilder str = new StringBuilder();
		appendMessage(str);
		return str.toString();
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder(4096);

		appendHeader(str);
		appendMessage(str);

		return str.toString();
	}
}
