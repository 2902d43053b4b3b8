// Stands in for ByteDance's content SDK (DPSdk): a content item's author.
package app.dp.sdk.content.core.model;

public class AuthorInfo {
    public String name;

    public AuthorInfo(String name) {
        this.name = name;
    }
}
