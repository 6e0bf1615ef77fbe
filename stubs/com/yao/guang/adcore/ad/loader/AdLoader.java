// Stand-in for the per-source ad loader base of the com.yao.guang ad SDK (handed to AdLoadListener).
package com.yao.guang.adcore.ad.loader;

public abstract class AdLoader {
}
