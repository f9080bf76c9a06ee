// Stand-in for the video player library's track group list (b1.a0).
package c.e.b.a.b1;

public class a0 {
}
