/* Stand-in for the ads SDK's media message holder: lock h and the builder a of a media message. */
package com.google.android.gms.internal.ads;

import app.ads.grid.MediaProto;
import app.ads.grid.ProtoBuilder;

public class t1_2 {
    public final Object h = new Object();
    public final ProtoBuilder a = new ProtoBuilder(new MediaProto());
}
