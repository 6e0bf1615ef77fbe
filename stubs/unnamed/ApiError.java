// Stand-in for the ad SDK's service-call error.
package unnamed;

public class ApiError {
    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
