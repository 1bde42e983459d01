package completers;

import java.util.concurrent.CompletableFuture;

/**
 * Futures: the future a completer completes; delegate holds the result.
 */
public final class CompleterFuture {
    public final CompletableFuture<Object> delegate = new CompletableFuture<>();
}
