package app.search.results

class SearchKey {

    var keyword: String = ""

    constructor()

    constructor(keyword: String) : this() {
        this.keyword = keyword
    }

}
