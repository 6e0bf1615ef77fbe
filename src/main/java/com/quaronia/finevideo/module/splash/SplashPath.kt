/*
 * One constant only, so the start page has a single next target.
 */
package com.quaronia.finevideo.module.splash

/** Where the start page goes next once its work is done. */
enum class SplashPath {
    TO_MAIN
}
