// Stand-in for Egloo's EGL core and surface handles (com.otaliastudios.opengl.core.EglNativeCore,
// internal.EglSurface, the EGL_WIDTH/EGL_HEIGHT/EGL_NO_SURFACE values): the library keeps the
// surface calls internal, so these make the same EGL14 calls on one display and context.
package unnamed

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface

class EglSurface(val native: EGLSurface)

object EglSurfaces {
    fun widthAttribute(): Int = EGL14.EGL_WIDTH
    fun heightAttribute(): Int = EGL14.EGL_HEIGHT
    fun noSurface(): EglSurface = EglSurface(EGL14.EGL_NO_SURFACE)
}

open class EglCore(val display: EGLDisplay, val context: EGLContext) {
    fun querySurface(surface: EglSurface, what: Int): Int {
        val value = IntArray(1)
        EGL14.eglQuerySurface(display, surface.native, what, value, 0)
        return value[0]
    }

    /** True while this core's context is current on the surface. */
    fun isSurfaceValid(surface: EglSurface): Boolean =
        context == EGL14.eglGetCurrentContext() && surface.native == EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)

    /** Makes nothing current on this thread. */
    fun releaseContext() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    }

    fun releaseSurface(surface: EglSurface) {
        EGL14.eglDestroySurface(display, surface.native)
    }

    fun setPresentationTime(surface: EglSurface, nsecs: Long) {
        EGLExt.eglPresentationTimeANDROID(display, surface.native, nsecs)
    }

    fun swapBuffers(surface: EglSurface): Boolean = EGL14.eglSwapBuffers(display, surface.native)
}
