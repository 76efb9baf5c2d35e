/* Stand-in for Play Tasks' unchecked wrapper of a task's failure. */
package tasks;

public class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
