/*
 * Holds one list entry: its image URL and a link.
 */
package app.model;

public class AdItem {
    public String imageUrl;
    public String link;
}
