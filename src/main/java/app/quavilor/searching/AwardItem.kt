package app.quavilor.searching

// The view SearchingPage shows its pages in.
val AwardItem: Int get() = android.R.id.content
