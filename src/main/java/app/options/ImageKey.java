package app.options;

/**
 * Identifies the image an options set belongs to.
 */
public class ImageKey {
}
