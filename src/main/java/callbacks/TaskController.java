/*
 * Takes RequestBuilder instances, whose subclasses each supply build to produce a Request.
 * createRequest is declared to return a RequestResult for one.
 */
package callbacks;

import core.RequestResult;

public final class TaskController {

    public abstract static class RequestBuilder {
        public abstract Request build();
    }

    public final void submit(RequestBuilder requestBuilder) {
        throw null;
    }

    public final RequestResult createRequest(RequestBuilder requestBuilder) {
        throw null;
    }
}
