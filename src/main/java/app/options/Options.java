package app.options;

import o0.j_2;

/**
 * Supplies what to load and how caching may be used for it.
 */
public interface Options {

    /**
     * The source to load content from
     */
    j_2 getSource();

    /**
     * Preferences on how to load the content.
     */
    LoadFlags getFlags();
}
