// Stand-in for the SDK maker's copy of Bolts: what Task.continueWith runs once the task ends.
package com.anchorfree.bolts;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
