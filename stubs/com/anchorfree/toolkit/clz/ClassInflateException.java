// Stand-in for the SDK maker's toolkit: the checked error of ClassInflator.inflateClass.
package com.anchorfree.toolkit.clz;

public class ClassInflateException extends Exception {
    public ClassInflateException(Throwable cause) {
        super(cause);
    }
}
