// Stand-in for the com.yao.guang ad SDK internal DeviceIdHandler: marker of the device id handlers.
package unnamed;

public interface DeviceIdHandler {
}
