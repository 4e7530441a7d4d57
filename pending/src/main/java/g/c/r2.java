/*
 * Empty interface, used here as the key type of the insert and copy caches.
 */
package g.c;

public interface r2 {
}
