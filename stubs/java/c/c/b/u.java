// Stand-in for the HTTP request library's request error.
package c.c.b;

public class u extends Exception {
    public u(String message) {
        super(message);
    }
}
