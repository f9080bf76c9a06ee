// Stand-in for the HTTP request library's response listener types.
package c.c.b;

public class p {
    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(u error);
    }
}
