package app.chat.model;

/**
 * Every getter executes "throw null", so each call raises a NullPointerException.
 */
public class ArticleInfo  {

    public ArticleInfo() {
    }


    public String getTitle() {
        throw null;
    }

    public String getDescription() {
        throw null;
    }

    public String getUrl() {
        throw null;
    }

    public String getIcon() {
        throw null;
    }

    public double getRating() {
        throw null;
    }

    public String getAuthor() {
        throw null;
    }

    public String getSummary() {
        throw null;
    }

    public String getCategory() {
        throw null;
    }
}
