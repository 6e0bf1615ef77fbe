// Stand-in for ExoPlayer's util.NonNullApi marker annotation.
package com.google.android.exoplayer2.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNullApi {
}
