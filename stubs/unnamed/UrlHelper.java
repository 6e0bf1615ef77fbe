// Stand-in for the ad SDK's URL helper: the SDK server's domain, and joining URL parts.
package unnamed;

public final class UrlHelper {
    public static String getDefaultDomain() {
        return RequestParams.getHost();
    }

    /** The parts joined with single slashes between them. */
    public static String combine(String domain, String base, String path) {
        StringBuilder url = new StringBuilder();
        for (String part : new String[]{domain, base, path}) {
            if (part == null || part.isEmpty()) continue;
            if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && !part.startsWith("/")) url.append('/');
            if (url.length() > 0 && url.charAt(url.length() - 1) == '/' && part.startsWith("/")) part = part.substring(1);
            url.append(part);
        }
        return url.toString();
    }
}
