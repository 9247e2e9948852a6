// Stand-in for Firebase Remote Config (the fetch step): there is no server, so the fetch
// succeeds with no remote values.
package p9;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import w6.Task;

public final class f_2 implements Task.Continuation {
    private final com.google.firebase.remoteconfig.internal.a_2 handler;

    public f_2(com.google.firebase.remoteconfig.internal.a_2 handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
    }

    @Override
    public Task then(Task previous) throws Exception {
        return handler.e.c(new e_2(new JSONObject(), new Date(), new JSONArray(), new JSONObject()));
    }
}
