/*
 * Wraps a NetworkTask as a key whose equality and hash depend only on the description string, so
 * two tasks with equal descriptions count as the same key.
 */
package tasks;

import com.yandex.metrica.networktasks.api.NetworkTask;

public final class TaskKey {
    public final NetworkTask task;
    public final String description;

    public TaskKey(NetworkTask networkTask) {
        this.task = networkTask;
        // The description is read once here, so later changes on the task do not affect equality
        // or the hash.
        this.description = networkTask.e.description();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || !(obj == null || getClass() != obj.getClass()) && this.description.equals(((TaskKey) obj).description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

}
