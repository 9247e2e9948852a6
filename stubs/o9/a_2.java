// Stand-in for Firebase Remote Config (the task that applies settings): stores the fetch interval.
package o9;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final c_2 config;
    private final h_2 settings;

    public a_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}
