/* Stand-in for an outside library's string receiver under its shrunk name: its caller hands in
 * what receives the string. */
package b.c.b.g.d;

public interface b_2 {
    void a(String str);
}
