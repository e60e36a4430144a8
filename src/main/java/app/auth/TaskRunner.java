/*
 * Queues an AuthTask on the executor and returns the Task of a TaskCompletionSource that the
 * queued RunnableTask receives.
 */
package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class TaskRunner {
    public AuthApi authApi;
    public Executor executor;

    public TaskRunner() {
        super();
    }

    public final Task enqueue(AuthTask task) {
        TaskCompletionSource source = new TaskCompletionSource();
        // executor must be set before enqueue is called; a null executor throws
        // NullPointerException here.
        this.executor.execute(new RunnableTask(this, task, source));
        return source.getTask();
    }
}
