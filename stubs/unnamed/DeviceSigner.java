// Stand-in for the com.yao.guang ad SDK internal DeviceSigner: signs the device id (SHA-256 hex, the SDK key is not here).
package unnamed;

public final class DeviceSigner {
    public static String sign(String deviceId) {
        return com.yao.guang.convert.Convert.signRequestBody("device:" + deviceId);
    }
}
