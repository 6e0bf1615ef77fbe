// Stand-in for the ad SDK's M_track session id maker: a new random id each call.
package unnamed;

import java.util.UUID;

public final class SessionIdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
