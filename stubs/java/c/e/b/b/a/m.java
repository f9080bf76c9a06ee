// Stand-in for the mobile ads library's load error; b is its message.
package c.e.b.b.a;

public class m {
    public String b;

    public m(String message) {
        b = message;
    }
}
