// Stand-in for Firebase Remote Config (the step after a fetch), under the name the code calls.
package androidx.activity.result;

import w6.Task;

public final class a_2 implements Task.SuccessContinuation {
    @Override
    public Task then(Object fetchResponse) {
        return w6.l_2.e(null);
    }
}
