package callback;

/**
 * Told which grid position was tapped.
 */
public interface ItemClickListener {
    /**
     * position is the grid position the tapped cell was bound to.
     */
    void onItemClick(int position);
}
