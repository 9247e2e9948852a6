// Stand-in for Play services Tasks (Tasks): c = call(Callable, Executor), e = forResult.
package w6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    public static Task c(Callable<?> callable, Executor executor) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setError(e);
            }
        });
        return task;
    }

    public static Task e(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
