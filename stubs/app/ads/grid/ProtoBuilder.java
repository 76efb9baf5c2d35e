/* Stand-in for the ads SDK's message builder: copies the message before a change once it has been built. */
package app.ads.grid;

import java.util.HashMap;

public class ProtoBuilder {
    public Object instance;
    public boolean isBuilt;

    public ProtoBuilder(HashMap<String, Object> instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        instance = ((HashMap<?, ?>) instance).clone();
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
