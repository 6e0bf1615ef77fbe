package unnamed;

public final class PairHolder {
    public final Object second;
    public final AdResult3 first;

    public PairHolder(AdResult3 first, Object second) {
        this.first = first;
        this.second = second;
    }
}
