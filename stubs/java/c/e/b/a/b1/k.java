// Stand-in for the video player library's base media source (b1.k).
package c.e.b.a.b1;

public abstract class k extends q {
}
