/*
 * Builds a Volley string request, which this three-argument StringRequest constructor sends as
 * GET. Success goes to the given MainActivityHolder and failures go to the error listener.
 * getParams supplies a fresh empty map on each call.
 */
package app.mainactivity.listeners;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request that sends no extra parameters.
 */
public final class ParamsRequest extends StringRequest {

    public ParamsRequest(String url, MainActivityHolder holder, Response.ErrorListener listener) {
        super(url, holder, listener);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
