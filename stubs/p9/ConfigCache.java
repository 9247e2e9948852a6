// Stand-in for Firebase Remote Config (ConfigCacheClient): holds one container in memory.
package p9;

import w6.Task;

public final class ConfigCache {
    private volatile e_2 container;

    /** Put. */
    public Task c(e_2 values) {
        container = values;
        return w6.l_2.e(values);
    }

    /** Get. */
    public Task b() {
        return w6.l_2.e(container);
    }

    public e_2 current() {
        return container;
    }
}
