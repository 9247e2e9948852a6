/*
 * Runnable that routes to one of two callbacks by kind. Kind 0 calls onComplete on an
 * EmptyCallback target, and any other kind hands the argument, as a ResultItem, to the target
 * ResultDispatcher's listener.
 */
package callbacks;

import dispatch.ResultDispatcher;

public final class DispatchTask implements Runnable {

    public final Object argument;

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int i = this.kind;
        // target and argument are cast without checks, so a kind that does not match their types
        // throws ClassCastException when run. argument is unused for kind 0.
        if (i == 0) {
            EmptyCallback listenerHolder = (EmptyCallback) this.target;
            listenerHolder.onComplete();
        } else {
            ResultDispatcher dispatcher = (ResultDispatcher) this.target;
            ResultDispatcher.ResultItem item = (ResultDispatcher.ResultItem) this.argument;
            dispatcher.listener.handle(item);
        }
    }

    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
