package app.callback;

/**
 * Callback that receives two strings.
 */
public interface StringPairListener {
    /**
     * Receives both strings in one call, in first-then-second order.
     */
    void onPair(String first, String second);
}
