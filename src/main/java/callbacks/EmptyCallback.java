/*
 * Implements ResultListenerHolder.Listener with a single onComplete, which DispatchTask calls for
 * kind 0.
 */
package callbacks;

import core.ResultListenerHolder;

public final class EmptyCallback implements ResultListenerHolder.Listener {
    @Override
    public final void onComplete() {
        throw null;
    }
}
