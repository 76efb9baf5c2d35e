/* Stand-in for Play Tasks' success continuation. */
package tasks;

public interface ResultChainer {
    PendingResult chain(Object value) throws Exception;
}
