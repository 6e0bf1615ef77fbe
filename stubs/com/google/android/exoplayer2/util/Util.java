// Stand-in for ExoPlayer's util.Util: the empty byte array constant.
package com.google.android.exoplayer2.util;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {}
}
