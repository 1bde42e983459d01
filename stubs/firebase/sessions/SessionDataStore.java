package firebase.sessions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Firebase sessions: keeps the latest session data collected from the store.
 */
public final class SessionDataStore {
    public final AtomicReference<SessionData> currentSessionData = new AtomicReference<>(null);
}
