/*
 * Default channel array, holding PRIMARY then SECONDARY in that order.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class DefaultChannels {
    public static final Channel[] defaults = {
            ChannelType.PRIMARY,
            ChannelType.SECONDARY,
    };
}
