package unnamed

// Holds an EGL core together with one of its surfaces.
open class EglWindowSurface(var eglCore: EglCore, var eglSurface: EglSurface) {
    // Stored surface width; while negative it is queried from the EGL core on each read
    var width = -1
        get() = if (field < 0) eglCore.querySurface(
            eglSurface, EglSurfaces.widthAttribute()
        ) else field

    // Stored surface height; while negative it is queried from the EGL core on each read
    var height = -1
        get() = if (field < 0) eglCore.querySurface(
            eglSurface, EglSurfaces.heightAttribute()
        ) else field

    //  Sets the presentation time stamp of the surface, in nanoseconds.
    fun setPresentationTime(nsecs: Long) {
        eglCore.setPresentationTime(eglSurface, nsecs)
    }

    fun swapBuffers() {
        eglCore.swapBuffers(eglSurface)
    }

    val isValid: Boolean
        get() {
            return eglCore.isSurfaceValid(eglSurface)
        }

    //  Releases the surface and forgets the stored dimensions.
    open fun release() {
        eglCore.releaseSurface(eglSurface)
        // The handle is replaced by the no-surface value so it no longer refers to the released
        // surface.
        eglSurface = EglSurfaces.noSurface()
        // Negative dimensions make the getters query the core again on the next read.
        width = -1
        height = -1
    }

    /**
     * Only the context is released; the surface handle and dimensions are kept.
     */
    fun releaseContext() {
        eglCore.releaseContext()
    }
}
