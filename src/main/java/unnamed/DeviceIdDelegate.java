/*
 * Abstract DeviceIdHandler that keeps another handler in its public delegate field.
 */
package unnamed;

public abstract class DeviceIdDelegate implements DeviceIdHandler {

    public DeviceIdHandler delegate;
}
