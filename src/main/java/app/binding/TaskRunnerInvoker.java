/*
 * Wraps a TaskRunner as a Function0 that runs it and always returns Unit, discarding the task's
 * own result, such as the popup from case 0 or null. Both id values behave the same.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnerInvoker implements Function0 {

    public final int id;

    public final TaskRunner task;

    public TaskRunnerInvoker(TaskRunner task, int id) {
        this.id = id;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                task.invoke();
                return Unit.INSTANCE;
            default:
                task.invoke();
                return Unit.INSTANCE;
        }
    }
}
