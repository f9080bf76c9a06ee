// Stand-in for the image loader's cache key type.
package c.d.a.l;

public interface m {
}
