// Stand-in for Firebase Remote Config (the step after the defaults are stored), under the name the code calls.
package e6;

import w6.Task;

public final class yu implements Task.SuccessContinuation {
    @Override
    public Task then(Object storedDefaults) {
        return w6.l_2.e(null);
    }
}
