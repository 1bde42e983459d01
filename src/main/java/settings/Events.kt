/*
 * Lets a Context log through EventLogger.logEvent with itself as the context; bundle may be null.
 */
package settings

import android.content.Context
import android.os.Bundle
import app.settings.EventLogger

/** Logs an analytics event from this context. */
fun Context.logEvent(event: String, bundle: Bundle?) {
    EventLogger.logEvent(this, event, bundle)
}
