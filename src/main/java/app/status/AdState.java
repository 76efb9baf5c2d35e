/*
 * Holds one global isShowing flag that any code may read or set.
 */
package app.status;

public final class AdState {
    public static boolean isShowing;
}
