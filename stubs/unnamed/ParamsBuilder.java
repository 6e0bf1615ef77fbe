// Stand-in for the com.yao.guang ad SDK internal ParamsBuilder: extra profile / user / once params the host app hands to the SDK.
package unnamed;

public class ParamsBuilder {
    private final java.util.List<String> profiles = new java.util.ArrayList<>();
    private final java.util.List<String> userProperties = new java.util.ArrayList<>();
    private final java.util.List<String> onceParams = new java.util.ArrayList<>();
    private String deviceId;

    public ParamsBuilder putProfile(String nameValuePairs) {
        profiles.add(nameValuePairs);
        return this;
    }

    public ParamsBuilder putUserProperty(String values) {
        userProperties.add(values);
        return this;
    }

    public ParamsBuilder putOnceParam(String nameValuePairs) {
        onceParams.add(nameValuePairs);
        return this;
    }

    public ParamsBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
