package model;

/**
 * One program of a list: its name (for star patterns, the image file under assets/star/), its
 * asset page, its 1-based number and whether it is done.
 */
public final class PracticeItem {
    public final String description;
    public final String url;
    public final String title;
    public final boolean done;

    public PracticeItem(String description, String url, String title, boolean done) {
        this.description = description;
        this.url = url;
        this.title = title;
        this.done = done;
    }
}
