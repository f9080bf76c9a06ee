// Stand-in for the video player library's playback error (w).
package c.e.b.a;

public class w {
}
