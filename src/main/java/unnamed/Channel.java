/*
 * Marker type with no members, implemented by ChannelType.
 */
package unnamed;

public interface Channel {
}
