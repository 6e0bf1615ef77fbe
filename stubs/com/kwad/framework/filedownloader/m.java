// Stands in for the Kuaishou ad SDK's file downloader listener: c() on completion, a() on error.
package com.kwad.framework.filedownloader;

public class m {
    public void c(a_2 task) {
    }

    public void a(a_2 task, Throwable e) {
    }
}
