/*
 * Log environments, each exposing a fixed number through number(); the numbers 0 to 3 are stored
 * per constant.
 */
package firebase.sessions;

import encoding.NumberedValue;

public enum LogEnvironment implements NumberedValue {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    /**
     * number() returns this field rather than the ordinal, so reordering the constants keeps each
     * number.
     */
    public final int value;

    LogEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int number() {
        return this.value;
    }
}
