// Stands in for ByteDance's content SDK (DPSdk): the event that a news tab's badge changed (state 1: shown).
package dpsdk.content.feed.core.news.events;

import app.core.event.CardEvent;

public class SearchResultsViewModel extends CardEvent {
    public final int state;

    public SearchResultsViewModel(int state) {
        this.state = state;
    }
}
