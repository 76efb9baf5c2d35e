/* Stand-in for the ads SDK's typed object wrapper. */
package wrapper;

import ads.dynamic.ObjectWrapper;

public class ObjectHolder<T> extends ObjectWrapper {
    public ObjectHolder(T value) {
        super(value);
    }
}
