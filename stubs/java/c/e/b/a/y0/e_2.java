// Stand-in for the video player library's extractors factory (y0.e_2).
package c.e.b.a.y0;

public class e_2 {
}
