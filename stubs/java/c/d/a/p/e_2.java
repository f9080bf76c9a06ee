// Stand-in for the image loader's request options: placeholder and error colours and a signature
// key.
package c.d.a.p;

public class e_2 {
    public int placeholder;
    public int error;
    public c.d.a.l.m signature;

    public e_2 i(int colorRes) {
        placeholder = colorRes;
        return this;
    }

    public e_2 e(int colorRes) {
        error = colorRes;
        return this;
    }

    public e_2 m(c.d.a.l.m key) {
        signature = key;
        return this;
    }
}
