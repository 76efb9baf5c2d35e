/* Stand-in for the ads SDK's object wrapper: keeps the wrapped object. */
package ads.dynamic;

public class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
