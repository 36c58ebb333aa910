/*
 * Carries a help article's display fields as public members with getters but no setters, so code
 * fills an instance by assigning the fields directly.
 */
package app.chat.model;

/**
 * A help article. Each getter returns its field; unset Strings are null and the rating 0.
 */
public class ArticleInfo  {
    public String title;
    public String description;
    public String url;
    public String icon;
    public double rating;
    public String author;
    public String summary;
    public String category;

    /**
     * Leaves every field at its default, so an article can be read before any field is assigned.
     */
    public ArticleInfo() {
    }


    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public double getRating() {
        return rating;
    }

    public String getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    public String getCategory() {
        return category;
    }
}
