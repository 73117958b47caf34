// Stand-in for the SDK maker's toolkit: makes an instance of the class that a ClassSpec names.
package com.anchorfree.toolkit.clz;

public class ClassInflator {
    /**
     * Loads the class and calls its no-argument constructor; any failure comes as ClassInflateException.
     */
    @SuppressWarnings("unchecked")
    public <T> T inflateClass(ClassSpec<T> spec) throws ClassInflateException {
        try {
            return (T) Class.forName(spec.getType()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new ClassInflateException(e);
        }
    }
}
