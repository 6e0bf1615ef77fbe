/*
 * A fixed set of Channel values, usable wherever a Channel is expected.
 */
package unnamed;

public enum ChannelType implements Channel {
    PRIMARY,
    SECONDARY
}
