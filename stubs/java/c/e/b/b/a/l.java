// Stand-in for the mobile ads library's full-screen ad callback: a() dismissed, c() shown.
package c.e.b.b.a;

public abstract class l {
    public void a() {
    }

    public void c() {
    }
}
