// Stand-in for the video player library's timeline (t0).
package c.e.b.a;

public class t0 {
}
