package callback;

/**
 * Told which grid position was tapped.
 */
public interface AdEventListener {
    void onItemClick(int position);
}
