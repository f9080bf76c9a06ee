// Stand-in for the video player library's playback info (i0).
package c.e.b.a;

public class i0 {
}
