// Stand-in for the video player library's load error policy (f1.u).
package c.e.b.a.f1;

public class u {
}
