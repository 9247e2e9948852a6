// Stand-in for Firebase Remote Config (the activate step): fetched values become the active ones.
package d0;

import w6.Task;

public final class m_2 implements Task.SuccessContinuation {
    private final o9.c_2 config;

    public m_2(o9.c_2 config) {
        this.config = config;
    }

    @Override
    public Task then(Object unused) {
        p9.e_2 fetched = config.g.e.current();
        if (fetched == null) {
            return w6.l_2.e(false);
        }
        config.activated.c(fetched);
        return w6.l_2.e(true);
    }
}
