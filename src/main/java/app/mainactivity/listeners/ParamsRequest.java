package app.mainactivity.listeners;

import java.util.HashMap;
import java.util.Map;

import x.j0_2;

/**
 * Request that sends no extra parameters.
 */
public final class ParamsRequest extends h3.i_2 {

    public ParamsRequest(String url, MainActivityHolder holder, j0_2 listener) {
        super(url, holder, listener);
    }

    @Override
    public final Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
