/*
 * Value wrapping a session id, compared and hashed by that id alone; a null id is allowed and
 * hashes to 0.
 */
package firebase.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionData {
    public final String sessionId;

    public SessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionData.sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.sessionId;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        // The text form uses the label FirebaseSessionsData, not the class name.
        return "FirebaseSessionsData(sessionId=" + this.sessionId + ')';
    }
}
