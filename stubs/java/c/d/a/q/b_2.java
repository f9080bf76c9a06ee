// Stand-in for the image loader's app version keys, kept by package name.
package c.d.a.q;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class b_2 {
    public static final ConcurrentMap<String, c.d.a.l.m> a = new ConcurrentHashMap<>();
}
