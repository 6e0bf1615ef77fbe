// Stand-in for GDT (Tencent ads SDK) com.qq.e.comm.pi.AdData: the bid data of a loaded ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
