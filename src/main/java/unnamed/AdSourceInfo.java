package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AdSourceInfo extends AdSourceBase {

    @Nullable
    AdItem getFirstAd();

    @Nullable
    AdMedia getSecondAd();
}
