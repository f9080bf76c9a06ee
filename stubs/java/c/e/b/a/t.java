// Stand-in for the video player library's load control (t).
package c.e.b.a;

public class t {
}
