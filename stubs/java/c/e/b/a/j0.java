// Stand-in for the video player library's playback parameters (j0).
package c.e.b.a;

public class j0 {
}
