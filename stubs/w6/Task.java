// Stand-in for Play services Tasks (Task): a result or an error, then its waiting steps run.
package w6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private volatile boolean complete;
    private volatile Object result;
    private volatile Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    void setResult(Object value) {
        complete(value, null);
    }

    void setError(Exception e) {
        complete(null, e);
    }

    private void complete(Object value, Exception e) {
        List<Runnable> steps;
        synchronized (this) {
            result = value;
            error = e;
            complete = true;
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
    }

    private void whenComplete(Runnable step) {
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    public boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * Returns the stored field as it is, so it gives null before completion or after a failure,
     * where Play services throws IllegalStateException or RuntimeExecutionException.
     */
    public Object getResult() {
        return result;
    }

    /** onSuccessTask: on success, the continuation's task; on error, the same error. */
    public Task o(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        whenComplete(() -> executor.execute(() -> {
            if (error != null) {
                next.setError(error);
                return;
            }
            try {
                next.follow(continuation.then(result));
            } catch (Exception e) {
                next.setError(e);
            }
        }));
        return next;
    }

    /** continueWithTask: the continuation's task, whatever the outcome. */
    public Task i(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.setError(e);
            }
        }));
        return next;
    }

    /** addOnCompleteListener. */
    public Task c(OnCompleteListener listener) {
        // Runs the listener at once if the task is complete, else on whichever thread completes
        // it, where Play services calls it on the main thread.
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    private void follow(Task source) {
        source.whenComplete(() -> {
            if (source.error != null) {
                setError(source.error);
            } else {
                setResult(source.result);
            }
        });
    }

    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }
}
