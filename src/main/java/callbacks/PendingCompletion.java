/*
 * Pairs a done flag with a completer for a Void CompletionSource.
 */
package callbacks;

import futures.CompletionSource;

public final class PendingCompletion {

    public boolean done;
    public CompletionSource.Completer<Void> completer;

}
