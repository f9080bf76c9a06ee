// Stand-in for the video player library's clock (g1.f).
package c.e.b.a.g1;

public class f {
    public static final f a = new f();
}
