/* Stand-in for the ads SDK's object unwrapping helper. */
package ads.dynamic;

public final class ObjectWrappers {
    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.value;
    }
}
