// Stand-in for the mobile ads library's ad request (c.e.b.b.a.f) and its builder (f.a_2).
package c.e.b.b.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
