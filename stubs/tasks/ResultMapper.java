/* Stand-in for Play Tasks' continuation. */
package tasks;

public interface ResultMapper {
    Object map(PendingResult result) throws Exception;
}
