// Stand-in for the SDK maker's copy of Bolts: each call hands on to com.parse.bolts (bolts.Task).
package com.anchorfree.bolts;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final bolts.Task<TResult> task;

    private Task(bolts.Task<TResult> task) {
        this.task = task;
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable, Executor executor) {
        return new Task<>(bolts.Task.call(callable, executor));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, Executor executor) {
        return new Task<>(task.continueWith(t -> continuation.then(this), executor));
    }

    /**
     * Null while the task runs, and on a faulted or cancelled task.
     */
    public TResult getResult() {
        return task.getResult();
    }

    public Exception getError() {
        return task.getError();
    }

    public void waitForCompletion() throws InterruptedException {
        task.waitForCompletion();
    }
}
