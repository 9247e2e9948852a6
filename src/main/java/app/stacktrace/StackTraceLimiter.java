/*
 * Caps a stack trace at maxDepth frames, keeping its first and last halves.
 */
package app.stacktrace;

public final class StackTraceLimiter implements StackTraceTransformer {
    public final int maxDepth = 1024;

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] original) {
        if (original.length <= maxDepth) {
            return original;
        }
        // Keep the first and the last frames and drop the middle.
        int frontStackCount = maxDepth / 2;

        int trimmedStackCount = maxDepth - frontStackCount;
        StackTraceElement[] finalStack = new StackTraceElement[maxDepth];

        System.arraycopy(original, 0, finalStack, 0, trimmedStackCount);

        int limitedStart = original.length - (maxDepth - trimmedStackCount);
        System.arraycopy(original, limitedStart, finalStack, trimmedStackCount,
                         original.length - limitedStart);
        return finalStack;
    }
}
