// Stand-in for the Tongdun device-risk SDK (cn.tongdun.mobrisk), not served by any public registry.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
