/* Stand-in for the unidentified library type o0.j_2, the load source of app.options.Options; no members are used. */
package o0;

public class j_2 {
}
