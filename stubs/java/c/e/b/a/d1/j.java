// Stand-in for the video player library's track selection list (d1.j).
package c.e.b.a.d1;

public class j {
}
