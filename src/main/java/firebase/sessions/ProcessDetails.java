/*
 * Immutable description of a process by name, pid, importance and whether it is the default
 * process. Equality, hashing and the text form all cover those four fields.
 */
package firebase.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    /**
     * The argument order (flag, pid, importance, name) differs from the field order, so callers
     * must pass values in this order.
     */
    public ProcessDetails(boolean isDefaultProcess, int pid, int importance, String processName) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        if (this.isDefaultProcess != processDetails.isDefaultProcess) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with the factor 31 in the order name, pid, importance, then adds the
        // flag: ((nameHash*31+pid)*31+importance)*31 plus 1 for the default process or 0
        // otherwise.
        int result = (this.importance + (((this.processName.hashCode() * 31) + this.pid) * 31)) * 31;
        int flag = this.isDefaultProcess ? 1 : 0;
        return result + flag;
    }

    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }
}
