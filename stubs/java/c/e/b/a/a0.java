// Stand-in for the video player library's registered-modules info (a0).
package c.e.b.a;

public class a0 {
    public static String b = "";
}
