/* Stand-in for the ads SDK's settable future: keeps the value or the error it is given. */
package com.google.android.gms.internal.ads;

public class c2_2 {
    public String value;
    public Exception error;

    public void a(String value) {
        this.value = value;
    }

    public void c(Exception error) {
        this.error = error;
    }
}
