/*
 * Replaces each backslash-u escape followed by four hex digits with the character it encodes and
 * leaves all other text as it is.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@VisibleForTesting
public final class UnicodeUnescaper {
  public static final Pattern UNICODE_ESCAPE_PATTERN =
      Pattern.compile("\\\\u[0-9a-fA-F]{4}");

  public static String unescape(String src) {
    String str = src;
    // Null or empty input is returned unchanged.
    if (!TextUtils.isEmpty(str)) {
      StringBuffer output = null;
      Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(str);
      // The buffer is created on the first match only, so a string with no escapes comes back as
      // the same instance.
      while (matcher.find()) {
        if (output == null) {
          output = new StringBuffer();
        }
        String match = matcher.group();
        matcher.appendReplacement(output, Matcher.quoteReplacement(
            new String(Character.toChars(Integer.parseInt(match.substring(2), 16)))));
      }
      if (output != null) {
        // Appends the text after the last escape, which appendReplacement does not copy.
        matcher.appendTail(output);
        str = output.toString();
      }
    }
    return str;
  }
}
