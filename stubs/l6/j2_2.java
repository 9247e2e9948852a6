// Stand-in for Firebase Analytics (its measurement client): runs each queued event at once.
package l6;

public final class j2_2 {
    public void b(x1_2 event) {
        event.run();
    }
}
