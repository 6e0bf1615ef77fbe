/*
 * Statistics service: track and flush pass straight to a StatDispatcher built with this object.
 * send posts a JSON report to the subclass's getServerUrl and logs success or failure. Each
 * request builder made here routes its response back to the dispatcher.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class StatService extends AbstractStatService implements StatSender, StatTracker {

    public final StatDispatcher statDispatcher = new StatDispatcher(this);

    public StatService(Context context) {
        super(context);
    }

    @Override
    public final String getServiceName() {
        return "scenead_shence_service";
    }

    public final StatRequest.Builder newUploadBuilder() {
        // Each builder from here sends responses to the dispatcher's onUploadResponse. send adds
        // its own success and error listeners on top.
        return new StatRequest.Builder(context).responseHandler(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getDispatcher(StatService.this).onUploadResponse(response);
            }
        });
    }

    public abstract String getServerUrl();

    @Override
    public void flush() {
        statDispatcher.flush();
    }

    @Override
    public final void track(String key, JSONObject data) {
        statDispatcher.track(key, data);
    }

    @Override
    public void send(JSONObject reportJson) {
        newUploadBuilder().url(getServerUrl()).body(reportJson)
                .method(1).successListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppLogger.log("ygsdk_STAT_UPLOAD", "上传成功 ----- ");
                    }
                }).errorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppLogger.log("ygsdk_STAT_UPLOAD", "上传失败 ----- " + error.getMessage());
                    }
                }).build().send();
    }

    /**
     * Static accessor that lets the anonymous listener reach the dispatcher of the enclosing
     * service.
     */
    public static StatDispatcher getDispatcher(StatService service) {
        return service.statDispatcher;
    }
}
