// Stands in for ByteDance's content SDK (DPSdk): a content item's author.
package app.sdk.content.core.impl.model;

public class AuthorInfo {
    public String name;

    public AuthorInfo(String name) {
        this.name = name;
    }
}
